/*
 * Drives the group screen from the Training tab. The first test opens the second group row,
 * deletes the group, and checks that the server drops it and its session. It then deletes the last
 * group, after which only the welcome view shows. The second test opens the header row, which
 * lists every group's sessions and offers nothing to delete. Each step waits on the UI or the fake
 * server instead of assuming the update already happened.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.telmerio.manager.R;

import org.junit.Test;

public class TrainingGroupActivityTest extends TrainingTestCase {

    @Test
    public void groupRowOpensItsSessionsAndDeletingTheGroupDropsThem() {
        Activity main = training();
        // Position 2 because position 0 of the groups list is the header row.
        Activity group = openGroup(main, 2);
        capture(group, "training-group");

        // Juniors: its one session, under its month.
        assertEquals("Juniors", group.getTitle().toString());
        String shown = texts(group);
        assertTrue(shown, shown.contains("Juniors\nRiverside Sports Hall\n17:30 - 18:30"));
        assertFalse(shown, shown.contains("Riverside Park"));

        menu(group, R.id.menu_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the group deleted", group::isFinishing);
        // This result code is what backTo later hands to the Training tab, which then reloads.
        assertEquals(1017, shadowOf(group).getResultCode());
        assertNull(server.find("training_groups", 2));
        // Deleting the group also removes its session, id 5, on the server.
        assertNull(server.find("training_sessions", 5));

        // The Training tab reloads its groups and sessions.
        backTo(main, group);
        // Two rows left: the header plus the one remaining group.
        waitUntil("the tab reloaded", () -> count(main, R.id.groups_list) == 2 && count(main, R.id.sessions_list) == 4);
        assertFalse(texts(main).contains("Juniors"));

        // The club's last group deleted: the welcome alone, no group listed.
        Activity last = openGroup(main, 1);
        menu(last, R.id.menu_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the last group deleted", last::isFinishing);
        backTo(main, last);
        waitUntil("the welcome", () -> main.findViewById(R.id.training_welcome).getVisibility() == View.VISIBLE);
        // With no groups the list holds no header row either.
        assertEquals(0, count(main, R.id.groups_list));
    }

    @Test
    public void headerOpensTheSessionsOfEveryGroup() {
        Activity main = training();
        row(main, R.id.groups_list, 0).itemView.performClick();
        Activity all = next(main);
        waitUntil("the sessions", () -> texts(all).contains("Riverside Sports Hall"));

        assertTrue(texts(all).contains("Riverside Park"));
        // Without a group there is nothing to rename or delete.
        menu(all, R.id.menu_delete);
        // dialog() is null when no AlertDialog is showing, so this proves the delete item opened
        // no confirmation.
        assertNull(dialog());
    }
}
