package com.telmerio.features.activities.login;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.telmerio.features.activities.MainActivity;
import com.telmerio.utils.SystemUtils;

/**
 * Base of the login screens: where a signed-in user goes next (the main screen, or the holding
 * screen for a user without an active manager role) and the club app that the sign-up dialogs
 * point to.
 */
public abstract class BaseLoginActivity extends AppCompatActivity {

    /**
     * Opens the main screen as a new task, so back does not return to the login screens.
     */
    protected void launchMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Opens the holding screen on top of this one.
     */
    protected void launchHoldingActivity() {
        startActivity(new Intent(this, HoldingScreenActivity.class));
    }

    /**
     * Opens the club app when it is installed, and otherwise its Play Store page.
     */
    protected void launchClubApp() {
        if (SystemUtils.INSTANCE.isAppInstalled(this, null)) {
            startActivity(getPackageManager().getLaunchIntentForPackage(SystemUtils.INSTANCE.getAPP_PACKAGE_NAME_CLUB()));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SystemUtils.APP_PLAY_STORE_URL)));
        }
    }
}
