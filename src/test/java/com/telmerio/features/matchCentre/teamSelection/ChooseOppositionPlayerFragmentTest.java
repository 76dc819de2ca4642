/*
 * Drives the opposition page of fixture 103's team sheet through the opposition-player screen and
 * checks what the server then holds in its opposition selections. TeamSelectionTestCase finds the
 * page and filters a server collection by fixture; the inherited helpers open the sheet, tap, type
 * and wait.
 */
package com.telmerio.features.matchCentre.teamSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

import java.util.List;

/** The opposition page of fixture 103's team sheet (Southbank Wanderers, none named yet). */
public class ChooseOppositionPlayerFragmentTest extends TeamSelectionTestCase {

    @Test
    public void anOppositionSlotTakesANamedPlayer() {
        openTeamSelection("Southbank Wanderers");
        // The upper-case tab title switches the tabs to the opposition page, which page(true) then
        // finds among the tab fragment's children.
        tapText(main, "SOUTHBANK WANDERERS");
        tapText(page(true), "Goalkeeper");
        assertTrue(shown() instanceof ChooseOppositionPlayerFragment);

        // leaving it without a name names nobody
        main.onBackPressed();
        // idle lets the back navigation finish before the shown fragment is checked; no server
        // wait is needed because nothing is expected to be saved.
        idle();
        assertTrue(shown() instanceof SelectionTabsFragment);
        assertTrue(selections("opposition_selections", 103).isEmpty());

        tapText(page(true), "Goalkeeper");
        typeIn(main, R.id.first_name, "Pat");
        typeIn(main, R.id.last_name, "Visitor");
        tap(main, R.id.captain_switch);
        capture(main, "choose-opposition-player");
        // back saves the player
        main.onBackPressed();
        // The save runs asynchronously, so the server is read only once the sheet is back and
        // lists the new name; the goalkeeper slot gives number 1.
        waitUntil("the sheet with the player", () -> shown() instanceof SelectionTabsFragment
                && find(page(true), "Pat Visitor") != null);
        List<JsonObject> named = selections("opposition_selections", 103);
        assertEquals(1, named.size());
        assertEquals("Visitor", named.get(0).get("last_name").getAsString());
        assertEquals(1, named.get(0).get("number").getAsInt());
        assertTrue(named.get(0).get("captain").getAsBoolean());
        capture(main, "choose-opposition-player-named");
    }
}
