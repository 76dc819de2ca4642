/*
 * Edits, saves and deletes the upcoming first-team fixture, id 103, through its Match Information
 * form, which openInformation reaches by the opponent's name. After a save the app either offers a
 * bottom sheet to notify the team or returns straight to the fixture hub. The tests read both the
 * fixture stored on the server and the notifications recorded against fixture 103. notifySheet
 * scans the dialogs Robolectric saw shown, and notices filters the server's notifications table.
 */
package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class MatchInformationFragmentTest extends FixtureScreens {

    @Test
    public void savesTheChangesThenNotifiesTheTeam() {
        Activity main = openInformation(UPCOMING_OPPONENT);
        capture(main, "match-information");
        typeIn(main, R.id.away_name, "Southbank Rovers");
        typeIn(main, R.id.meet_time, "14:00");
        // The Postponed label is stored as "P", which the check after the save confirms.
        pick(main, R.id.status_spinner, "Postponed");

        tapText(main, "Save");
        // Here the status changed and a sheet is offered; the next test saves with the status
        // unchanged and gets no sheet.
        waitUntil("the offer to notify", () -> notifySheet() != null);
        Dialog sheet = notifySheet();
        assertEquals("The fixture has changed. Do you want to notify Rovers First Team?",
                ((TextView) sheet.findViewById(R.id.tvDesc)).getText().toString());
        // The server already holds the edits while the sheet is open, so the save does not wait on
        // the answer about notifying.
        JsonObject fixture = server.find("fixtures", 103);
        assertEquals("Southbank Rovers", fixture.get("away_team_name").getAsString());
        assertEquals("14:00", fixture.get("meet_time").getAsString());
        assertEquals("P", fixture.get("status").getAsString());

        sheet.findViewById(R.id.tvYes).performClick();
        waitUntil("the fixture hub", () -> shown(main) instanceof MatchFragment && texts(main).contains("Southbank Rovers (H)"));
        assertTrue(texts(main), texts(shown(main)).contains("Postponed"));
        List<JsonObject> notified = notices();
        // At least one notice must exist, and every one must be of type fixture_updated for team
        // 11.
        assertFalse(notified.isEmpty());
        for (JsonObject notice : notified) {
            assertEquals("fixture_updated", notice.get("type").getAsString());
            assertEquals(11, notice.get("team_id").getAsInt());
        }
    }

    @Test
    public void savingWithTheStatusUnchangedClosesWithoutAskingAndAnUpdateRefusedStays() {
        Activity main = openInformation(UPCOMING_OPPONENT);
        typeIn(main, R.id.instructions, "Away kit.");
        tapText(main, "Save");
        waitUntil("the fixture hub", () -> shown(main) instanceof MatchFragment);
        assertNull("no offer to notify", notifySheet());
        assertEquals("Away kit.", server.find("fixtures", 103).get("instructions").getAsString());
        // No sheet was offered, and no notice was sent either.
        assertTrue(notices().isEmpty());

        // Another device deletes the fixture meanwhile: the update is refused and the form stays.
        tapText(main, "Match Information");
        waitUntil("the match information", () -> shown(main) instanceof MatchInformationFragment
                && texts(shown(main)).contains("Away kit."));
        // The delete from another device leaves the open form holding a fixture the server no
        // longer has.
        assertEquals(200, otherDevice("DELETE", "/teams/11/fixtures/103-11", null));
        tapText(main, "Save");
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Unable to update fixture: "));
        // On failure the form is not popped; only the toast reports the error.
        assertTrue(shown(main) instanceof MatchInformationFragment);
    }

    @Test
    public void deletesTheFixtureOnceConfirmed() {
        Activity main = openInformation(UPCOMING_OPPONENT);
        tapText(main, "Delete fixture");
        // The negative button cancels, so the fixture must still exist on the server.
        answerAlert(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull("kept", server.find("fixtures", 103));

        tapText(main, "Delete fixture");
        confirmAlert();
        // Waiting for another fixture's opponent makes sure the reloaded list is shown before the
        // check that 103 is gone.
        waitUntil("the match centre", () -> shown(main) instanceof MatchCentreFragment && texts(main).contains("Westmoor Rangers"));
        capture(main, "fixture-deleted");
        assertFalse(texts(main), texts(main).contains(UPCOMING_OPPONENT));
        assertNull(server.find("fixtures", 103));
    }

    /** The notices the stand-in sent about the fixture. */
    private List<JsonObject> notices() {
        // Notifications without a fixture_id are skipped before get(...).getAsLong, which would
        // fail on the null.
        return server.all("notifications").stream()
                .filter(n -> n.has("fixture_id") && n.get("fixture_id").getAsLong() == 103).collect(Collectors.toList());
    }

    /** The bottom sheet offering to notify the team, when it shows. */
    private static Dialog notifySheet() {
        // Returns the first BottomSheetDialog still showing; isShowing leaves out sheets already
        // dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
