/*
 * Marks an excused player as attended with a note. It opens the first session from the Training
 * tab, taps that member's attendance badge and saves on the member screen. It then checks the
 * attendance record on the fake server and the summary on the reloaded session screen.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

public class TrainingSessionMemberActivityTest extends TrainingTestCase {

    @Test
    public void markingAPlayerAttendedWithANote() {
        Activity main = training();
        Activity view = openSession(main, 0);

        // Chris Demo was excused ("Working late").
        row(view, R.id.session_list, 3).itemView.findViewById(R.id.member_attendance_bg).performClick();
        // settle lets posted work such as the transition run before next reads the started screen.
        settle();
        Activity member = next(view);
        capture(member, "training-session-member");
        assertEquals("Chris Demo", member.getTitle().toString());
        assertTrue(texts(member).contains("Working late"));

        ((CompoundButton) member.findViewById(R.id.attendance_switch)).setChecked(true);
        typeIn(member, R.id.note_input, "Arrived at half time");
        tap(member, R.id.save_attendance_button);
        waitUntil("the attendance saved", member::isFinishing);

        JsonObject saved = server.all("attendance").stream()
                .filter(a -> a.get("session_id").getAsLong() == 1 && a.get("member_id").getAsLong() == 5)
                .findFirst().get();
        assertEquals("attended", saved.get("status").getAsString());
        assertEquals("Arrived at half time", saved.get("note").getAsString());

        backTo(view, member);
        // The attended count goes from two to three of six once backTo hands the member screen's
        // result back.
        waitUntil("the session reloaded", () -> texts(view).contains("3 of 6 attended"));
    }
}
