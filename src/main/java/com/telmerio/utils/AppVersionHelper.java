/*
 * Decides whether to show an app update dialog and shows it. It compares the server's version from
 * VersionUpdateInfo with a fixed installed version string and checks a one-day grace period stored
 * in preferences after the user declines. showUpdateDialog is the entry point: it calls
 * isOutdated, then isUpdateForced or hasGracePeriodElapsed. It builds either a non-cancelable
 * forced dialog or an optional one whose not-now button starts the grace period.
 */
package com.telmerio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.telmerio.application.TeamManagerApplication;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.VersionUpdateInfo;
import com.vdurmont.semver4j.Semver;

import java.util.Date;

public class AppVersionHelper {

    private Context context;
    private VersionUpdateInfo appInfo;
    private String currentAppVersion;
    private String minVersion;

    public AppVersionHelper(Context context, VersionUpdateInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
        // Installed version string that isOutdated compares against the server's version.
        this.currentAppVersion = "2.0.12";
        // minVersion stays null when appInfo or its metadata is missing, which makes isOutdated
        // return false; so whenever isOutdated is true, getMetaData() is non-null in
        // showUpdateDialog.
        if (appInfo != null && appInfo.getMetaData() != null)
            this.minVersion = appInfo.getCurrentVersion();
    }

    public boolean isUpdateForced() {
        if (appInfo != null && appInfo.getMetaData() != null)
            return appInfo.getMetaData().getForceUpgrade();
        return false;
    }

    public boolean isOutdated() {
        if (minVersion != null && !minVersion.isEmpty()) {
            Semver currentVersion = new Semver(minVersion);
            // Outdated only when the server version is strictly greater: server 2.1.0 against
            // 2.0.12 gives true, 2.0.12 gives false; parts compare as integers, so 2.0.9 counts as
            // lower than 2.0.12.
            return currentVersion.isGreaterThan(currentAppVersion);
        }
        return false;
    }

    public boolean hasGracePeriodElapsed() {
        long gracePeriodStartTime = PreferenceUtils.getLastTimeUserDeniedUpdate(TeamManagerApplication.getInstance());
        // -1 means no denial was recorded, so the grace period counts as elapsed; otherwise a
        // denial 20 hours ago leaves a delta under 86,400,000 ms and returns false.
        if (gracePeriodStartTime != -1) {
            Date currentTime = new Date();
            long deltaInMillis = currentTime.getTime() - gracePeriodStartTime;
            long oneDay = 1000 * 60 * 60 * 24;
            if (deltaInMillis > oneDay)
                return true;
            return false;
        }
        return true;
    }

    public boolean showUpdateDialog() {
        boolean showedUpdateDialog = false;
        if (isOutdated()) {
            if (isUpdateForced() || hasGracePeriodElapsed()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final AlertDialog dialog = appInfo.getMetaData().getForceUpgrade() ?
                                            builder.setTitle(R.string.title_update_required)
                                                   .setMessage(R.string.we_ve_made_a_few_changes)
                                                   .setPositiveButton(R.string.update, (dialog1, which) -> RatingUtils.launchPlayStoreViaAppFlyers(context))
                                                   .setCancelable(false)
                                                   .show() :
                                            builder.setTitle(R.string.new_version_available)
                                                   .setMessage(context.getString(R.string.new_app_version))
                                                   .setPositiveButton(R.string.update, (dialog1, which) -> RatingUtils.launchPlayStoreViaAppFlyers(context))
                                                   .setNegativeButton(R.string.not_now, (dialog2, which) -> PreferenceUtils.setLastTimeUserDeniedUpdate(context ,(new Date()).getTime()))
                                                   .show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMaxLines(4);
                showedUpdateDialog = true;
            }
        }
        return showedUpdateDialog;
    }

}
