/*
 * Exercises the formation picker opened from the line-up button on fixture 103's own-team page,
 * checking both the sheet it reshapes and the fixture fields the server stores. The first test
 * picks a formation for the current count of starters. The second changes that count and expects
 * the saved formation and the offered list to follow the new count, while the picker stays open.
 */
package com.telmerio.features.matchCentre.teamSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

/** The formation of fixture 103 (11 starters, 4-4-2), from the team sheet's line-up button. */
public class EditFormationFragmentTest extends TeamSelectionTestCase {

    @Test
    public void aFormationPickedShapesTheSheet() {
        openTeamSelection("Southbank Wanderers");
        assertNotNull(find(page(false), "Left midfield"));
        tapText(page(false), "4-4-2");
        assertTrue(shown() instanceof EditFormationFragment);
        // The options load asynchronously, so an option for 11 starters is awaited before the
        // entry for no formation is looked for.
        waitUntil("the formations for 11", () -> find(main, "4-3-3") != null);
        assertNotNull(find(main, main.getString(R.string.formation_none)));
        capture(main, "edit-formation");

        tapText(main, "4-3-3");
        waitUntil("the sheet in 4-3-3", () -> shown() instanceof SelectionTabsFragment && find(page(false), "4-3-3") != null);
        assertEquals(2, server.find("fixtures", 103).get("formation_id").getAsInt());
        // 4-3-3 has no wide midfielders
        assertNull(find(page(false), "Left midfield"));
        capture(main, "edit-formation-picked");
    }

    @Test
    public void aNewNumberOfStartersIsSavedWithItsFirstFormation() {
        openTeamSelection("Southbank Wanderers");
        tapText(page(false), "4-4-2");

        typeIn(main, R.id.number_starters, "7");
        // Typing the count saves it with no confirm tap; the fixture then holds formation 3 rather
        // than 4-3-3, and the list offers only formations for seven, such as 2-3-1.
        waitUntil("seven starters", () -> server.find("fixtures", 103).get("starters").getAsInt() == 7);
        JsonObject fixture = server.find("fixtures", 103);
        assertEquals(3, fixture.get("formation_id").getAsInt());
        waitUntil("the formation for 7", () -> find(main, "2-3-1") != null);
        assertNull(find(main, "4-3-3"));
        assertTrue(shown() instanceof EditFormationFragment);
    }
}
