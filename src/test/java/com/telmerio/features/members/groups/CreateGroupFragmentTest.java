package com.telmerio.features.members.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CreateGroupFragmentTest extends MemberJobsTestCase {

    @Test
    public void createsAGroupWithTheMembersPicked() {
        Activity main = groupsTab();
        menu(main, R.id.action_create_group);
        typeIn(main, R.id.group_name, "Coaches");
        tap(main, R.id.group_members);
        waitUntil("the first team's members", () -> shown(main, "Lee Mockley") != null);
        tick(main, "Lee Mockley");
        tick(main, "Alex Sample");
        capture(main, "group-choose-members");
        main.onBackPressed();
        idle();
        waitUntil("the members picked", () -> texts(main).contains("Lee Mockley, Alex Sample"));
        capture(main, "group-create");

        menu(main, R.id.action_ok);
        waitUntil("the group's members", () -> group("Coaches") != null && group("Coaches").getAsJsonArray("member_ids").size() == 2);
        assertEquals("[8,2]", group("Coaches").get("member_ids").toString());
        waitUntil("the groups list", () -> shown(main, "Coaches") != null);
    }

    @Test
    public void aGroupNeedsAName() {
        Activity main = groupsTab();
        menu(main, R.id.action_create_group);
        menu(main, R.id.action_ok);

        assertEquals("Please enter a group name", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.all("groups").size());
    }

    private JsonObject group(String name) {
        for (JsonObject g : server.all("groups")) {
            if (name.equals(g.get("name").getAsString())) {
                return g;
            }
        }
        return null;
    }
}
