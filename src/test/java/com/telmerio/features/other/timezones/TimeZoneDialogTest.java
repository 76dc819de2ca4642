/*
 * Checks that the dialog explaining a club's time zone appears when the device zone differs from
 * the club's, that dismissing it records the device zone, and that it comes back only after the
 * device zone changes. Setup saves the JVM default zone and sets New York before sign-in, and
 * teardown restores the saved zone. The helpers decide whether the time-zone dialog is up by
 * looking only at Robolectric's latest shown dialog.
 */
package com.telmerio.features.other.timezones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

public class TimeZoneDialogTest extends AppTestCase {

    private TimeZone hostZone;

    @Before
    public void deviceInNewYork() {
        // Saved so restoreZone can put it back; TimeZone.setDefault is JVM-wide and would
        // otherwise carry New York, or Tokyo, into later tests.
        hostZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(hostZone);
    }

    @Test
    public void aClubInAnotherZoneIsExplainedOncePerDeviceZone() {
        ActivityController<MainActivity> main = signInToMainScreen();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main.get())));

        TimeZoneDialog dialog = waitForTimeZoneDialog();
        assertEquals("Riverside Rovers FC uses the time zone Europe/London. Times are shown in the club's time zone.",
                ((TextView) dialog.findViewById(R.id.timezone_description)).getText().toString());
        capture(dialog, "time-zone");
        dialog.findViewById(R.id.dismiss).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Dismissing writes an entry under key "1" in the time-zone preferences, and its expected
        // value depends on the New York default set in setup.
        assertEquals("0_-18000000", main.get().getSharedPreferences(TimeZoneDialog.TIMEZONE_PREFS, Context.MODE_PRIVATE)
                .getString("1", null));

        // Back to the app in the same zone: already explained.
        main.pause().stop().restart().start().resume();
        idle();
        // The latest dialog is still the dismissed one, so this stays false unless the restart
        // showed a new dialog.
        assertFalse(timeZoneDialogShowing());

        // The device moves to Tokyo: explained again.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        main.pause().stop().restart().start().resume();
        TimeZoneDialog again = waitForTimeZoneDialog();
        // A different instance shows the dialog was built again for the new zone, not just
        // re-shown.
        assertNotSame(dialog, again);
    }

    private static boolean timeZoneDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the newest dialog is checked, so a time-zone dialog covered by a later dialog
        // counts as not showing.
        return dialog instanceof TimeZoneDialog && dialog.isShowing();
    }

    private static TimeZoneDialog waitForTimeZoneDialog() {
        waitUntil("the time-zone dialog", TimeZoneDialogTest::timeZoneDialogShowing);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimeZoneDialog);
        return (TimeZoneDialog) ShadowDialog.getLatestDialog();
    }
}
