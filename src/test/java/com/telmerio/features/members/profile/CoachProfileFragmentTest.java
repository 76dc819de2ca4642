package com.telmerio.features.members.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CoachProfileFragmentTest extends MemberJobsTestCase {

    /** Lee Mockley (member 8): assistant coach of the first team. */
    @Test
    public void editsTheCoachPosition() {
        Activity profile = memberProfile("Rovers First Team", "Lee Mockley");
        tapText(profile, "Rovers First Team");
        EditText lastName = profile.findViewById(R.id.last_name);
        Spinner position = profile.findViewById(R.id.position_on_team);
        waitUntil("the coach profile", () -> "Mockley".equals(lastName.getText().toString()));
        capture(profile, "coach-profile");
        assertEquals("Assistant coach", ((TextView) position.getSelectedView()).getText().toString());

        position.setSelection(0);
        idle();
        menu(profile, R.id.action_ok);
        waitUntil("the update", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, member(8).get("coach_position_id").getAsInt());
    }
}
