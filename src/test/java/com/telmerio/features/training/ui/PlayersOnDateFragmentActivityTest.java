/*
 * Checks that tapping the availability header on the first session row opens a screen that starts
 * with the session's date, seven days back, shows the team name in capitals and lists its players.
 */
package com.telmerio.features.training.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telmerio.features.training.TrainingTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class PlayersOnDateFragmentActivityTest extends TrainingTestCase {

    @Test
    public void sessionsAvailabilityOpensItsTeamsPlayersOnItsDate() {
        Activity main = training();
        Activity view = openSession(main, 0);

        row(view, R.id.session_list, 0).itemView.findViewById(R.id.session_header_availability).performClick();
        settle();
        Activity players = next(view);
        // The players arrive after the screen opens, so the test waits for a known name before
        // reading the texts.
        waitUntil("the players", () -> texts(players).contains("Chris Demo"));
        capture(players, "training-players-on-date");

        String shown = texts(players);
        // The first text must be the session date in the form short day name, day number, short
        // month name, followed by a newline.
        assertTrue(shown, shown.startsWith(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM")
                .format(java.time.LocalDate.now().minusDays(7)) + "\n"));
        assertTrue(shown, shown.contains("ROVERS FIRST TEAM"));
        assertTrue(shown, shown.contains("Morgan Example\n"));
    }
}
