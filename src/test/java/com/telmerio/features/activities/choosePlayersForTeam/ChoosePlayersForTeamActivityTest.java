/*
 * Robolectric tests of adding club members to a team as players. Each test opens a team's screen,
 * goes through its floating menu to the chooser, ticks rows by their "Last, First" text and
 * presses OK. It then checks the toast, whether the chooser finished, and the member records on
 * the test server, where a player role is the "pl" entry under "roles" with its "team_ids". The
 * chooser() helper needs the team activity returned by team(), since it opens that activity's menu
 * and follows the activity it starts.
 */
package com.telmerio.features.activities.choosePlayersForTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.github.clans.fab.FloatingActionMenu;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChoosePlayersForTeamActivityTest extends MembersTestCase {

    @Test
    public void chosenClubMembersJoinTheTeamAsPlayers() {
        Activity team = team("Rovers Under 12s", "Charlie Example");
        Activity choose = chooser(team);
        capture(choose, "choose-players");
        // the club's members who are not in the team yet
        assertTrue(texts(choose).contains("Fixture, Jordan"));
        assertTrue(texts(choose).contains("Sample, Alex"));
        // Charlie is already in the team, so the chooser leaves him out.
        assertFalse(texts(choose).contains("Example, Charlie"));

        tick(choose, "Fixture, Jordan");
        tick(choose, "Example, Dana");
        shadowOf(choose).clickMenuItem(R.id.action_ok);
        waitUntil("the members added", () -> choose.isFinishing());

        assertEquals("2 members were added to the team", ShadowToast.getTextOfLatestToast());
        // Members 12 and 9 are the two ticked rows; each record's serialized team_ids must now
        // include team 12.
        assertTrue(server.find("members", 12).getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString().contains("12"));
        assertTrue(server.find("members", 9).getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString().contains("12"));

        // The team list shows names as "First Last", unlike the chooser's "Last, First", so the
        // same two members are searched for in the other order.
        backTo(team);
        waitUntil("the new players in the list", () -> texts(team).contains("Jordan Fixture") && texts(team).contains("Dana Example"));
    }

    /** The user ticks two members, one of whom is removed elsewhere before OK: only the other is told as added. */
    @Test
    public void aMemberThatCouldNotBeAddedIsNotCounted() {
        Activity team = team("Rovers Under 12s", "Charlie Example");
        Activity choose = chooser(team);
        tick(choose, "Fixture, Jordan");
        tick(choose, "Example, Dana");
        // Member 12 is removed after it is ticked but before OK, so the request for it cannot
        // succeed and only member 9 counts.
        server.remove("members", 12);
        shadowOf(choose).clickMenuItem(R.id.action_ok);
        waitUntil("the members added", () -> choose.isFinishing());

        assertEquals("1 member was added to the team", ShadowToast.getTextOfLatestToast());
        assertTrue(server.find("members", 9).getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString().contains("12"));
    }

    @Test
    public void nothingChosenSendsNothing() {
        Activity team = team("Rovers Under 12s", "Charlie Example");
        Activity choose = chooser(team);

        shadowOf(choose).clickMenuItem(R.id.action_ok);
        // Nothing finishes here to wait on, so the looper is simply run idle before the toast is
        // read.
        idle();
        assertEquals("Please select one or more members", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
        // Member 12 still has no "pl" role, so choosing nothing added no team to it.
        assertNull(server.find("members", 12).getAsJsonObject("roles").get("pl"));
    }

    private Activity chooser(Activity team) {
        ((FloatingActionMenu) team.findViewById(R.id.menu)).open(false);
        tap(team, R.id.choose_member);
        Activity choose = next(team);
        // Waits for a known member so the list has loaded before a caller ticks rows.
        waitUntil("the club's members", () -> texts(choose).contains("Fixture, Jordan"));
        return choose;
    }
}
