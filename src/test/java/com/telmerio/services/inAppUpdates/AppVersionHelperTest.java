package com.telmerio.services.inAppUpdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The update check on resume. The host has no Play Store: Play's AppUpdateManager answers every
 * check with an InstallException (ERROR_PLAY_STORE_NOT_FOUND), which the app takes as "no update".
 */
public class AppVersionHelperTest extends AppTestCase {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.telmerio.manager";

    @Test
    public void aForcedReleaseAsksForTheUpdateOnEveryResumeAndAnOptionalOneShowsNothing() {
        // The release on offer is this version, not forced: the flexible path, and Play has no update.
        ActivityController<MainActivity> main = signInToMainScreen();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main.get())));
        assertFalse(updateRequiredShowing());

        // A newer release that older versions must install.
        JsonObject release = new JsonObject();
        release.addProperty("platform", "android");
        release.addProperty("latest_version", "2.2.0");
        release.addProperty("force_upgrade", true);
        server.insert("versions", release);

        main.pause().stop().restart().start().resume();
        AlertDialog dialog = waitForUpdateRequired();
        assertEquals("An update is required before you can continue using ClubHub.",
                shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        capture(dialog, "update-required");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());

        // Back from the store without updating: asked again.
        main.pause().stop().restart().start().resume();
        assertTrue(waitForUpdateRequired() != dialog);
    }

    private static boolean updateRequiredShowing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && "Update Required".contentEquals(shadowOf(dialog).getTitle());
    }

    private static AlertDialog waitForUpdateRequired() {
        waitUntil("the update-required dialog", AppVersionHelperTest::updateRequiredShowing);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
