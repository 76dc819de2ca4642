/*
 * Checks the players-of-the-day screen from the calendar's day 3. Each team has a tab with its own
 * search box, fixture count and list, and the toolbar filter adds conditions such as the
 * availability answer. The tests type queries through search(), go through the filter screens with
 * back presses, and stop the server to see a failed search and its retry. The bulk prompt goes
 * through a confirming dialog, and promptedOn() reads which members the server then holds an
 * availability prompt for on that day.
 */
package com.telmerio.features.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.telmerio.features.ScreenFinder;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The players' availability on a day, a tab a team (the first team's, which plays that day, first),
 * searched and filtered, and the bulk prompt to those who have not answered.
 */
public class PlayersOnDateFragmentTest extends AvailabilityTestCase {

    @Test
    public void showsEachTeamsPlayersOnTheDaySearchedAndFiltered() {
        playersOn(3, "Kim Testing");
        capture(main, "players-on-date");
        String shown = texts(main);
        assertTrue(shown, shown.startsWith(dayTitle(3) + "\n"));
        assertTrue(shown, shown.contains("ALL\nROVERS FIRST TEAM\nROVERS UNDER 12S\n"));
        // The count label and the fixture list share a parent, so the list is found from the label
        // rather than from the whole screen.
        assertNotNull(onScreen(main, "1 fixture"));
        // "show more" is on: the day's fixture is listed above the players
        View fixtures = ((View) onScreen(main, "1 fixture").getParent()).findViewById(R.id.fixture_list);
        assertEquals(View.VISIBLE, fixtures.getVisibility());
        assertNotNull(onScreen(main, "Southbank Wanderers"));
        assertNotNull(onScreen(main, "Chris Demo"));
        // Taylor Sample plays for the under 12s, so the first team's tab must not list her.
        assertNull("the under 12s are on their own tab", onScreen(main, "Taylor Sample"));

        search("sample");
        // Kim Testing leaving the list is the sign the search has been applied; both Samples match
        // the lower-case query.
        waitUntil("the players found", () -> onScreen(main, "Kim Testing") == null);
        assertNotNull(onScreen(main, "Alex Sample"));
        assertNotNull(onScreen(main, "Sam Sample"));
        search("");
        waitUntil("all the team's players", () -> onScreen(main, "Kim Testing") != null);

        ScreenFinder.toolbarAction(main, R.id.action_filter);
        idle();
        assertTrue(shown() instanceof FilterListFragment);
        // No Team option is offered because the tab already is the team.
        assertNull("the tab is the team", onScreen(main, "Team"));
        tapOnScreen(main, "Availability");
        tickOnScreen(main, "Not sure");
        // The first back returns from the availability options to the filter list, which then
        // shows the choice; the second leaves the filter and applies it.
        main.onBackPressed();
        idle();
        assertNotNull(onScreen(main, "Not sure"));
        main.onBackPressed();
        waitUntil("the players not sure", () -> shown() instanceof PlayersOnDateFragment && onScreen(main, "Alex Sample") == null
                && onScreen(main, "Jo Placeholder") != null);
        capture(main, "players-on-date-not-sure");
        // Only Jo Placeholder answered not sure that day, so Alex and Kim drop out.
        assertNull(onScreen(main, "Kim Testing"));

        selectTab(main, R.id.sliding_tabs, "ROVERS UNDER 12S");
        waitUntil("the under 12s", () -> onScreen(main, "Taylor Sample") != null);
        assertNotNull(onScreen(main, "Charlie Example"));
        // The under 12s play in 5 days, not 3, so their tab counts no fixture on this day.
        assertNotNull(onScreen(main, "0 fixtures"));
    }

    @Test
    public void findingNobodyAndAFailedFetchAreTold() {
        playersOn(3, "Kim Testing");
        search("nobody");
        // A query matching nobody is an empty result, not a failure: the no-players message shows
        // instead of the fetch error.
        waitUntil("no players", () -> onScreen(main, main.getString(R.string.no_players_to_display)) != null);

        // offline, a search not made before has no cached answer
        server.stop();
        search("kim");
        String failed = main.getString(R.string.unable_to_fetch_players);
        waitUntil("the failure", () -> onScreen(main, failed) != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Unable to fetch members list information: "));

        server.restart();
        // Tapping the failure message repeats the search that failed: Kim is found and Alex stays
        // out, so the query kim is kept.
        tapOnScreen(main, failed);
        waitUntil("the player found", () -> onScreen(main, "Kim Testing") != null);
        assertNull(onScreen(main, failed));
        assertNull(onScreen(main, "Alex Sample"));
    }

    @Test
    public void promptsTheTabsPlayersWhoHaveNotAnswered() {
        playersOn(3, "Kim Testing");
        tap(main, R.id.prompt_players_button);
        assertEquals(main.getString(R.string.send_prompt_to_all_confirmation), dialogMessage());
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the dialog sends no request, so the server holds no prompt.
        assertTrue(server.all("prompts").isEmpty());

        tap(main, R.id.prompt_players_button);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the answer", () -> onScreen(main, main.getString(R.string.feedback_prompt_sent)) != null);
        capture(main, "players-on-date-prompted");
        // the first team's members not set that day; Robin Stub has no app to be asked in
        assertEquals(List.of(1L, 7L, 8L), promptedOn(3));

        // those found have all answered: nobody to ask
        search("sample");
        // Every player left after this search has answered, so the bulk prompt has nobody to ask
        // and the screen shows an error.
        waitUntil("the players found", () -> onScreen(main, "Kim Testing") == null && onScreen(main, "Alex Sample") != null);
        tap(main, R.id.prompt_players_button);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> onScreen(main, main.getString(R.string.error_sending_player_prompt)) != null);
        // The refused prompt stores nothing: only the three from the first send remain.
        assertEquals(3, server.all("prompts").size());
    }

    /** The members the stand-in holds an availability prompt for, for the day in so many days. */
    private List<Long> promptedOn(int daysAhead) {
        String day = LocalDate.now().plusDays(daysAhead).toString();
        return server.all("prompts").stream()
                .filter(p -> "availability".equals(p.get("type").getAsString()) && day.equals(p.get("date").getAsString()))
                .map(p -> p.get("member_id").getAsLong()).sorted().collect(Collectors.toList());
    }

    /** Types into the search box of the tab shown. */
    private void search(String text) {
        // Takes the first SearchView under the window's decor view; setQuery with submit false
        // still changes the query, and idle lets the list follow it.
        SearchView search = ScreenFinder.first(main.getWindow().getDecorView(), SearchView.class);
        search.setQuery(text, false);
        idle();
    }
}
