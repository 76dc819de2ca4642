/*
 * Drives the match centre from a signed-in main screen and checks which fixtures each tab page
 * lists. Every test waits on a page's visible text before asserting, because the fixtures load
 * asynchronously. Page text is compared as newline-separated runs, so one expected string pins a
 * whole row. The tests cover the all-teams page against one team's page, a team admin limited to
 * their own team, a webmaster switching club, pulling down for older fixtures and the error on a
 * failed load. pullDown serves the last two tests and needs the page's list already laid out.
 */
package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class MatchCentreFragmentTest extends FixtureScreens {

    @Test
    public void showsTheFixturesOfAllTeamsThenOfOneTeam() {
        Activity main = signInToMain();
        // Waiting for the upcoming opponent's name means the page has finished loading before the
        // screenshot and the assertions read it.
        waitUntil("all teams' fixtures", () -> texts(page(main, -2)).contains(UPCOMING_OPPONENT));
        capture(main, "match-centre");

        String all = texts(page(main, -2));
        // Both teams of the club in date order: the latest result, the header, then the kick-offs.
        String result = "Rovers Under 12s vs\nNorthfield United U12\nH\nDec\n1\n1\nD\n";
        // An upcoming row shows a kick-off time such as 15:00 where the past row shows two scores
        // and a final letter, so these strings also tell the two row kinds apart.
        String next = "Rovers First Team vs\n" + UPCOMING_OPPONENT + "\nH\nDec\n15:00\n";
        assertTrue(all, all.contains(result) && all.contains(next));
        // The index comparisons fix the order: result, then the "Upcoming matches" header, then
        // the kick-off. A check with contains alone would pass in any order.
        assertTrue(all, all.indexOf(result) < all.indexOf("Upcoming matches") && all.indexOf("Upcoming matches") < all.indexOf(next));
        assertTrue(all, all.contains("Rovers Under 12s vs\nEastgate Town U12\nA\nDec\n10:00\n"));
        // Meadowbrook Ladies is a Hillcrest Athletic fixture (see the later tests), so its absence
        // shows the page lists only the current club's teams.
        assertFalse("the other club's fixture", all.contains("Meadowbrook Ladies"));

        tapText(main, "ROVERS UNDER 12S");
        // On the under 12s' own page the club's other team drops out: the under-12 result stays
        // and the first team's upcoming opponent is gone.
        waitUntil("the team's fixtures", () -> texts(page(main, 12)).contains("Eastgate Town U12"));
        String team = texts(page(main, 12));
        assertTrue(team, team.contains(result));
        assertFalse(team, team.contains(UPCOMING_OPPONENT));
    }

    @Test
    public void aTeamAdminSeesOnlyTheTeamsTheyRun() {
        // Hillcrest Athletic gets a second team; the manager is team admin of its seniors only.
        server.insert("teams", JsonParser.parseString(
                "{\"team_id\":22,\"club_id\":2,\"name\":\"Hillcrest Juniors\",\"age_group_id\":12,\"gender\":\"x\"}").getAsJsonObject());
        Activity main = signInToMain();
        waitUntil("all teams' fixtures", () -> texts(page(main, -2)).contains(UPCOMING_OPPONENT));
        // After the switch the match centre is rebuilt, so the wait checks both the shown
        // fragment's type and the new club's fixtures.
        switchClub(main, "Hillcrest Athletic");

        waitUntil("the team's fixtures", () -> shown(main) instanceof MatchCentreFragment
                && texts(main).contains("Meadowbrook Ladies") && texts(main).contains("Lakeside Albion"));
        List<Integer> pages = new ArrayList<>();
        for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
            if (f instanceof MatchCentreTabFragment) {
                pages.add(((MatchCentreTabFragment) f).getTeamId());
            }
        }
        assertEquals(List.of(21), pages);
        assertFalse(texts(main), texts(main).contains("ALL TEAMS") || texts(main).contains("HILLCREST JUNIORS"));
    }

    @Test
    public void allTeamsFollowsASwitchToTheOtherClubOfAWebmaster() {
        // The manager is webmaster of Hillcrest Athletic too.
        JsonObject hillcrestManager = server.find("members", 51);
        // The record is removed and inserted again with the added role, so the server holds the
        // webmaster role when the app signs in.
        hillcrestManager.getAsJsonObject("roles").add("we", JsonParser.parseString("{\"has_role\":true}"));
        server.remove("members", 51);
        server.insert("members", hillcrestManager);
        Activity main = signInToMain();
        waitUntil("all teams' fixtures", () -> texts(page(main, -2)).contains(UPCOMING_OPPONENT));
        switchClub(main, "Hillcrest Athletic");

        waitUntil("the club's match centre", () -> shown(main) instanceof MatchCentreFragment && texts(main).contains("Meadowbrook Ladies"));
        // Page 21 must show the new club's fixture and not the first club's upcoming opponent, so
        // the pages follow the switch.
        waitUntil("the club's fixtures on its one team", () -> texts(page(main, 21)).contains("Meadowbrook Ladies"));
        assertFalse(texts(page(main, 21)), texts(page(main, 21)).contains(UPCOMING_OPPONENT));
    }

    @Test
    public void pullingDownLoadsEarlierFixtures() {
        // Seventeen older fixtures of the under 12s: the first page of past fixtures holds sixteen.
        for (int i = 1; i <= 17; i++) {
            // Dates run from 31 to 47 days back, so Old Opponent 1 is the newest and 17 the
            // oldest. Per the assertions below, the first page of sixteen reaches 15 and leaves 16
            // and 17 for the pull.
            LocalDate day = LocalDate.now().minusDays(30 + i);
            // Each POST must return 200, so a refused fixture fails here rather than later as a
            // missing row.
            assertEquals(200, otherDevice("POST", "/teams/12/fixtures", "{\"ha\":\"h\",\"type\":\"league\","
                    + "\"away_team_name\":\"Old Opponent " + i + "\",\"date\":\"" + day + "T10:00:00+0000\"}"));
        }
        Activity main = signInToMain();
        tapText(main, "ROVERS UNDER 12S");
        waitUntil("the team's fixtures", () -> texts(page(main, 12)).contains("Eastgate Town U12"));
        RecyclerView list = page(main, 12).getView().findViewById(R.id.matchesList);
        // Scrolling to position 0 and idling lays out the top rows, the oldest loaded, so their
        // text can be read.
        list.scrollToPosition(0);
        idle();
        assertTrue(texts(page(main, 12)), texts(page(main, 12)).contains("Old Opponent 15"));
        assertFalse(texts(page(main, 12)).contains("Old Opponent 16"));

        pullDown(page(main, 12));
        waitUntil("the earlier fixtures", () -> texts(page(main, 12)).contains("Old Opponent 17"));
        assertTrue(texts(page(main, 12)).contains("Old Opponent 16"));
    }

    @Test
    public void failedLoadShowsTheError() {
        Activity main = signInToMain();
        waitUntil("all teams' fixtures", () -> texts(page(main, -2)).contains(UPCOMING_OPPONENT));

        // With the server stopped the next refresh fails, and the page must report that in its own
        // text.
        server.stop();
        pullDown(page(main, -2));
        waitUntil("the error", () -> texts(page(main, -2)).contains("Could not load the fixtures"));
    }

    /** Scrolls the page's list to its top, then drags it down as a finger does to load earlier fixtures. */
    private static void pullDown(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.matchesList);
        // SwipeRefreshLayout starts a pull only when its child cannot scroll further up, so the
        // list is scrolled to the top and laid out first.
        list.scrollToPosition(0);
        idle();
        View swipe = page.getView().findViewById(R.id.swipeRefresh);
        float x = swipe.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        // All events share one downTime, as one gesture must. The finger starts at 20 px and moves
        // in 40 px steps to 400 px, far enough that the assertion below finds a refresh started.
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 400; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Releasing 450 ms after the down event, at the last position, ends the gesture.
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + 450, MotionEvent.ACTION_UP, x, 400, 0));
        idle();
        assertTrue("the drag starts a refresh", ((SwipeRefreshLayout) swipe).isRefreshing());
        // Released, the spinner moves into place in a view animation whose end asks for the earlier
        // fixtures; the host here draws no frames, so the animation is brought to its end.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        // Idling lets the load started by the animation's end run before the caller waits on its
        // result.
        idle();
    }
}
