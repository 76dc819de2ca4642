/*
 * Runs an in-app rating flow built from chained AlertDialogs and RatingManager state.
 * showDialogIfRequired checks that the store link can be resolved, initialises RatingManager and
 * asks it whether to prompt. The satisfaction dialog then leads to a feedback dialog on no or a
 * store rating prompt on yes. Every button first logs the choice through MixPanelHelper, then
 * records the outcome in RatingManager or opens the help centre or store page. The store launch
 * helpers catch startup failures and show a toast instead.
 */
package com.telmerio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.R;

import com.telmerio.components.RatingManager;
import com.telmerio.features.activities.HelpCentreActivity;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.List;

public class RatingUtils {

    private static final String TAG = RatingUtils.class.getSimpleName();

    public static void showDialogIfRequired(final MainActivity activity) {

        if (!isPlayStoreInstalled(activity)) {
            Log.d(TAG, "Play store not installed, won't show rating dialog..");
            return;
        }

        RatingManager.init(activity);

        if (RatingManager.shouldShowDialog(activity)) {
            showSatisfactionDialog(activity);
        }
    }

    private static void showSatisfactionDialog(MainActivity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);

        // Dialogs in this flow are not cancelable, so leaving takes a button press, and each
        // button logs a choice.
        dialog.setCancelable(false);

        dialog.setMessage(com.telmerio.manager.R.string.rating_dialog_message);

        dialog.setNegativeButton(com.telmerio.manager.R.string.rating_dialog_no, (dialogInterface, i) -> {
            MixPanelHelper.satisfactionPrompt(activity, false);
            showFeedbackDialog(activity);
        });

        dialog.setPositiveButton(com.telmerio.manager.R.string.rating_dialog_yes, (dialogInterface, i) -> {
            MixPanelHelper.satisfactionPrompt(activity, true);
            showRatingPrompt(activity);
        });

        dialog.show();
    }

    private static void showFeedbackDialog(MainActivity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);

        dialog.setCancelable(false);

        dialog.setMessage(com.telmerio.manager.R.string.rating_dialog_feedback_message);

        dialog.setNegativeButton(com.telmerio.manager.R.string.rating_dialog_no, (dialogInterface, i) -> {
            MixPanelHelper.feedbackPrompt(activity, RatingChoice.NO);
            // Declining feedback records never, the same outcome as refusing to rate; the
            // ask-later button records no action instead.
            RatingManager.recordNever(activity);
        });

        dialog.setPositiveButton(com.telmerio.manager.R.string.rating_dialog_yes, (dialogInterface, i) -> {
            MixPanelHelper.feedbackPrompt(activity, RatingChoice.YES);
            launchFeedbackPage(activity);
            RatingManager.recordFeedbackLeft(activity);
        });

        dialog.setNeutralButton(com.telmerio.manager.R.string.rating_dialog_ask_later, (dialogInterface, i) -> {
            MixPanelHelper.feedbackPrompt(activity, RatingChoice.LATER);
            RatingManager.recordNoAction(activity);
        });

        dialog.show();
    }

    private static void showRatingPrompt(MainActivity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);

        dialog.setCancelable(false);

        dialog.setMessage(com.telmerio.manager.R.string.rating_dialog_rate_message);

        dialog.setNegativeButton(com.telmerio.manager.R.string.rating_dialog_no, (dialogInterface, i) -> {
            MixPanelHelper.ratingPrompt(activity, RatingChoice.NO);
            RatingManager.recordNever(activity);
        });

        dialog.setPositiveButton(com.telmerio.manager.R.string.rating_dialog_yes, (dialogInterface, i) -> {
            MixPanelHelper.ratingPrompt(activity, RatingChoice.YES);
            // The rating is recorded before the store launch, so it is kept even when
            // launchPlayStore fails and only shows a toast.
            RatingManager.recordRated(activity, true);
            launchPlayStore(activity);
        });

        dialog.setNeutralButton(com.telmerio.manager.R.string.rating_dialog_ask_later, (dialogInterface, i) -> {
            MixPanelHelper.ratingPrompt(activity, RatingChoice.LATER);
            RatingManager.recordNoAction(activity);
        });

        dialog.show();
    }

    public static void launchPlayStoreViaAppFlyers(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://teamhub.onelink.example/0000000000/abcdefg")));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.INSTANCE.showLongToast(context, com.telmerio.manager.R.string.error_play_store);
        }
    }

    public static void launchPlayStore(Context context) {
        try {
            context.startActivity(getRatingUrlIntent());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.INSTANCE.showLongToast(context, com.telmerio.manager.R.string.error_play_store);
        }
    }

    /**
     * Also used by isPlayStoreInstalled, so the availability check and the launch resolve the same
     * intent.
     */
    private static final Intent getRatingUrlIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telmerio.manager"));
        // NEW_TASK lets a non-Activity Context start the page; NO_HISTORY keeps it off the back
        // stack once the user leaves it; NEW_DOCUMENT opens it as its own recents entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    private static void launchFeedbackPage(Context context) {
        MixPanelHelper.trackScreenView(context, com.telmerio.manager.R.string.mpsv_feedback);
        Intent intent = new Intent(context, HelpCentreActivity.class);
        context.startActivity(intent);
    }

    private static boolean isPlayStoreInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        // Counts activities able to handle the rating intent, with no query flags; an empty list
        // makes showDialogIfRequired skip the whole flow.
        List<ResolveInfo> infoList = manager.queryIntentActivities(getRatingUrlIntent(), 0);
        return infoList.size() > 0;
    }

    /**
     * Choice from the three-button dialogs; mixPanelValue holds its display label.
     */
    public enum RatingChoice {
        YES("Yes"),
        NO("No"),
        LATER("Later");

        public final String mixPanelValue;

        RatingChoice(String mixPanelValue) {
            this.mixPanelValue = mixPanelValue;
        }
    }
}
