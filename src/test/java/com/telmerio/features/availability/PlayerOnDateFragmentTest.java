/*
 * Checks one member's screen for a day: playerOn() walks from the calendar to the players of the
 * day and on to the member, and the tests tap the answers shown there. Each test then reads the
 * server's tables to prove what was sent: availability rows found by member and date, and prompt
 * rows filtered by type and date. The first test adds a selection for the member before opening
 * the screen. The second stops and restarts the server around each tap, to see a failure leave the
 * screen in place and a retry succeed.
 */
package com.telmerio.features.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/**
 * One member's availability on a day, reached from the players of the day: the manager sets it,
 * confirms or declines the member's team selection that day, and prompts the member.
 */
public class PlayerOnDateFragmentTest extends AvailabilityTestCase {

    /** Taylor Sample (under 12s), unavailable in 5 days, is picked as captain for that day's published match and has not confirmed. */
    private void taylorPickedForTheUnder12sMatch() {
        // The selection's confirmation starts as not_set on fixture 202, which is what makes the
        // member's screen show Unconfirmed and offer a Prompt.
        server.insert("selections", (JsonObject) JsonParser.parseString("{\"selection_id\": 2011, \"fixture_id\": 202,"
                + " \"team_id\": 12, \"member_id\": 11, \"number\": 9, \"is_sub\": 0, \"captain\": true,"
                + " \"wicket_keeper\": false, \"confirmation_status\": \"not_set\", \"appearance_status\": \"starter\"}"));
    }

    @Test
    public void setsTheAvailabilityAndConfirmsTheSelection() {
        taylorPickedForTheUnder12sMatch();
        playerOn(5, "Taylor Sample");
        // The page is waited on until its Unconfirmed entry shows, so the texts read below include
        // the day's selection.
        waitUntil("the day's selection", () -> onScreen(main, "Unconfirmed") != null);
        capture(main, "player-on-date");
        String shown = texts(main);
        assertTrue(shown, shown.startsWith("Taylor Sample\n"));
        assertTrue(shown, shown.contains(LocalDate.now().plusDays(5) + "\nMatch\nRovers Under 12s\n"));
        assertTrue(shown, shown.contains("Availability\nUnavailable\nUpdated by Taylor Sample"));
        // The availability prompt button shows only while the answer is not set, and Taylor's seed
        // answer is Unavailable.
        assertNull("she has answered", onScreen(main, main.getString(R.string.prompt_players)));

        // the selection's confirmation prompt
        tapOnScreen(main, "Prompt");
        waitUntil("the prompt", () -> "Prompt sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Only one prompt exists at this point, so the first row is the one this tap sent: of the
        // confirmation type and tied to selection 2011 rather than to a date.
        JsonObject prompt = server.all("prompts").get(0);
        assertEquals("selection_confirmation", prompt.get("type").getAsString());
        assertEquals(2011, prompt.get("selection_id").getAsInt());

        tapOnScreen(main, "Unavailable");
        assertTrue(shown() instanceof EditAvailabilityFragment);
        capture(main, "edit-availability");
        tapOnScreen(main, "Available");
        waitUntil("back on the member, available", () -> shown() instanceof PlayerOnDateFragment
                && texts(main).contains("Availability\nAvailable\nUpdated by you"));
        assertEquals("available", availability(11, 5).get("status").getAsString());
        // The screen words the change as updated by you, while the server stores the responder as
        // 1 rather than the member's 11.
        assertEquals(1, availability(11, 5).get("responder_id").getAsInt());

        tapOnScreen(main, "Unconfirmed");
        assertTrue(shown() instanceof EditSelectionConfirmationFragment);
        capture(main, "edit-selection-confirmation");
        tapOnScreen(main, main.getString(R.string.team_selection_confirmed));
        waitUntil("back on the member, confirmed", () -> shown() instanceof PlayerOnDateFragment
                && onScreen(main, main.getString(R.string.team_selection_confirmed)) != null);
        capture(main, "player-on-date-confirmed");
        // Confirming changes only the confirmation status; the captain flag is checked to show the
        // update left the rest of the selection as it was.
        assertEquals("accepted", server.find("selections", 2011).get("confirmation_status").getAsString());
        assertTrue("still the captain", server.find("selections", 2011).get("captain").getAsBoolean());
        // With the selection accepted there is nothing left to confirm, so the Prompt entry is
        // gone.
        assertNull("nothing left to prompt", onScreen(main, "Prompt"));
    }

    @Test
    public void promptsAMemberWhoHasNotAnsweredAndOfflineTellsTheFailures() {
        playerOn(3, "Kim Testing");
        waitUntil("the prompt button", () -> onScreen(main, main.getString(R.string.prompt_players)) != null);
        assertTrue(texts(main), texts(main).contains("Availability\nNot set\n"));
        server.stop();
        tapOnScreen(main, main.getString(R.string.prompt_players));
        // The prompt's failure shows only as a toast, so the wait watches the latest toast's text.
        waitUntil("the failure", () -> main.getString(R.string.something_went_wrong).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        server.restart();
        tapOnScreen(main, main.getString(R.string.prompt_players));
        waitUntil("the prompt", () -> "Prompt sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The single availability prompt for day 3 is Kim's, member 7; the failed first tap stored
        // nothing.
        assertEquals(List.of(7L), promptedOn(3));

        server.stop();
        // Tapping the current answer opens the edit screen, and choosing Not sure there is what
        // sends the update.
        tapOnScreen(main, "Not set");
        tapOnScreen(main, "Not sure");
        waitUntil("the failure", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Unable to update availability: "));
        // A failed update keeps the edit screen open, so the same choice can be tapped again once
        // the server is back.
        assertTrue("the screen stays", shown() instanceof EditAvailabilityFragment);
        server.restart();
        tapOnScreen(main, "Not sure");
        waitUntil("back on the member, not sure", () -> shown() instanceof PlayerOnDateFragment
                && texts(main).contains("Availability\nNot sure\n"));
        assertEquals("not_sure", availability(7, 3).get("status").getAsString());
    }

    /** The stand-in's record of the member's availability on the day in so many days. */
    private JsonObject availability(long memberId, int daysAhead) {
        // LocalDate.toString gives the yyyy-MM-dd form compared with each row's date; answers null
        // when no row matches both member and day.
        String day = LocalDate.now().plusDays(daysAhead).toString();
        return server.all("availability").stream()
                .filter(a -> a.get("member_id").getAsLong() == memberId && day.equals(a.get("date").getAsString()))
                .findFirst().orElse(null);
    }

    /**
     * Lists the members holding an availability prompt for that day, sorted so the assertions do
     * not depend on the order the prompts were stored; selection-confirmation prompts drop out
     * through the type filter.
     */
    private List<Long> promptedOn(int daysAhead) {
        String day = LocalDate.now().plusDays(daysAhead).toString();
        return server.all("prompts").stream()
                .filter(p -> "availability".equals(p.get("type").getAsString()) && day.equals(p.get("date").getAsString()))
                .map(p -> p.get("member_id").getAsLong()).sorted().collect(Collectors.toList());
    }
}
