/*
 * Exercises the screen that creates and edits training sessions, opened from the Training tab's
 * add action or a session's edit action. In the create tests a group is picked or made in the
 * dialog the screen opens first. Place, teams, organiser, dates and repeat are then filled in
 * through picker screens whose results backTo hands back, and the records the fake server stored
 * are checked. Validation is tested by collecting the error dialogs Done shows, and editing by the
 * choice between one session and the rest of its series. Private helpers wrap the repeated picker
 * trips, and each leaves the create screen current again.
 */
package com.telmerio.features.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

public class TrainingSessionCreateActivityTest extends TrainingTestCase {

    @Test
    public void schedulingAWeeklySessionInAGroupMadeOnTheWay() {
        // A second team admin of the club, who can organise sessions.
        server.insert("members", com.google.gson.JsonParser.parseString("{\"member_id\": 13, \"club_id\": 1, "
                + "\"first_name\": \"Pat\", \"last_name\": \"Organiser\", \"registered\": true, "
                + "\"roles\": {\"ta\": {\"has_role\": true, \"team_ids\": [11]}}}").getAsJsonObject());
        Activity main = training();
        menu(main, R.id.action_add_training);
        Activity create = next(main);

        // No group is chosen yet: the screen asks for one; the user makes a new one.
        waitUntil("the group picker", () -> dialog() != null);
        // The first positive answer leads to a dialog with a name field; the second saves the
        // typed name as a new group.
        answer(DialogInterface.BUTTON_POSITIVE);
        ((EditText) dialog().findViewById(R.id.trainingGroupName)).setText("Goalkeepers");
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the new group chosen", () -> "Goalkeepers".equals(text(create, R.id.training_group_value_text)));
        // The group already exists on the server here, before any session is saved.
        JsonObject group = server.all("training_groups").stream()
                .filter(g -> "Goalkeepers".equals(g.get("name").getAsString())).findFirst().get();
        assertEquals(1, group.get("club_id").getAsLong());

        typeIn(create, R.id.training_session_location_input, "Riverside Park");
        typeIn(create, R.id.training_session_description_input, "Shot stopping");

        // Teams: the first team.
        pickFirstTeam(create);
        assertEquals("1 team", text(create, R.id.attending_teams_value_text));

        // Organiser: the other team admin (the signed-in manager comes first).
        tap(create, R.id.organiser_button);
        Activity organisers = next(create);
        ListView people = organisers.findViewById(R.id.list_view);
        // Waits for three entries to load; the added member is the one at index 2.
        waitUntil("the organisers", () -> people.getAdapter() != null && people.getAdapter().getCount() == 3);
        String organiser = people.getAdapter().getItem(2).toString();
        assertEquals("Pat Organiser", organiser);
        pick(organisers, 2);
        backTo(create, organisers);
        assertEquals(organiser, text(create, R.id.organiser_value_text));

        // A week from today, 17:30 to 19:00, every week for three weeks.
        LocalDate day = LocalDate.now().plusDays(7);
        tap(create, R.id.start_date_button);
        // The latest dialog is the date picker the tap just opened; updateDate takes zero-based
        // months, hence getMonthValue() - 1.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tap(create, R.id.start_time_button);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("17:30", text(create, R.id.start_time_value_text));

        pickRepeat(create, 2);
        assertEquals("Every week", text(create, R.id.repeat_value_text));

        tap(create, R.id.repeat_end_button);
        Activity end = next(create);
        // The end screen must be switched to ending on a date before its date picker counts.
        tap(end, R.id.on_date_button);
        // day, day + 7 and day + 14 give three weekly sessions, the last on the end date itself,
        // so that date is inclusive.
        LocalDate until = day.plusDays(14);
        ((DatePicker) end.findViewById(R.id.on_date_picker)).updateDate(until.getYear(), until.getMonthValue() - 1, until.getDayOfMonth());
        idle();
        // Back leaves the end screen, and backTo then gives its result to the create screen.
        end.onBackPressed();
        backTo(create, end);

        capture(create, "training-session-create");
        menu(create, R.id.action_menu_done);
        waitUntil("the screen closed", create::isFinishing);
        assertEquals("Your training sessions have been created!", ShadowToast.getTextOfLatestToast());

        long groupId = group.get("id").getAsLong();
        JsonObject series = server.all("training_series").stream()
                .filter(s -> s.get("group_id").getAsLong() == groupId).findFirst().get();
        // Compared as JSON text, so the series must hold exactly team 11.
        assertEquals("[11]", series.get("team_ids").toString());
        List<JsonObject> sessions = server.all("training_sessions").stream()
                .filter(s -> s.get("series_id").getAsLong() == series.get("id").getAsLong()).collect(Collectors.toList());
        assertEquals(3, sessions.size());
        for (int i = 0; i < 3; i++) {
            JsonObject s = sessions.get(i);
            // Index i is matched to week i, so the sessions must come back in start order; for i =
            // 2 the start must begin with the date 14 days after day.
            assertTrue(s.toString(), s.get("start").getAsString().startsWith(day.plusWeeks(i).toString()));
            assertEquals("Riverside Park", s.get("venue").getAsString());
            assertEquals("Shot stopping", s.get("description").getAsString());
        }
        JsonObject organiserMember = server.find("members", sessions.get(0).get("organiser_id").getAsLong());
        // The stored organiser id must resolve to the member picked on the organiser screen.
        assertEquals(organiser, organiserMember.get("first_name").getAsString() + " " + organiserMember.get("last_name").getAsString());
    }

