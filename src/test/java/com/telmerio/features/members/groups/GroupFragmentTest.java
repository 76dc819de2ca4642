package com.telmerio.features.members.groups;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telmerio.features.members.MemberJobsTestCase;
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
        waitUntil("the group deleted", () -> server.find("groups", 2) == null);
        waitUntil("the list without it", () -> onScreen(main, "Volunteers") == null && onScreen(main, "Committee") != null);
    }

    @Test
    public void aGroupDeletedElsewhereIsReported() {
        Activity main = groupsTab();
        tapHeaderLink(main, "Groups");
        waitUntil("the groups to manage", () -> onScreen(main, "Volunteers") != null);
        elsewhere("DELETE", "/clubs/1/membership-groups/2");

        ((View) onScreen(main, "Volunteers").getParent()).findViewById(R.id.removeGroupButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Unable to delete groups: "));
        waitUntil("the list as the server has it", () -> onScreen(main, "Volunteers") == null && onScreen(main, "Committee") != null);
    }
}
