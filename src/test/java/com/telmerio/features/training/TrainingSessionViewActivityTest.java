/*
 * Covers the session screen reached from the Training tab: its attendance and availability
 * summary, cancelling with or without notice, and deleting one session or it together with the
 * later sessions of its series. A last test removes the session on the server first and checks
 * that the screen stays open when the delete finds nothing. Availability rows go straight into the
 * fake server before sign-in, so the screen loads them with the session.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

import java.time.LocalDate;

public class TrainingSessionViewActivityTest extends TrainingTestCase {

    @Test
    public void sessionCardShowsItsAttendanceAndAvailabilitySummaries() {
        // Three of the session's six players have said whether they can come that day.
        String day = LocalDate.now().minusDays(7).toString();
        setAvailability(2, day, "available");
        setAvailability(4, day, "not_sure");
        setAvailability(5, day, "unavailable");

        Activity main = training();
        Activity view = openSession(main, 0);
        capture(view, "training-session");

        String shown = texts(view);
        assertTrue(shown, shown.contains("Senior squad\n"));
        assertTrue(shown, shown.contains("19:00 - 20:30\nRiverside Park\n"));
        // available, unavailable, not sure, not set; then two of the six attended.
        assertTrue(shown, shown.contains("Availability\n1\n1\n1\n3\n2 of 6 attended\n"));
        assertTrue(shown, shown.contains("Alex Sample"));
    }

    @Test
    public void cancellingWithNotifyingThenDeletingTheFutureSessions() {
        Activity main = training();
        Activity view = openSession(main, 0);

        menu(view, R.id.menu_cancel);
        answer(DialogInterface.BUTTON_POSITIVE); // cancel it
        answer(DialogInterface.BUTTON_POSITIVE); // and tell the members
        waitUntil("the session cancelled", () -> texts(view).contains("Cancelled"));
        assertEquals("cancelled", server.find("training_sessions", 1).get("status").getAsString());
        // One notice to each of the six players expected there.
        assertEquals(6, server.all("notifications").stream()
                .filter(n -> "training_cancelled".equals(n.get("type").getAsString()) && n.get("session_id").getAsLong() == 1).count());

        menu(view, R.id.menu_delete);
        answer(DialogInterface.BUTTON_POSITIVE); // delete it
        answer(DialogInterface.BUTTON_POSITIVE); // with the later ones of its series
        waitUntil("the screen closed", view::isFinishing);
        // Session 1 and the later ones of its series, ids 2 to 4, must all be gone.
        for (long id = 1; id <= 4; id++) {
            assertNull(server.find("training_sessions", id));
        }

        // The Training tab reloads what is left: the Juniors' session.
        backTo(main, view);
        waitUntil("the sessions reloaded", () -> count(main, R.id.sessions_list) == 1);
    }

    @Test
    public void cancellingWithoutNotifyingThenDeletingOnlyThatSession() {
        Activity main = training();
        // Position 1 is session 2, which has a session on either side to check afterwards.
        Activity view = openSession(main, 1);

        menu(view, R.id.menu_cancel);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The negative answer skips notices, but the session is still cancelled.
        answer(DialogInterface.BUTTON_NEGATIVE); // no notice
        waitUntil("the session cancelled", () -> "cancelled".equals(server.find("training_sessions", 2).get("status").getAsString()));
        // No cancellation notice exists for any session.
        assertTrue(server.all("notifications").stream().noneMatch(n -> "training_cancelled".equals(n.get("type").getAsString())));

        menu(view, R.id.menu_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_NEGATIVE); // only this one
        waitUntil("the screen closed", view::isFinishing);
        assertNull(server.find("training_sessions", 2));
        // Sessions 1 and 3 on either side stay, so only session 2 went.
        assertNotNull(server.find("training_sessions", 1));
        assertNotNull(server.find("training_sessions", 3));
    }

    /** Deleting a session another device already removed leaves its screen open and reports no delete. */
    @Test
    public void deletingASessionAlreadyRemovedElsewhereKeepsItsScreenOpen() {
        Activity main = training();
        Activity view = openSession(main, 1);
        // Removed after the screen loaded, so the delete targets a session the server no longer
        // holds.
        server.remove("training_sessions", 2);

        menu(view, R.id.menu_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_NEGATIVE); // only this one
        // Counting the request on the server makes sure it was sent before the screen is checked.
        waitUntil("the delete sent", () -> server.calls("DELETE", "/training/sessions/2") == 1);
        settle();
        assertFalse(view.isFinishing());
        // The result code must not be 1015, so the caller is not told a delete happened.
        assertNotEquals(1015, shadowOf(view).getResultCode());
    }

    /**
     * Inserts an availability row for a club 1 member on one date straight into the fake server,
     * with status available, not_sure or unavailable.
     */
    private void setAvailability(long memberId, String day, String status) {
        JsonObject a = new JsonObject();
        a.addProperty("club_id", 1);
        a.addProperty("member_id", memberId);
        a.addProperty("date", day);
        a.addProperty("status", status);
        server.insert("availability", a);
    }
}