    @Test
    public void doneRefusesASessionWithoutTeamsOrPlaceOrEndingBeforeItStarts() {
        Activity create = juniorsSession(training());
        // juniorsSession picked item 1 of the group picker, which is Juniors here.
        assertEquals("Juniors", text(create, R.id.training_group_value_text));

        // A single tap with neither team nor location shows both errors, in this order.
        assertEquals(List.of("Please choose at least one team to continue", "Please enter a location to continue"), done(create));

        // A place and a team, but a start after the end.
        typeIn(create, R.id.training_session_location_input, "Riverside Park");
        pickFirstTeam(create);
        tap(create, R.id.start_time_button);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A 20:00 start lands after the end time, so with team and place set only the time error
        // is left.
        time.updateTime(20, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("The end time should be later than the start time"), done(create));

        // Nothing was sent.
        idle();
        // The series count is unchanged at three, so neither refused Done created one.
        assertEquals(3, server.all("training_series").size());
        assertTrue(!create.isFinishing());
    }

    /** The user picks a weekly repeat, then changes it back to Never: saving makes one session, not a series. */
    @Test
    public void repeatChangedBackToNeverCreatesASingleSession() {
        Activity create = juniorsSession(training());
        typeIn(create, R.id.training_session_location_input, "Riverside Park");
        pickFirstTeam(create);

        pickRepeat(create, 2);
        pickRepeat(create, 0);
        assertEquals("Never", text(create, R.id.repeat_value_text));

        int before = server.all("training_sessions").size();
        menu(create, R.id.action_menu_done);
        waitUntil("the screen closed", create::isFinishing);
        assertEquals("Your training session has been created!", ShadowToast.getTextOfLatestToast());
        // Exactly one new session; a weekly series would have added more.
        assertEquals(before + 1, server.all("training_sessions").size());
    }

    /** Opens a new session from the training screen and picks the Juniors group for it. */
    private Activity juniorsSession(Activity main) {
        menu(main, R.id.action_add_training);
        Activity create = next(main);
        waitUntil("the group picker", () -> dialog() != null);
        // Item 1 of the group picker is passed as both position and id.
        dialog().getListView().performItemClick(null, 1, 1);
        idle();
        return create;
    }

    /** Picks the first team on the attending-teams screen. */
    private void pickFirstTeam(Activity create) {
        tap(create, R.id.attending_teams_button);
        Activity teams = next(create);
        pick(teams, 0);
        // Leaving with back, not a tap, is how the team screen's result is set before backTo
        // delivers it.
        teams.onBackPressed();
        backTo(create, teams);
    }

    /** Picks a repeat: 0 is Never, 2 Every week. */
    private void pickRepeat(Activity create, int choice) {
        tap(create, R.id.repeat_button);
        Activity repeat = next(create);
        pick(repeat, choice);
        backTo(create, repeat);
    }

    /** Taps Done; returns the messages of the error dialogs it shows, which the user then closes. */
    private static List<String> done(Activity create) {
        // Clears earlier dialogs so only the ones this Done shows are read.
        ShadowDialog.reset();
        menu(create, R.id.action_menu_done);
        List<String> messages = new java.util.ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            // Dialogs without the standard message view, or already closed, are skipped.
            if (d.isShowing() && message != null) {
                messages.add(message.getText().toString());
                // Dismissed so the screen has no dialog left over before the next Done.
                d.dismiss();
            }
        }
        idle();
        return messages;
    }

    @Test
    public void editingASessionsSeriesThenOnlyThatSession() {
        Activity main = training();
        Activity view = openSession(main, 0);

        Activity edit = openEdit(view);
        capture(edit, "training-session-edit");
        assertEquals("Riverside Park", text(edit, R.id.training_session_location_input));
        typeIn(edit, R.id.training_session_location_input, "Riverside Sports Hall");
        menu(edit, R.id.action_menu_done);
        // backed out of the choice: nothing is sent, and Done asks again
        waitUntil("the choice", () -> dialog() != null);
        AlertDialog backedOut = dialog();
        // Cancelling the choice must send nothing; the next Done has to open a new dialog, told
        // apart by identity.
        backedOut.cancel();
        idle();
        menu(edit, R.id.action_menu_done);
        waitUntil("the choice again", () -> dialog() != null && dialog() != backedOut);
        chooseItem(1); // all future sessions
        waitUntil("the series edited", edit::isFinishing);
        // Ids 1 to 4 are the sessions of the opened session's series, and each must carry the new
        // venue.
        for (long id = 1; id <= 4; id++) {
            assertEquals("Riverside Sports Hall", server.find("training_sessions", id).get("venue").getAsString());
            // The organiser it shows stays.
            assertEquals(8, server.find("training_sessions", id).get("organiser_id").getAsLong());
        }
        backTo(view, edit);
        waitUntil("the session shown again", () -> texts(view).contains("Riverside Sports Hall"));

        // Edit is opened again from the same session screen, which now shows the first edit.
        edit = openEdit(view);
        typeIn(edit, R.id.training_session_location_input, "Clubhouse");
        menu(edit, R.id.action_menu_done);
        chooseItem(0); // only this session
        waitUntil("the session edited", edit::isFinishing);
        assertEquals("Clubhouse", server.find("training_sessions", 1).get("venue").getAsString());
        // Session 2 still has the series-wide venue, so only session 1 changed.
        assertEquals("Riverside Sports Hall", server.find("training_sessions", 2).get("venue").getAsString());
    }

    private Activity openEdit(Activity view) {
        menu(view, R.id.menu_edit);
        // next would find nothing until the edit screen has actually been started.
        waitUntil("the edit screen", () -> shadowOf(view).peekNextStartedActivity() != null);
        return next(view);
    }

    private static void chooseItem(int position) {
        waitUntil("the choice", () -> dialog() != null);
        // The position doubles as the item id.
        dialog().getListView().performItemClick(null, position, position);
        idle();
    }

    private static String text(Activity activity, int id) {
        // Works for any TextView, including the EditText inputs.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
