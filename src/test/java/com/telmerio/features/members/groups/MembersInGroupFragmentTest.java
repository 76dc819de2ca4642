/*
 * Tests the screen of one group's members, opened by tapping the group on the groups tab. It
 * covers listing and searching members, opening a profile, renaming the group, editing its
 * members, messaging and deleting. Server state is read back by id: 1 is Committee and 2 is
 * Volunteers.
 */
package com.telmerio.features.members.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.features.members.memberinfo.MemberProfileActivity;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MembersInGroupFragmentTest extends MemberJobsTestCase {

    /** The committee (group 1): Morgan Example, Lee Mockley, Dana Example. */
    @Test
    public void listsAndSearchesTheMembersAndOpensOne() {
        Activity main = groupsTab();
        tapOnScreen(main, "Committee");
        waitUntil("the group's members", () -> onScreen(main, "Dana Example") != null);
        capture(main, "group-members");
        assertTrue(texts(main), onScreen(main, "Lee Mockley") != null && onScreen(main, "Morgan Example") != null);

        SearchView search = main.findViewById(R.id.searchView);
        // The false argument filters without submitting. Lower-case "mock" must match "Lee
        // Mockley" and drop "Dana Example".
        search.setQuery("mock", false);
        waitUntil("the search result", () -> onScreen(main, "Dana Example") == null && onScreen(main, "Lee Mockley") != null);

        tapOnScreen(main, "Lee Mockley");
        // next returns the activity the tap started, which must be the member's profile.
        Activity profile = next(main);
        assertTrue(profile instanceof MemberProfileActivity);
        waitUntil("the member's profile", () -> texts(profile).contains("Lee Mockley"));
    }

    @Test
    public void renamesTheGroupAndChangesItsMembers() {
        Activity main = groupsTab();
        tapOnScreen(main, "Committee");
        waitUntil("the group's members", () -> onScreen(main, "Dana Example") != null);

        menu(main, R.id.action_edit_group_name);
        typeIn(main, R.id.group_name, "");
        menu(main, R.id.action_ok);
        // An empty name is refused locally with this toast, and the group keeps its old name.
        assertEquals("Please enter a group name", ShadowToast.getTextOfLatestToast());
        typeIn(main, R.id.group_name, "Board");
        menu(main, R.id.action_ok);
        // The valid name is saved to group 1 on the server, and the screen title follows it.
        waitUntil("the new name", () -> "Board".equals(server.find("groups", 1).get("name").getAsString()));
        waitUntil("the group's members again", () -> onScreen(main, "Dana Example") != null);
        assertEquals("Board", main.getTitle().toString());

        // after a search the editor still starts from the whole group
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("mock", false);
        waitUntil("the search result", () -> onScreen(main, "Dana Example") == null && onScreen(main, "Lee Mockley") != null);
        menu(main, R.id.action_edit_group_members);
        waitUntil("the first team's members", () -> onScreen(main, "Alex Sample") != null);
        tickOnScreen(main, "Alex Sample");
        // Ticking Alex Sample appends 2 to "[1,8,9]", giving "[1,8,9,2]". Lee is still in the
        // group despite the search, so unticking him removes 8 in place: "[1,9,2]".
        waitUntil("the member added", () -> server.find("groups", 1).get("member_ids").toString().equals("[1,8,9,2]"));
        tickOnScreen(main, "Lee Mockley");
        waitUntil("the member removed", () -> server.find("groups", 1).get("member_ids").toString().equals("[1,9,2]"));
    }

    @Test
    public void messagesAndDeletesTheGroup() {
        Activity main = groupsTab();
        tapOnScreen(main, "Volunteers");
        waitUntil("the group's members", () -> onScreen(main, "Dana Example") != null);

        tap(main, R.id.sendMessageButton);
        // The message screen opens inside the same activity. contentEquals compares the title's
        // CharSequence directly.
        waitUntil("the message screen", () -> "New message".contentEquals(((TextView) main.findViewById(R.id.title)).getText()));
        // Only registered members get messages: Dana, not Jordan.
        assertTrue(texts(main), texts(main).contains("Dana Example") && !texts(main).contains("Jordan Fixture"));
        capture(main, "group-message");
        // Back leaves the message screen so the group's delete menu item is available again.
        main.onBackPressed();
        idle();

        menu(main, R.id.action_delete_group);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes group 2. The groups list then shows Committee without Volunteers.
        waitUntil("the group deleted", () -> server.find("groups", 2) == null);
        waitUntil("the groups without it", () -> onScreen(main, "Committee") != null && onScreen(main, "Volunteers") == null);
    }
}
