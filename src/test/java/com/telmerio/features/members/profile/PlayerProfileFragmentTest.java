package com.telmerio.features.members.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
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
        Activity profile = memberProfile("Rovers First Team", "Alex Sample");
        tapText(profile, "Rovers First Team");
        EditText firstName = profile.findViewById(R.id.first_name);
        Spinner position = profile.findViewById(R.id.position_on_team);
        waitUntil("the player profile", () -> "Alex".equals(firstName.getText().toString()));
        settle(profile);
        capture(profile, "player-profile");
        assertEquals("Goalkeeper", ((android.widget.TextView) position.getSelectedView()).getText().toString());

        typeIn(profile, R.id.first_name, "Alexander");
        position.setSelection(3);
        ((Spinner) profile.findViewById(R.id.visible_on_team)).setSelection(0);
        idle();
        menu(profile, R.id.action_ok);
        waitUntil("the update", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Alexander", member(2).get("first_name").getAsString());
        assertEquals(3, member(2).get("position_id").getAsInt());
        assertEquals(false, member(2).get("show_on_the_team").getAsBoolean());
        waitUntil("the member's profile again", () -> shown(profile, "Player for") != null);
    }
}
