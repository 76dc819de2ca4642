/*
 * Runs the player availability screen against the fake server. The first test uses the seeded
 * days. The second inserts its own availability rows before opening the screen. Both tests reach
 * the screen through the profile's "Availability" header link. Both wait for the "Player
 * availability" heading and an "Available" row before any assertion, so they check a loaded list.
 */
package com.telmerio.features.members.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.features.members.MemberJobsTestCase;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class PlayerAvailabilityFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) is available for the match in 3 days; the other days ahead are not set. */
    @Test
    public void listsTheDaysAheadAndOpensOne() {
        Activity profile = profile("Alex Sample");
        tapHeaderLink(profile, "Availability");
        waitUntil("the member's availability", () -> texts(profile).startsWith("Player availability")
                && onScreen(profile, "Available") != null);
        capture(profile, "player-availability");
        String shown = texts(profile);
        // Passing the whole screen text as the message prints it on failure. The order check
        // passes when the answered day comes before at least one unset day.
        assertTrue(shown, shown.contains("Not set") && shown.indexOf("Available") < shown.lastIndexOf("Not set"));

        // Tapping the row opens that day. Its detail names who last updated it, and the activity
        // title stays the member's name.
        tapOnScreen(profile, "Available");
        waitUntil("the day", () -> texts(profile).contains("Updated by Alex Sample"));
        capture(profile, "player-on-date");
        assertEquals("Alex Sample", profile.getTitle().toString());
        assertTrue(texts(profile), texts(profile).contains("Availability\nAvailable"));
    }

    /** Dana Example (member 9, in no team) has answered for today and for the same day next year, nothing between. */
    @Test
    public void theSameMonthOfNextYearHasItsOwnHeader() {
        LocalDate today = LocalDate.now();
        for (LocalDate day : new LocalDate[]{today, today.plusYears(1)}) {
            // The date goes into the JSON literal as LocalDate's ISO text (yyyy-MM-dd). Both rows
            // carry the same "updated" stamp of today at 08:00 with a +0000 offset.
            server.insert("availability", (JsonObject) JsonParser.parseString("{\"club_id\": 1, \"member_id\": 9, \"date\": \""
                    + day + "\", \"status\": \"available\", \"updated\": \"" + today + "T08:00:00+0000\"}"));
        }
        Activity main = groupsTab();
        tapOnScreen(main, "Committee");
        waitUntil("the group's members", () -> onScreen(main, "Dana Example") != null);
        tapOnScreen(main, "Dana Example");
        Activity profile = next(main);
        waitUntil("the profile", () -> texts(profile).contains("Email"));
        tapHeaderLink(profile, "Availability");
        waitUntil("the member's availability", () -> texts(profile).startsWith("Player availability")
                && onScreen(profile, "Available") != null);
        capture(profile, "player-availability-next-year");
        // "MMMM yy" gives the month name and a two-digit year. Today and the same day next year
        // share a month name but differ in year, so each needs its own header to be found.
        DateTimeFormatter header = DateTimeFormatter.ofPattern("MMMM yy", Locale.ENGLISH);
        assertNotNull(texts(profile), onScreen(profile, today.format(header)));
        assertNotNull(texts(profile), onScreen(profile, today.plusYears(1).format(header)));
    }
}
