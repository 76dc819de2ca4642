package com.telmerio.features.members.groups;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GroupFragmentTest extends MemberJobsTestCase {

    @Test
    public void managesTheGroupsAndDeletesOne() {
        Activity main = groupsTab();
        tapHeaderLink(main, "Groups");
        waitUntil("the groups to manage", () -> shown(main, "Volunteers") != null);
        capture(main, "groups-manage");

        View row = (View) shown(main, "Volunteers").getParent();
        row.findViewById(R.id.removeGroupButton).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the group deleted", () -> server.find("groups", 2) == null);
        waitUntil("the list without it", () -> shown(main, "Volunteers") == null && shown(main, "Committee") != null);
    }
}
