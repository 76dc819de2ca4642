/*
 * Tests the list of a club's groups. It deletes groups from the manage view through each row's
 * remove button and confirm dialog. It pages through a list longer than one page. It also reports
 * a delete the server refuses. elsewhere changes the server without the app knowing, before the
 * app's own request.
 */
package com.telmerio.features.members.groups;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.features.ScreenFinder;
import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GroupFragmentTest extends MemberJobsTestCase {

    @Test
    public void managesTheGroupsAndDeletesOne() {
        Activity main = groupsTab();
        tapHeaderLink(main, "Groups");
        waitUntil("the groups to manage", () -> onScreen(main, "Volunteers") != null);
        capture(main, "groups-manage");

        ((View) onScreen(main, "Volunteers").getParent()).findViewById(R.id.removeGroupButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Group 2 is Volunteers, and group 1 below is Committee.
        waitUntil("the group deleted", () -> server.find("groups", 2) == null);
        waitUntil("the list without it", () -> onScreen(main, "Volunteers") == null && onScreen(main, "Committee") != null);

        // the club's last group: none is listed any more
        ((View) onScreen(main, "Committee").getParent()).findViewById(R.id.removeGroupButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the last group deleted", () -> server.find("groups", 1) == null);
        // With the last group gone, the empty-state text replaces the list.
        waitUntil("no group listed", () -> onScreen(main, "No groups have been created") != null);
        capture(main, "groups-none");
        assertNull(onScreen(main, "Committee"));
    }

    /** A club with more groups than a page (50): the GROUPS tab loads the next pages as the list is scrolled. */
    @Test
    public void theGroupsTabLoadsPastItsFirstPage() {
        // Inserts 120 groups, "Group 1001" through "Group 1120". With the fixture's two that makes
        // 122, which at 50 a page spans three pages.
        for (int i = 1; i <= 120; i++) {
            server.insert("groups", (JsonObject) JsonParser.parseString("{\"club_id\": 1, \"name\": \"Group "
                    + (1000 + i) + "\", \"type\": \"custom\", \"member_ids\": []}"));
        }
        Activity main = groupsTab();
        PaginationRecyclerView list = ScreenFinder.first(main.getWindow().getDecorView(), PaginationRecyclerView.class);
        // Each poll scrolls to the adapter's current last item so the list can ask for its next
        // page. The wait ends once the last inserted name is on screen.
        waitUntil("the last page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            return onScreen(main, "Group 1120") != null;
        });
    }

    @Test
    public void aGroupDeletedElsewhereIsReported() {
        Activity main = groupsTab();
        tapHeaderLink(main, "Groups");
        waitUntil("the groups to manage", () -> onScreen(main, "Volunteers") != null);
        // The group is removed on the server only, so the app still lists it and its delete fails.
        elsewhere("DELETE", "/clubs/1/membership-groups/2");

        ((View) onScreen(main, "Volunteers").getParent()).findViewById(R.id.removeGroupButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Unable to delete groups: "));
        // After the error, the list reloads to match the server, which no longer has Volunteers.
        waitUntil("the list as the server has it", () -> onScreen(main, "Volunteers") == null && onScreen(main, "Committee") != null);
    }
}
