package com.telmerio.features.members.memberinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class RolesTabFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) plays for the first team and is a club member. */
    @Test
    public void switchesAndTeamChecklistGrantAndRemoveRoles() {
        Activity profile = memberInformation("Rovers First Team", "Alex Sample", "ROLES");
        CompoundButton clubMember = profile.findViewById(R.id.club_member_switch);
        CompoundButton webmaster = profile.findViewById(R.id.webmaster_switch);
        waitUntil("the member's roles", () -> clubMember.isChecked());
        capture(profile, "roles-tab");
        String shown = texts(profile);
        assertTrue(shown, shown.contains("Player for\nManage\nRovers First Team\nCoach for\nManage\nNo teams"));
        assertFalse(webmaster.isChecked());

        webmaster.performClick();
        waitUntil("the webmaster role", () -> roles(2).has("we"));
        clubMember.performClick();
        waitUntil("the club member role removed", () -> !roles(2).has("cm"));
        assertTrue(webmaster.isChecked());
        assertFalse(clubMember.isChecked());

        // The team admin header's link opens the TEAM ADMIN tab: a checklist of the club's teams.
        tapHeaderLink(profile, "Team admin for");
        tapText(profile, "Rovers Under 12s");
        waitUntil("the team admin role", () -> roles(2).has("ta"));
        assertEquals("[12]", roles(2).getAsJsonObject("ta").get("team_ids").toString());
        waitUntil("the feedback", () -> texts(profile).contains("Added as Team admin to Rovers Under 12s"));
        capture(profile, "roles-team-admin");

        tapText(profile, "Rovers Under 12s");
        waitUntil("the team admin role removed", () -> !roles(2).has("ta"));
        waitUntil("the feedback", () -> texts(profile).contains("Removed as Team admin from Rovers Under 12s"));
    }
}
