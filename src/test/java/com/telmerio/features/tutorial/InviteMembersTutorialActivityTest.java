/*
 * Walks the members screen's invite tutorial through one first visit. It opens over the screen and
 * pages forward with the next button. Back goes a page back. Finish on the last page closes it and
 * records it in the tutorial preferences, and a second visit to members then starts nothing. The
 * button's label tells the page: Next on the first, Finish on the second.
 */
package com.telmerio.features.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

/** The members screen's tutorial: two pages over the screen on the first visit only. */
public class InviteMembersTutorialActivityTest extends MembersTestCase {

    @Test
    public void theFirstVisitToMembersShowsTheInviteTutorialOnce() {
        Activity main = membership();
        // On the first visit the members screen starts the tutorial as its next activity.
        Activity tutorial = next(main);
        assertTrue(tutorial instanceof InviteMembersTutorialActivity);
        capture(tutorial, "tutorial-invite-members");
        TextView next = tutorial.findViewById(R.id.buttonNext);
        waitUntil("the first page", () -> texts(tutorial).contains("Create an invite link"));
        assertTrue(texts(tutorial).contains("Create a link that members can use to join your club."));
        assertEquals("Next", next.getText().toString());

        tap(tutorial, R.id.buttonNext);
        waitUntil("the second page", () -> "Finish".contentEquals(next.getText()));
        assertTrue(texts(tutorial).contains("Share the link with members so they can join the club themselves."));
        // Back and the previous button go a page back; back on the first page keeps the tutorial.
        tutorial.onBackPressed();
        waitUntil("the first page again", () -> "Next".contentEquals(next.getText()));
        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        tap(tutorial, R.id.buttonNext);
        waitUntil("the second page", () -> "Finish".contentEquals(next.getText()));
        tap(tutorial, R.id.buttonNext);
        // On the second page the button reads Finish, and tapping it closes the tutorial.
        assertTrue(tutorial.isFinishing());
        // The finished tutorial is stored as true under this key in tutorial_prefs.
        assertTrue(context().getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE)
                .getBoolean("InviteMembersTutorial", false));

        // Members again: no tutorial this time.
        drawer(main, R.id.nav_bar_match_centre);
        // Going to the match centre and back makes a fresh visit to members.
        drawer(main, R.id.nav_bar_membership);
        waitUntil("the teams tab", () -> texts(main).contains("Rovers First Team"));
        // With no activity started on this visit, the tutorial did not open again.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
