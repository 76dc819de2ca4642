/*
 * Opens a team's member list from the membership screen and checks its contents, its paging, and
 * its search and filter. The paging test seeds the fake server with enough extra players that a
 * search spans two pages. The filter test goes through the filter activity and back, checking that
 * the search query and the chosen role narrow the list together.
 */
package com.telmerio.features.members.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.features.shared.FilterActivity;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class TeamMembersActivityTest extends MembersTestCase {

    @Test
    public void teamRowOpensTheTeamsMemberList() {
        Activity main = membership();
        capture(main, "membership-teams");
        click(main, "Rovers First Team");
        Activity team = open(main);
        waitUntil("the team's members", () -> texts(team).contains("Alex Sample"));
        capture(team, "team-members");

        assertTrue(team instanceof TeamMembersActivity);
        String shown = texts(team);
        // The team name is passed as the assertion message, and the full screen text is shown on
        // failure.
        assertTrue(shown, shown.contains("Rovers First Team"));
        // the players and the coach of team 11, not the under 12s (team 12) nor the club's other members
        for (String name : new String[]{"Alex Sample", "Sam Sample", "Jo Placeholder", "Chris Demo", "Lee Mockley"}) {
            assertTrue(name, shown.contains(name));
        }
        // Members of other teams, or of none, must not appear.
        assertFalse(shown.contains("Charlie Example"));
        assertFalse(shown.contains("Dana Example"));
    }

    @Test
    public void aLongListLoadsItsNextPageWhenScrolledToTheEnd() {
        // Adds sixty extra players to team 12, with last names Number101 (i = 1) to Number160 (i =
        // 60). The shared word lets one search match them all.
        for (int i = 1; i <= 60; i++) {
            server.insert("members", (JsonObject) JsonParser.parseString("{\"club_id\": 1, \"first_name\": \"Player\","
                    + " \"last_name\": \"Number" + (100 + i) + "\", \"roles\": {\"pl\": {\"has_role\": true, \"team_ids\": [12]}}}"));
        }
        Activity team = team("Rovers Under 12s", "Charlie Example");
        RecyclerView list = team.findViewById(R.id.members_list);
        // the server's first page holds 50 of the team's 63 members (the 60, its two players and its team admin)
        assertEquals(50, list.getAdapter().getItemCount());

        // a search's next page holds the search's hits alone: the 60, not the team's other three
        ((SearchView) team.findViewById(R.id.search)).setQuery("number", false);
        // Waiting for a member outside the search to disappear makes sure the search's first page
        // has replaced the team's page.
        waitUntil("the search's first page", () -> !texts(team).contains("Charlie Example"));
        assertEquals(50, list.getAdapter().getItemCount());
        // Scrolling to index 49, the last loaded row, asks for the next page. The search's second
        // page adds its remaining 10 hits, for 60 in all.
        list.scrollToPosition(49);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() >= 60);
        idle();
        // Exactly 60 shows that the next page brought no repeated rows and none of the team's
        // three members outside the search.
        assertEquals(60, list.getAdapter().getItemCount());
        list.scrollToPosition(59);
        idle();
        // The last seeded name, Number160, is reachable after scrolling to index 59.
        assertTrue(texts(team).contains("Player Number160"));
        assertFalse(texts(team).contains("Taylor Sample"));
    }

    @Test
    public void searchAndFilterNarrowTheList() {
        Activity team = team("Rovers First Team", "Alex Sample");

        SearchView search = team.findViewById(R.id.search);
        search.setQuery("sample", false);
        waitUntil("the search results", () -> !texts(team).contains("Jo Placeholder"));
        capture(team, "team-members-search");
        assertTrue(texts(team).contains("Alex Sample"));
        assertTrue(texts(team).contains("Sam Sample"));
        assertFalse(texts(team).contains("Lee Mockley"));

        // The filter action opens FilterActivity as a separate activity on top of the team list.
        Shadows.shadowOf(team).clickMenuItem(R.id.action_filter);
        Activity filters = next(team);
        assertTrue(filters instanceof FilterActivity);
        waitUntil("the filters", () -> texts(filters).contains("Role"));
        capture(filters, "team-members-filters");
        // the team itself is no choice here
        assertFalse(texts(filters).contains("Team"));
        click(filters, "Role");
        waitUntil("the roles", () -> texts(filters).contains("Coach"));
        tick(filters, "Player");
        capture(filters, "team-members-filter-role");
        // The first back press leaves the role list for the list of filters. That list shows the
        // chosen count, and the second back press closes the filter screen.
        filters.onBackPressed();
        idle();
        // Either the selection summary or another filter heading shows that the role list has
        // closed.
        waitUntil("the list of filters", () -> texts(filters).contains("1 selected") || texts(filters).contains("Gender"));
        capture(filters, "team-members-filters-chosen");
        filters.onBackPressed();
        idle();
        assertTrue(filters.isFinishing());

        backTo(team);
        // the search is kept with the filter: the team's players named Sample
        waitUntil("the filtered list", () -> texts(team).contains("Sam Sample"));
        capture(team, "team-members-filtered");
        // The query stays in the search box after returning, and the list applies both the query
        // and the Player role.
        assertEquals("sample", search.getQuery().toString());
        assertTrue(texts(team).contains("Alex Sample"));
        assertFalse(texts(team).contains("Jo Placeholder"));
        assertFalse(texts(team).contains("Lee Mockley"));
        // A member who does not match the search must stay out as well.
        assertFalse(texts(team).contains("Morgan Example"));
    }

}
