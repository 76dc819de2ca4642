/*
 * Drives the member details screen as a webmaster and as a team admin. It covers a confirmed
 * deletion, a cancelled deletion and one the server refuses, and checks that a team admin is
 * offered no delete action at all. Each test reaches the profile by tapping list rows and opening
 * the next activity. It waits on text that appears on screen rather than on fixed delays. It then
 * checks both what the screen shows and what the fake server still stores.
 */
package com.telmerio.features.members.memberinfo.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MemberDetailsFragmentTest extends MembersTestCase {

    @Test
    public void aWebmasterDeletesAMemberAfterConfirming() {
        Activity team = team("Rovers First Team", "Kim Testing");
        click(team, "Kim Testing");
        Activity profile = next(team);
        // The e-mail address only shows once the details have loaded, so waiting for it keeps the
        // delete tap from reaching a half-built screen.
        waitUntil("the details", () -> texts(profile).contains("kim.testing@example.com"));

        click(profile, "Delete member");
        // Robolectric keeps the most recently shown dialog; the cast expects the confirmation to
        // be an appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        capture(profile, "member-details-delete");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The profile activity finishing is the sign that the delete request came back
        // successfully.
        waitUntil("the deletion", () -> profile.isFinishing());
        assertEquals("The member was deleted", ShadowToast.getTextOfLatestToast());
        // Member 7 is the record behind the tapped row, and the fake server must no longer hold
        // it.
        assertNull(server.find("members", 7));

        backTo(team);
        // The list must reload when the test returns to it. Checking that another member is still
        // listed keeps an empty list from passing the absence check.
        waitUntil("the list without the member", () -> !texts(team).contains("Kim Testing"));
        assertTrue(texts(team).contains("Alex Sample"));
    }

    @Test
    public void aRefusedDeletionKeepsTheProfileAndSaysWhy() {
        Activity profile = profile("Morgan Example");

        // cancelling sends nothing
        click(profile, "Delete member");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling starts no request, so one idle pass is enough before checking that member 1
        // is still stored.
        idle();
        assertNotNull(server.find("members", 1));

        // the server refuses to remove the signed-in user's own membership (400)
        click(profile, "Delete member");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's error text is shown on the profile screen, which stays open.
        waitUntil("the refusal", () -> texts(profile).contains("Bad Request"));
        assertFalse(profile.isFinishing());
        assertNotNull(server.find("members", 1));
    }

    @Test
    public void aTeamAdminCannotDeleteMembers() {
        // The signed-in user is a team admin in the second club, so switching clubs changes which
        // actions the profile offers.
        Activity main = signInToMain();
        switchClub(main, "Hillcrest Athletic");
        drawer(main, R.id.nav_bar_membership);
        waitUntil("the teams tab", () -> texts(main).contains("Hillcrest Seniors"));
        click(main, "Hillcrest Seniors");
        Activity team = next(main);
        waitUntil("the team's members", () -> texts(team).contains("Casey Demo"));
        click(team, "Casey Demo");
        Activity profile = next(team);
        waitUntil("the details", () -> texts(profile).contains("casey.demo@example.com"));
        capture(profile, "member-details-team-admin");

        // This runs after the details have loaded, so the missing action is a result of the role
        // rather than of timing.
        assertFalse(texts(profile).contains("Delete member"));
    }
}
