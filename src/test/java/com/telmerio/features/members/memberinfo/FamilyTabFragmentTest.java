/*
 * Tests the family section of a member profile: linking and removing a parent, the select-mode
 * tabs opened from the family actions, and opening a relative's own profile. manage reaches a
 * section through its "Manage" link. children reads the server's record to confirm a link.
 */
package com.telmerio.features.members.memberinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FamilyTabFragmentTest extends MemberJobsTestCase {

    @Test
    public void aParentIsLinkedAndRemoved() {
        Activity profile = profile("Alex Sample");
        manage(profile, "Family");
        waitUntil("the family tab", () -> texts(profile).contains("FAMILY"));
        capture(profile, "family-tab");

        shadowOf(profile).clickMenuItem(R.id.action_choose_parent);
        waitUntil("the members to choose from", () -> texts(profile).contains("Lee Mockley"));
        capture(profile, "family-choose-parent");
        // Picking Lee Mockley (member 8) stores Alex's id 2 in member 8's user_ids.
        click(profile, "Lee Mockley");
        waitUntil("the parent added", () -> "A parent was successfully added".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(children(8).contains("2"));
        // Both texts are required, so the tab must reload with the parent while still showing
        // FAMILY.
        waitUntil("the parent in the family tab", () -> texts(profile).contains("Lee Mockley") && texts(profile).contains("FAMILY"));

        shadowOf(profile).clickMenuItem(R.id.action_remove_family_member);
        waitUntil("the remove buttons", () -> profile.findViewById(R.id.removeFamilyMemberButton) != null);
        capture(profile, "family-remove");
        tap(profile, R.id.removeFamilyMemberButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the parent removed", () -> "The family member was removed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(children(8).contains("2"));
        waitUntil("the family tab without the parent", () -> !texts(profile).contains("Lee Mockley"));
    }

    /**
     * Lee Mockley (member 8) is in the committee (group 1). The tabs that the family's Manage opens,
     * and the select-mode tabs of its remove action, keep his groups when one is ticked.
     */
    @Test
    public void theFamilysTabsKeepTheMembersGroups() {
        Activity profile = profile("Lee Mockley");
        manage(profile, "Family");
        waitUntil("the family tab", () -> texts(profile).contains("FAMILY"));
        // The remove action opens select mode, and the GROUPS tab is then picked from the sliding
        // tabs.
        menu(profile, R.id.action_remove_family_member);
        selectTab(profile, R.id.sliding_tabs, "GROUPS");
        waitUntil("the club's groups", () -> onScreen(profile, "Volunteers") != null);
        tickOnScreen(profile, "Volunteers");
        // Ticking Volunteers appends 8, turning "[9,12]" into "[9,12,8]". Committee keeps
        // "[1,8,9]", so only one group changed.
        waitUntil("the member in the volunteers", () -> server.find("groups", 2).get("member_ids").toString().equals("[9,12,8]"));
        assertEquals("[1,8,9]", server.find("groups", 1).get("member_ids").toString());
    }

    /**
     * Charlie Example's parent, Dana (in both groups), opened from his Family tab: her own profile,
     * and her other group kept when the volunteers are unticked in its Edit.
     */
    @Test
    public void aRelativesRowOpensTheRelativesProfile() {
        Activity profile = profile("Rovers Under 12s", "Charlie Example");
        manage(profile, "Family");
        click(profile, "Dana Example");
        // The wait ends on "Committee", one of Dana's groups, so the profile now shown is hers.
        waitUntil("Dana's profile", () -> texts(profile).contains("Committee"));
        capture(profile, "family-relative-profile");
        menu(profile, R.id.action_edit_details);
        selectTab(profile, R.id.sliding_tabs, "GROUPS");
        capture(profile, "family-relative-groups");
        tickOnScreen(profile, "Volunteers");
        // Dana is already in Volunteers, so the tick removes her: "[9,12]" becomes "[12]".
        // Committee stays "[1,8,9]".
        waitUntil("Dana out of the volunteers", () -> server.find("groups", 2).get("member_ids").toString().equals("[12]"));
        assertEquals("[1,8,9]", server.find("groups", 1).get("member_ids").toString());
    }

    /** The ids of the children the server holds for the member. */
    private String children(long memberId) {
        JsonObject pa = server.find("members", memberId).getAsJsonObject("roles").getAsJsonObject("pa");
        // Reads user_ids under the member's "pa" role key. A member without that key yields "[]",
        // so a contains check is false instead of failing.
        return pa == null ? "[]" : pa.get("user_ids").toString();
    }

    /** Taps the "Manage" link of the overview section headed by the title. */
    private static void manage(Activity profile, String title) {
        waitUntil("the section " + title, () -> find(profile.getWindow().getDecorView(), title) != null);
        View header = find(profile.getWindow().getDecorView(), title);
        // Climbs from the title view to the first ancestor that contains a header_link. The link
        // tapped is therefore the one in this section, not the first on screen.
        while (header.findViewById(R.id.header_link) == null) {
            header = (View) header.getParent();
        }
        header.findViewById(R.id.header_link).performClick();
        // Runs the click's pending UI work before the caller continues.
        idle();
    }
}
