/*
 * Checks the club's availability calendar as a user reaches it: calendar() signs in and opens it,
 * counts() reads a day's row, and the toolbar filter narrows the rows to a ticked team. The counts
 * rest on the seed's days relative to today. One test rewrites the server's sessions first;
 * another stops the server to see the failure and then the retry on a tap.
 */
package com.telmerio.features.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.features.ScreenFinder;
import com.telmerio.features.shared.FilterFragment;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The club's availability calendar: the days the teams meet, with the players' answers counted, narrowed to chosen teams. */
public class AvailabilityFragmentTest extends AvailabilityTestCase {

    @Test
    public void countsTheAnswersOfEachDayAndFiltersByTeam() {
        calendar();
        capture(main, "availability");
        assertTrue(texts(main), texts(main).startsWith("Availability\n"));
        // all the club's players: the first team's six and the under 12s' two
        assertEquals("2 1 1 4", counts(3));
        // The four numbers are available, not sure, unavailable and not set, across all eight
        // players: on the under 12s' day the first team's six are not set, so 1 + 0 + 1 + 6 = 8.
        assertEquals("1 0 1 6", counts(5));
        assertEquals("0 0 0 8", counts(0));

        ScreenFinder.toolbarAction(main, R.id.action_filter);
        idle();
        assertTrue(shown() instanceof FilterFragment);
        tickOnScreen(main, "Rovers Under 12s");
        main.onBackPressed();
        // Day 3 vanishing shows the filter is applied, as only the first team meets then; day 5
        // stays because the under 12s meet on it.
        waitUntil("the under 12s' days", () -> shown() instanceof AvailabilityFragment && onScreen(main, dayOfMonth(3)) == null
                && onScreen(main, dayOfMonth(5)) != null);
        capture(main, "availability-under-12s");
        assertEquals("1 0 1 0", counts(5));
        assertEquals("0 0 0 2", counts(2));
    }

    /** The under 12s meet only today and on the same day next year: each month of its year has its header. */
    @Test
    public void theSameMonthOfNextYearHasItsOwnHeader() {
        // Removing session 5 and fixture 202 leaves the two inserted days as the only ones the
        // filter keeps.
        server.remove("training_sessions", 5);
        server.remove("fixtures", 202);
        LocalDate today = LocalDate.now();
        for (LocalDate day : new LocalDate[]{today, today.plusYears(1)}) {
            server.insert("training_sessions", (JsonObject) JsonParser.parseString("{\"series_id\": 2, \"status\": \"active\","
                    + " \"start\": \"" + day + "T17:30:00+0000\", \"end\": \"" + day + "T18:30:00+0000\"}"));
        }
        calendar();
        ScreenFinder.toolbarAction(main, R.id.action_filter);
        idle();
        tickOnScreen(main, "Rovers Under 12s");
        main.onBackPressed();
        // The header carries the two-digit year, so the same month a year apart reads differently
        // and gets its own header.
        DateTimeFormatter header = DateTimeFormatter.ofPattern("MMMM yy", Locale.ENGLISH);
        waitUntil("the under 12s' days", () -> shown() instanceof AvailabilityFragment && onScreen(main, dayOfMonth(3)) == null
                && onScreen(main, today.format(header)) != null);
        assertNotNull(texts(main), onScreen(main, today.plusYears(1).format(header)));
    }

    @Test
    public void aFailedFetchIsToldAndRetriedOnATap() {
        main = signInToMain();
        server.stop();
        drawer(main, R.id.nav_bar_availability);
        String failed = main.getString(R.string.unable_to_fetch_availabality_list);
        waitUntil("the failure", () -> onScreen(main, failed) != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Unable to fetch Availability list: "));

        server.restart();
        // Tapping the failure message fetches again; getting the first test's counts back shows
        // the reload is complete.
        tapOnScreen(main, failed);
        waitUntil("the calendar", () -> onScreen(main, dayOfMonth(3)) != null);
        assertNull(onScreen(main, failed));
        assertEquals("2 1 1 4", counts(3));
    }
}
