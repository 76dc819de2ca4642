/*
 * Tests the GROUPS tab of a member's information. Each checkbox adds the member to a group on the
 * server or removes them. A refused change is reported with a toast.
 */
package com.telmerio.features.members.groups;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MemberGroupsFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) is in no group. */
    @Test
    public void setsTheGroupsOfAMember() {
        Activity profile = memberInformation("Alex Sample", "GROUPS");
        waitUntil("the club's groups", () -> onScreen(profile, "Volunteers") != null);
        // The checkbox is found in the same row as the group's name.
        CheckBox volunteers = ((View) onScreen(profile, "Volunteers").getParent()).findViewById(R.id.groupCheckbox);
        assertFalse(volunteers.isChecked());

        volunteers.performClick();
        // Ticking appends member 2 to Volunteers' "[9,12]", giving "[9,12,2]". Unticking restores
        // "[9,12]".
        waitUntil("the member in the group", () -> server.find("groups", 2).get("member_ids").toString().equals("[9,12,2]"));
        capture(profile, "member-groups");

        volunteers.performClick();
        waitUntil("the member out of the group", () -> server.find("groups", 2).get("member_ids").toString().equals("[9,12]"));
    }

    @Test
    public void aGroupDeletedElsewhereIsReported() {
        Activity profile = memberInformation("Alex Sample", "GROUPS");
        waitUntil("the club's groups", () -> onScreen(profile, "Volunteers") != null);
        // Group 2 is deleted on the server first, so the tick's update fails.
        elsewhere("DELETE", "/clubs/1/membership-groups/2");

        tickOnScreen(profile, "Volunteers");
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Unable to add to group: "));
    }
}
