/*
 * Edits a player's name, position and team visibility, saves them, and checks the stored member. A
 * second test starts from a member with no player team. Tapping a team first gives him the player
 * role on the server, after which the position field and the save action appear. A blank first
 * name is then refused by the server. Both tests compare the screen with the member record the
 * fake server holds.
 */
package com.telmerio.features.members.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlayerProfileFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2): goalkeeper of the first team. */
    @Test
    public void editsTheNameAndPositionOfAPlayer() {
        Activity profile = profile("Alex Sample");
        tapOnScreen(profile, "Rovers First Team");
        EditText firstName = profile.findViewById(R.id.first_name);
        Spinner position = profile.findViewById(R.id.position_on_team);
        // The first-name field is filled from the server, so this wait marks the point where the
        // loaded values can be read.
        waitUntil("the player profile", () -> "Alex".equals(firstName.getText().toString()));
        settle(profile);
        capture(profile, "player-profile");
        assertEquals("Goalkeeper", ((android.widget.TextView) position.getSelectedView()).getText().toString());

        typeIn(profile, R.id.first_name, "Alexander");
        // Position index 3 is saved as position_id 3, and visibility index 0 as show_on_the_team
        // false, as the checks below expect.
        position.setSelection(3);
        ((Spinner) profile.findViewById(R.id.visible_on_team)).setSelection(0);
        // Idling lets both spinner selections take effect before the save action reads them.
        idle();
        menu(profile, R.id.action_ok);
        waitUntil("the update", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Alexander", member(2).get("first_name").getAsString());
        assertEquals(3, member(2).get("position_id").getAsInt());
        assertEquals(false, member(2).get("show_on_the_team").getAsBoolean());
        // After saving, the screen returns to the member's profile, where the "Player for" label
        // shows.
        waitUntil("the member's profile again", () -> onScreen(profile, "Player for") != null);
    }

    /** Lee Mockley (member 8) coaches but plays for no team: his player details open once he does. */
    @Test
    public void playerDetailsNeedATeamAndANameTheServerAccepts() {
        Activity profile = memberInformation("Lee Mockley", "PLAYER");
        EditText firstName = profile.findViewById(R.id.first_name);
        waitUntil("the player profile", () -> "Lee".equals(firstName.getText().toString()));
        // With no team there is no position field and the OK action is hidden, so nothing can be
        // saved yet.
        assertNull(onScreen(profile, "Position"));
        assertFalse(shadowOf(profile).getOptionsMenu().findItem(R.id.action_ok).isVisible());

        tapOnScreen(profile, "Rovers First Team");
        // Tapping the team assigns the player role on the server, here for team 11.
        waitUntil("the player role", () -> roles(8).has("pl"));
        assertEquals("[11]", roles(8).getAsJsonObject("pl").get("team_ids").toString());
        assertTrue(onScreen(profile, "Position") != null);
        assertTrue(shadowOf(profile).getOptionsMenu().findItem(R.id.action_ok).isVisible());

        // The empty name is sent to the server, which answers with a validation failure shown as a
        // toast; the stored name stays unchanged.
        typeIn(profile, R.id.first_name, "");
        menu(profile, R.id.action_ok);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to update profile: Validation failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Lee", member(8).get("first_name").getAsString());
    }
}
