/*
 * Checks that a 503 answer to the availability request brings up the server-unavailable alert with
 * the status code in its title. Its positive button must close both the dialog and AlertService's
 * showing state.
 */
package com.telmerio.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The server-unavailable alert that a 5xx answer to an API request brings up. */
public class AlertServiceTest extends AppTestCase {

    @Test
    public void aServerErrorShowsTheUnavailableAlertOnce() {
        Activity main = signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));

        // The test server now answers this path with 503, so opening availability from the drawer
        // makes its request fail.
        server.down("clubs/1/availability", 503);
        drawer(main, R.id.nav_bar_availability);
        waitUntil("the alert", AlertServiceTest::alertShowing);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Service unavailable", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Telmerio Unavailable [503]", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        capture(alert, "server-unavailable");

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        // AlertService reports its own isShowing, so it is checked beside the dialog's.
        assertFalse(AlertService.INSTANCE.isShowing());
    }

    /**
     * True only when the latest dialog is an appcompat AlertDialog that is on screen; any other
     * dialog does not count.
     */
    private static boolean alertShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing();
    }
}
