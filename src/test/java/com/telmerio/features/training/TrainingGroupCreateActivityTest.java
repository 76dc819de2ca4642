/*
 * Covers the screen that names a training group, used both to rename a group and to create a
 * club's first one. Renaming checks three things: an empty name is refused without a request, a
 * server failure keeps the screen open, and the name sent after recovery is the latest one typed.
 * Creating starts from a club emptied of sessions, series and groups and reaches the screen
 * through the training welcome. It then follows the screen on to the sessions screen with the new
 * group chosen, and back to a reloaded Training tab.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrainingGroupCreateActivityTest extends TrainingTestCase {

    @Test
    public void renamingAGroupRefusesAnEmptyName() {
        Activity main = training();
        Activity group = openGroup(main, 2);
        menu(group, R.id.menu_rename);
        Activity rename = next(group);
        capture(rename, "training-group-rename");
        assertEquals("Rename Juniors", rename.getTitle().toString());

        typeIn(rename, R.id.create_training_group_text, "");
        tap(rename, R.id.create_training_group_button);
        assertEquals("Group name cannot be empty", ShadowToast.getTextOfLatestToast());
        // Refused on the spot, so the screen stays open for another try.
        assertFalse(rename.isFinishing());

        // a failed rename, then another name: the name in the field is the one sent
        server.stop();
        typeIn(rename, R.id.create_training_group_text, "Colts");
        tap(rename, R.id.create_training_group_button);
        waitUntil("the failure", () -> rename.getString(R.string.an_error_has_ocurred).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rename.isFinishing());
        server.restart();
        typeIn(rename, R.id.create_training_group_text, "Under 12s");
        tap(rename, R.id.create_training_group_button);
        waitUntil("the group renamed", rename::isFinishing);
        // Proves the retry sent the latest typed name, not the one from the failed attempt.
        assertEquals("Under 12s", server.find("training_groups", 2).get("name").getAsString());

        backTo(group, rename);
        // Checked after backTo has handed the rename screen's result to the group screen.
        assertEquals("Under 12s", group.getTitle().toString());
    }

    @Test
    public void aClubWithoutGroupsCreatesItsFirstOneAndGoesOnToItsSessions() {
        // Riverside Rovers before any training: no groups, series or sessions.
        for (long id = 1; id <= 5; id++) {
            // Sessions 1 to 5, series 1 and 2 and groups 1 and 2 are removed so the club starts
            // with no training data at all.
            server.remove("training_sessions", id);
        }
        server.remove("training_series", 1);
        server.remove("training_series", 2);
        server.remove("training_groups", 1);
        server.remove("training_groups", 2);

        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_training);
        waitUntil("the training welcome", () -> main.findViewById(R.id.training_welcome).getVisibility() == View.VISIBLE);
        tap(main, R.id.training_welcome);
        Activity create = next(main);
        capture(create, "training-group-create");

        typeIn(create, R.id.create_training_group_text, "Under 12s");
        tap(create, R.id.create_training_group_button);
        waitUntil("the group created", create::isFinishing);
        // The filter on club 1 finds the new group because every group of club 1 was removed
        // above.
        JsonObject created = server.all("training_groups").stream()
                .filter(g -> g.get("club_id").getAsLong() == 1).findFirst().get();
        assertEquals("Under 12s", created.get("name").getAsString());

        // The sessions screen starts with the new group chosen.
        Activity sessions = next(create);
        waitUntil("the group chosen", () -> "Under 12s".equals(
                ((TextView) sessions.findViewById(R.id.training_group_value_text)).getText().toString()));

        // The Training tab now lists the group.
        backTo(main, create);
        // Two rows: the header and the new group.
        waitUntil("the groups reloaded", () -> count(main, R.id.groups_list) == 2);
        assertTrue(texts(main).contains("Under 12s"));
    }
}
