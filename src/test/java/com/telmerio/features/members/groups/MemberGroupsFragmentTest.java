package com.telmerio.features.members.groups;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MemberGroupsFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) is in no group. */
    @Test
    public void setsTheGroupsOfAMember() {
        Activity profile = memberInformation("Rovers First Team", "Alex Sample", "GROUPS");
        waitUntil("the club's groups", () -> shown(profile, "Volunteers") != null);
        CheckBox volunteers = ((View) shown(profile, "Volunteers").getParent()).findViewById(R.id.groupCheckbox);
        assertFalse(volunteers.isChecked());

        volunteers.performClick();
        waitUntil("the member in the group", () -> server.find("groups", 2).get("member_ids").toString().equals("[9,12,2]"));
        capture(profile, "member-groups");

        volunteers.performClick();
        waitUntil("the member out of the group", () -> server.find("groups", 2).get("member_ids").toString().equals("[9,12]"));
    }
}
