/*
 * Checks the create-fixture form of the match centre: openCreateFixture() signs in, waits for the
 * fixtures and opens the form from the menu, and the tests fill it through the spinners, text
 * fields and the date and time dialogs. The first test saves a full form and checks both the hub
 * shown next and the fixture row the server stored. The second saves incomplete forms and checks
 * that each missing field is named while the server's fixture count stays the same.
 */
package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class CreateFixtureFragmentTest extends FixtureScreens {

    @Test
    public void createsTheFixtureThenShowsItsHub() {
        Activity main = openCreateFixture();
        pick(main, R.id.team_spinner, "Rovers Under 12s");
        pick(main, R.id.home_away_spinner, "Away");
        // Away: the club plays away, the home side is the opponent typed in.
        waitUntil("the club as the away side", () -> "Riverside Rovers FC".contentEquals(((TextView) main.findViewById(R.id.away_name)).getText()));
        typeIn(main, R.id.home_name, "Harbour City U12");
        LocalDate day = LocalDate.now().plusDays(8);
        tap(main, R.id.date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0, so the month value is lowered by one: a day in
        // March, month value 3, is passed as 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tap(main, R.id.start_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        pick(main, R.id.type_spinner, "Cup");
        capture(main, "create-fixture");

        tapText(main, "Save");
        // The hub counts as shown only once its fragment is resumed, not merely added.
        waitUntil("the new fixture's hub", () -> shown(main) instanceof MatchFragment && shown(main).isResumed());
        capture(main, "created-fixture-hub");
        assertTrue(texts(main), texts(main).contains("Harbour City U12 (A)"));
        // The hub lists the home side, a dash, then the club's team name, one text per line.
        assertTrue(texts(main), texts(main).contains("Harbour City U12\n - \nRovers Under 12s\n"));

        JsonObject fixture = server.all("fixtures").stream()
                .filter(f -> f.get("home_team_name").getAsString().equals("Harbour City U12")).findFirst().orElseThrow();
        assertEquals(12, fixture.get("team_id").getAsInt());
        // The away pick is stored as a in the ha field.
        assertEquals("a", fixture.get("ha").getAsString());
        assertEquals("Harbour City U12", fixture.get("home_team_name").getAsString());
        assertEquals("Cup", fixture.get("type").getAsString());
        // The stored date begins with the ISO day 8 days ahead followed by T18:30, the picked
        // time; whatever follows is left unchecked.
        assertTrue(fixture.toString(), fixture.get("date").getAsString().startsWith(day + "T18:30"));
    }

    @Test
    public void namesEachMissingFieldAndSendsNothing() {
        Activity main = openCreateFixture();
        // The count before saving lets the test prove that no fixture was sent.
        int fixtures = server.all("fixtures").size();

        tapText(main, "Save");
        String form = texts(shown(main));
        // An empty form names all five missing fields at once rather than stopping at the first.
        assertTrue(form, form.contains("Please choose a team") && form.contains("Please choose home or away")
                && form.contains("Please enter the home team") && form.contains("Please enter the away team")
                && form.contains("Please choose a date"));

        // With the team and home picked, the club is the home side: only the opponent and date are missing.
        pick(main, R.id.team_spinner, "Rovers First Team");
        pick(main, R.id.home_away_spinner, "Home");
        waitUntil("the club as the home side", () -> "Riverside Rovers FC".contentEquals(((TextView) main.findViewById(R.id.home_name)).getText()));
        tapText(main, "Save");
        form = texts(shown(main));
        assertTrue(form, form.contains("Please enter the away team") && form.contains("Please choose a date"));
        assertTrue(form, !form.contains("Please choose a team") && !form.contains("Please choose home or away")
                && !form.contains("Please enter the home team"));
        assertTrue(shown(main) instanceof CreateFixtureFragment);
        assertEquals(fixtures, server.all("fixtures").size());
    }

    /** From the app's start, the create-fixture screen of the match centre's menu. */
    private Activity openCreateFixture() {
        Activity main = signInToMain();
        // The match centre's fixtures must have loaded before the menu is used.
        waitUntil("the fixtures", () -> texts(main).contains(UPCOMING_OPPONENT));
        tapText(main, "Create Fixture");
        waitFor(main, CreateFixtureFragment.class);
        return main;
    }
}
