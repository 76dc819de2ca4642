/*
 * Covers the own-team page of the team sheet for fixtures 103 and 104. The tests fill a position
 * slot or a substitute slot from the club's players, toggle publication, copy the previous
 * fixture's selection into an empty sheet, prompt players who have not answered, message the
 * selected players and remove a player by swiping. Each test opens the sheet for one opposition,
 * acts through page(false) or the main activity, and then waits for the server's collections to
 * change before asserting on them, because the screens save asynchronously.
 */
package com.telmerio.features.matchCentre.teamSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmerio.features.matchCentre.teamSelection.choosePlayer.ChoosePlayerFragment;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The team sheet (SelectionTabsFragment with a TeamSelectionFragment per team) of fixture 103, Rovers First Team v Southbank Wanderers. */
public class TeamSelectionFragmentTest extends TeamSelectionTestCase {

    @Test
    public void anEmptySlotTakesAPlayerOfTheClub() {
        openTeamSelection("Southbank Wanderers");
        View sheet = page(false);
        assertNotNull(find(sheet, "Alex Sample"));
        capture(main, "team-selection");

        // An empty position opens the player chooser; the wait covers the list loading, after
        // which a player already on the sheet shows a "Selected" label in its row.
        tapText(sheet, "Right back");
        assertTrue(shown() instanceof ChoosePlayerFragment);
        waitUntil("the players", () -> find(main, "Jo Placeholder") != null);
        // players already on the sheet are marked
        assertNotNull(find(rowOf(find(main, "Alex Sample")), "Selected"));
        assertNull(find(rowOf(find(main, "Jo Placeholder")), "Selected"));
        capture(main, "team-selection-choose-player");

        tapText(main, "Jo Placeholder");
        waitUntil("the sheet with the player", () -> shown() instanceof SelectionTabsFragment
                && find(page(false), "Jo Placeholder") != null);
        // Once filled, the slot shows the player instead of its position name, and the record
        // keeps that slot's number 2 and starter status.
        assertNull(find(page(false), "Right back"));
        JsonObject picked = selections("selections", 103).stream()
                .filter(s -> s.get("member_id").getAsInt() == 4).findFirst().orElseThrow();
        assertEquals(2, picked.get("number").getAsInt());
        assertEquals("starter", picked.get("appearance_status").getAsString());
    }

    @Test
    public void aPlayerPickedForASubstituteSlotIsASubstitute() {
        openTeamSelection("Southbank Wanderers");
        // This slot takes a substitute: the chosen player gets number 12, is_sub 1 and
        // unused_substitute status, unlike the starter in the test above.
        tapText(page(false), "Choose player");
        assertTrue(shown() instanceof ChoosePlayerFragment);
        waitUntil("the players", () -> find(main, "Jo Placeholder") != null);
        tapText(main, "Jo Placeholder");
        waitUntil("the sheet with the substitute", () -> shown() instanceof SelectionTabsFragment
                && find(page(false), "Jo Placeholder") != null);
        JsonObject picked = selections("selections", 103).stream()
                .filter(s -> s.get("member_id").getAsInt() == 4).findFirst().orElseThrow();
        assertEquals(12, picked.get("number").getAsInt());
        assertEquals(1, picked.get("is_sub").getAsInt());
        assertEquals("unused_substitute", picked.get("appearance_status").getAsString());
    }

    @Test
    public void theSwitchPublishesAndUnpublishesTheSelection() {
        openTeamSelection("Southbank Wanderers");
        SwitchCompat publish = page(false).findViewById(R.id.publish_switch);
        assertFalse(publish.isChecked());

        // Each click sends one change, the stored state moves between "public" and "admin", and
        // the switch is checked against it after each round trip.
        publish.performClick();
        waitUntil("published", () -> "public".equals(server.find("fixtures", 103).get("published_state").getAsString()));
        assertTrue(publish.isChecked());
        capture(main, "team-selection-published");

        publish.performClick();
        waitUntil("unpublished", () -> "admin".equals(server.find("fixtures", 103).get("published_state").getAsString()));
        assertFalse(publish.isChecked());
    }

    @Test
    public void anEmptySheetCopiesThePreviousFixturesSelection() {
        // The copy button is awaited only after confirming that fixture 104 has no selections, so
        // the copy is what fills the sheet.
        openTeamSelection("Westmoor Rangers");
        View sheet = page(false);
        assertTrue(selections("selections", 104).isEmpty());
        waitUntil("the copy button", () -> find(sheet, main.getString(R.string.lbl_use_team_selection)) != null);

        tapText(sheet, main.getString(R.string.lbl_use_team_selection));
        waitUntil("the copied players", () -> find(sheet, "Sam Sample") != null);
        assertNotNull(find(sheet, "Alex Sample"));
        assertNotNull(find(sheet, "Chris Demo"));
        capture(main, "team-selection-copied");
        // fixture 103's three players, each asked anew
        List<JsonObject> copied = selections("selections", 104);
        assertEquals(3, copied.size());
        // Every copied record starts at "not_set", so the answers given for fixture 103 are not
        // carried over.
        assertTrue(copied.stream().allMatch(s -> "not_set".equals(s.get("confirmation_status").getAsString())));
    }

    @Test
    public void playersWhoHaveNotAnsweredAreAskedToConfirm() {
        openTeamSelection("Southbank Wanderers");
        // The prompt action first asks in an alert dialog, and only its positive button sends the
        // prompts; success is then shown as text on the screen.
        tapText(page(false), main.getString(R.string.prompt_players));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil("the answer", () -> find(main, main.getString(R.string.error_prompt_success)) != null);
        capture(main, "team-selection-prompted");
        // of the three picked, only Sam Sample (selection 1012) has not answered yet
        List<JsonObject> prompts = server.all("prompts");
        assertEquals(1, prompts.size());
        assertEquals(1012, prompts.get(0).get("selection_id").getAsInt());
    }

    @Test
    public void theSelectedPlayersGetAMessage() {
        openTeamSelection("Southbank Wanderers");
        // Send message opens the message composer with the picked players filled in as a single
        // comma-joined line, in sheet order.
        tapText(main, main.getString(R.string.action_send_message));
        assertTrue(shown() instanceof CreateMessageFragment);
        // the registered players picked: Alex Sample, Sam Sample, Chris Demo
        waitUntil("the recipients", () -> find(main, "Alex Sample, Sam Sample, Chris Demo") != null);
        capture(main, "team-selection-message");

        typeIn(main, R.id.subject, "Saturday");
        typeIn(main, R.id.message, "Meet at the ground at 2pm.");
        tap(main, R.id.send_message);
        // The wait for a third conversation and the read at index 2 assume that two already exist;
        // the recipient ids are compared as JSON text, which fixes their order too.
        waitUntil("the message sent", () -> server.all("conversations").size() == 3);
        JsonObject sent = server.all("conversations").get(2);
        assertEquals("Saturday", sent.get("subject").getAsString());
        JsonArray recipients = sent.getAsJsonArray("recipient_ids");
        assertEquals("[2,3,5]", recipients.toString());
    }

    @Test
    public void aPlayerSwipedOffTheSheetIsNoLongerSelected() {
        openTeamSelection("Southbank Wanderers");
        // A left swipe on a player's row deletes that selection on the server and leaves the other
        // players on the sheet.
        swipeLeft(rowOf(find(page(false), "Chris Demo")));

        waitUntil("the removal", () -> server.find("selections", 1013) == null);
        assertNull(find(page(false), "Chris Demo"));
        assertNotNull(find(page(false), "Sam Sample"));
        capture(main, "team-selection-swiped");
    }
}
