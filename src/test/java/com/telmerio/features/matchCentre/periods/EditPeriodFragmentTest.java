/*
 * Checks that the match-format screen adds, edits and deletes fixture 103's periods, comparing
 * what the screens show with the periods array the server stores for that fixture. Each change
 * goes through the period screen, where the test waits for the length field to take focus and the
 * keyboard to show before typing. Lengths are typed in minutes and stored in seconds. A save with
 * no length is refused with a toast and sends nothing.
 */
package com.telmerio.features.matchCentre.periods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonArray;
import com.telmerio.features.matchCentre.FixtureScreens;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditPeriodFragmentTest extends FixtureScreens {

    @Test
    public void addsEditsAndRemovesPeriodsOfTheMatchFormat() {
        Activity main = openInformation(UPCOMING_OPPONENT);
        tapText(main, "Match format");
        waitUntil("the match format", () -> shown(main) instanceof MatchFormatFragment && texts(shown(main)).contains("Period 2"));
        capture(main, "match-format");

        // A new period needs a length above zero before anything is sent.
        tapText(main, "Add period");
        waitForTheKeyboard(main);
        tapText(main, "Save");
        assertEquals("Please enter a period length greater than zero", ShadowToast.getTextOfLatestToast());
        // Still two periods on the server, so the refused save sent nothing.
        assertEquals(2, periods().size());

        typeIn(main, R.id.current_length, "15");
        tapText(main, "Save");
        waitUntil("the new period", () -> shown(main) instanceof MatchFormatFragment && texts(shown(main)).contains("Period 3\n15 minutes"));
        // 15 minutes are stored as 15 × 60 = 900 seconds in the third period.
        assertEquals(900, periods().get(2).getAsJsonObject().get("duration").getAsInt());

        tapText(main, "Period 3");
        waitForTheKeyboard(main);
        // The edit screen comes prefilled with the stored length, shown in minutes.
        assertTrue(texts(main), texts(main).contains("Edit period\nSave\nLength (minutes)\n15\n"));
        typeIn(main, R.id.current_length, "20");
        tapText(main, "Save");
        waitUntil("the changed period", () -> shown(main) instanceof MatchFormatFragment && texts(shown(main)).contains("Period 3\n20 minutes"));
        assertEquals(1200, periods().get(2).getAsJsonObject().get("duration").getAsInt());

        tapText(main, "Period 1");
        waitForTheKeyboard(main);
        tapText(main, "Delete");
        // Deleting asks first, and the period goes only after the alert is confirmed.
        confirmAlert();
        waitUntil("the periods left", () -> shown(main) instanceof MatchFormatFragment && !texts(shown(main)).contains("Period 3"));
        String format = texts(shown(main));
        // Deleting Period 1 renumbers the rest: the 45-minute period becomes Period 1 and the
        // edited 20-minute one becomes Period 2.
        assertTrue(format, format.contains("Period 1\n45 minutes\nPeriod 2\n20 minutes"));
        assertEquals(2, periods().size());
        assertEquals(2700, periods().get(0).getAsJsonObject().get("duration").getAsInt());
        assertEquals(1200, periods().get(1).getAsJsonObject().get("duration").getAsInt());
        // No stored period keeps the "1st half" name after the deletion.
        assertFalse(periods().toString().contains("1st half"));
    }

    /** The period screen, once its length field has the focus and the keyboard shows, as the user sees it. */
    private static void waitForTheKeyboard(Activity main) {
        // The wait needs the edit fragment resumed and the soft input visible as Robolectric's
        // shadow reports it, the state in which the length field has the focus.
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        waitUntil("the period's keyboard", () -> shown(main) instanceof EditPeriodFragment && shown(main).isResumed()
                && shadowOf(keyboard).isSoftInputVisible());
    }

    /** The periods the stand-in holds for the fixture. */
    private JsonArray periods() {
        // Looked up again on each call rather than kept, so each assertion reads the server's
        // current array.
        return server.find("fixtures", 103).getAsJsonArray("periods");
    }
}
