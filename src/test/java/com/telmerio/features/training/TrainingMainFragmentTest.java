/*
 * Checks the Training tab against the fake server's data. It counts club 1's sessions from a week
 * ago onward and finds the next session still to start, expecting that session's date, times and
 * venue among the shown texts. It then checks that the group list holds a header plus one row per
 * group of club 1 and names no group of another club. A session belongs to a club only through its
 * series, so each filter looks up session, then series, then club.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;
import com.telmerio.utils.DateTimeUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class TrainingMainFragmentTest extends TrainingTestCase {

    @Test
    public void trainingTabShowsTheSessionsFromAWeekAgoAndTheClubsGroups() {
        Activity main = training();
        capture(main, "training-main");

        // The club's sessions that start a week ago or later, today's first in view.
        String weekAgo = LocalDate.now().minusDays(7).toString();
        long expected = server.all("training_sessions").stream()
                .filter(s -> server.find("training_series", s.get("series_id").getAsLong()).get("club_id").getAsLong() == 1)
                .filter(s -> s.get("start").getAsString().substring(0, 10).compareTo(weekAgo) >= 0)
                .count();
        assertEquals(expected, count(main, R.id.sessions_list));
        String shown = texts(main);
        // The first row in view is the first session after now: today's, until it has begun.
        DateTimeFormatter stored = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        JsonObject next = server.all("training_sessions").stream()
                .filter(s -> server.find("training_series", s.get("series_id").getAsLong()).get("club_id").getAsLong() == 1)
                .filter(s -> OffsetDateTime.parse(s.get("start").getAsString(), stored).isAfter(OffsetDateTime.now()))
                .min(Comparator.comparing(s -> s.get("start").getAsString())).get();
        Calendar day = Calendar.getInstance();
        day.setTime(Date.from(OffsetDateTime.parse(next.get("start").getAsString(), stored).toInstant()));
        String[] rows = shown.split("\n");
        // rows[3] to rows[5] are the date, time range and venue of the first card in view;
        // substring(11, 16) cuts HH:mm out of the stored string, so a start of ...T19:00:00+0000
        // gives 19:00.
        assertEquals(shown, DateTimeUtils.getFormattedEventTitleDate(day) + "\n" + next.get("start").getAsString().substring(11, 16)
                + " - " + next.get("end").getAsString().substring(11, 16) + "\n" + next.get("venue").getAsString(),
                rows[3] + "\n" + rows[4] + "\n" + rows[5]);

        // The header row, then one row a group of the club.
        assertEquals(1 + server.all("training_groups").stream().filter(g -> g.get("club_id").getAsLong() == 1).count(),
                count(main, R.id.groups_list));
        for (JsonObject group : server.all("training_groups")) {
            // The group name is the failure message; every group of club 1 must appear and no
            // other club's group may.
            assertEquals(group.get("name").getAsString(), group.get("club_id").getAsLong() == 1,
                    shown.contains(group.get("name").getAsString()));
        }
    }
}
