/*
 * Walks one picked player's screen through the captain switch, a prompt, confirmation through the
 * availability confirmation screen and removal, then checks the availability prompt for a player
 * who has not answered. Each step acts on the screen and then waits on the server's record,
 * because the screens save asynchronously. PATCH counts on the selection's path check how many
 * requests each edit sends. The first test publishes the selection before opening the player, for
 * the reason its comment gives.
 */
package com.telmerio.features.matchCentre.teamSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.features.availability.EditSelectionConfirmationFragment;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** One picked player of fixture 103 (Sam Sample, captain, not yet answered), reached from the team sheet. */
public class EditPlayerFragmentTest extends TeamSelectionTestCase {

    @Test
    public void aPickedPlayerIsEditedPromptedConfirmedAndRemoved() {
        openTeamSelection("Southbank Wanderers");
        // players are asked and answer for a published selection only
        page(false).findViewById(R.id.publish_switch).performClick();
        // Waiting for the stored published state keeps the later prompt and confirmation steps
        // from running before the publish request has been handled.
        waitUntil("published", () -> "public".equals(server.find("fixtures", 103).get("published_state").getAsString()));

        tapText(page(false), "Sam Sample");
        assertTrue(shown() instanceof EditPlayerFragment);
        waitUntil("the availability", () -> find(main, "Available") != null);
        assertNotNull(find(main, main.getString(R.string.team_selection_unconfirmed)));
        capture(main, "edit-player");

        CompoundButton captain = (CompoundButton) find(main, main.getString(R.string.team_selection_captain_label));
        assertTrue(captain.isChecked());
        // Unticking the switch clears captain on selection 1012, and the count must be exactly 1,
        // so a second save of the same toggle fails the test.
        captain.performClick();
        waitUntil("no longer captain", () -> !server.find("selections", 1012).get("captain").getAsBoolean());
        String selection = "/teams/11/fixtures/103-11/selections/1012";
        assertEquals("the edit is sent once", 1, server.calls("PATCH", selection));

        // The prompt is stored against this selection's id. String.valueOf turns a missing toast
        // into "null", so the wait keeps polling instead of throwing.
        tap(main, R.id.team_selection_prompt_button);
        waitUntil("the prompt", () -> server.all("prompts").size() == 1);
        assertEquals(1012, server.all("prompts").get(0).get("selection_id").getAsInt());
        waitUntil("the answer", () -> "Prompt sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The unconfirmed status opens the confirmation screen; choosing confirmed returns to the
        // player, stores "accepted" as the second PATCH on the same path, and leaves the captain
        // switch unticked from before.
        tapText(main, main.getString(R.string.team_selection_unconfirmed));
        assertTrue(shown() instanceof EditSelectionConfirmationFragment);
        tapText(main, main.getString(R.string.team_selection_confirmed));
        waitUntil("back on the player, confirmed", () -> shown() instanceof EditPlayerFragment
                && find(main, main.getString(R.string.team_selection_confirmed)) != null);
        assertEquals("accepted", server.find("selections", 1012).get("confirmation_status").getAsString());
        assertEquals(2, server.calls("PATCH", selection));
        assertFalse(((CompoundButton) find(main, main.getString(R.string.team_selection_captain_label))).isChecked());
        capture(main, "edit-player-confirmed");

        // The delete bar removes the selection from the server and the player's row from the
        // own-team page.
        tap(main, R.id.delete_bar);
        waitUntil("the sheet without the player", () -> shown() instanceof SelectionTabsFragment
                && find(page(false), "Sam Sample") == null);
        assertNull(server.find("selections", 1012));
    }

    /** Kim Testing, picked too, has not said whether she can play that day: the player's screen prompts her. */
    @Test
    public void aPickedPlayerWhoHasNotAnsweredIsPromptedForHerAvailability() {
        // A starter record with confirmation "not_set" is inserted before the sheet opens; the
        // wait covers both the screen change and the availability prompt button becoming visible.
        server.insert("selections", (JsonObject) JsonParser.parseString("{\"fixture_id\": 103,"
                + " \"team_id\": 11, \"member_id\": 7, \"number\": 7, \"is_sub\": 0, \"captain\": false,"
                + " \"wicket_keeper\": false, \"confirmation_status\": \"not_set\", \"appearance_status\": \"starter\"}"));
        openTeamSelection("Southbank Wanderers");
        tapText(page(false), "Kim Testing");
        waitUntil("her availability", () -> shown() instanceof EditPlayerFragment
                && main.findViewById(R.id.availability_prompt_button).getVisibility() == View.VISIBLE);
        tap(main, R.id.availability_prompt_button);
        waitUntil("the answer", () -> "Prompt sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.all("prompts").size());
        JsonObject prompt = server.all("prompts").get(0);
        assertEquals("availability", prompt.get("type").getAsString());
        assertEquals(7, prompt.get("member_id").getAsInt());
        // The prompt is for member 7 and dated three days after today's LocalDate.now(), so the
        // check holds on whatever day the test runs.
        assertEquals(LocalDate.now().plusDays(3).toString(), prompt.get("date").getAsString());
    }
}
