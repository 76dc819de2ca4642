/*
 * Approves one pending membership request and declines another through the requests tab. It checks
 * the list, the applications and the member records on the fake server. The button helper finds a
 * request row by its text, then climbs up parent views until one contains the wanted accept or
 * decline button.
 */
package com.telmerio.features.members.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MembershipRequestsTabFragmentTest extends MembersTestCase {

    /**
     * These are the full texts of the two request rows; both the waits and the button lookup match
     * on them.
     */
    private static final String PAT = "Pat Pending has requested to be a coach for Rovers First Team";
    private static final String SKY = "Sky Sample has requested to be a player for Rovers Under 12s";

    @Test
    public void requestsAreApprovedAndDeclined() {
        Activity main = membership();
        click(main, "REQUESTS");
        waitUntil("the requests", () -> texts(main).contains(PAT) && texts(main).contains(SKY));
        capture(main, "membership-requests");

        // approving makes the applicant a coach of the team
        button(main, PAT, R.id.memberRequestButtonAccept).performClick();
        waitUntil("the approval", () -> !texts(main).contains(PAT));
        assertTrue(texts(main).contains("The request was accepted"));
        // Accepting marks application 1 approved and gives the applicant's member record (user 2)
        // the coach role for team 11.
        assertEquals("approved", server.find("applications", 1).get("status").getAsString());
        JsonObject pat = server.all("members").stream()
                .filter(m -> m.has("user_id") && m.get("user_id").getAsInt() == 2).findFirst().get();
        assertEquals("[11]", pat.getAsJsonObject("roles").getAsJsonObject("co").get("team_ids").toString());

        // declining asks first; cancelling keeps the request
        button(main, SKY, R.id.memberRequestButtonDecline).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The cancelled decline leaves application 2 pending, so the row stays available for the
        // second attempt below.
        assertEquals("pending", server.find("applications", 2).get("status").getAsString());

        button(main, SKY, R.id.memberRequestButtonDecline).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> !texts(main).contains(SKY));
        assertEquals("rejected", server.find("applications", 2).get("status").getAsString());
        // A declined applicant must not be added as a member.
        assertFalse(server.all("members").stream().anyMatch(m -> "Sky".equals(m.get("first_name").getAsString())));
        // Either an empty-state message shows or no request text is left; either one counts as an
        // empty tab.
        assertTrue(texts(main).contains("No requests to display") || !texts(main).contains("has requested"));
    }

    /** The button of the request row that shows the text. */
    private static View button(Activity activity, String text, int buttonId) {
        View row = find(activity.getWindow().getDecorView(), text, true);
        if (row == null) {
            // The failure message lists the screen's texts, so a missing row is easy to diagnose.
            throw new AssertionError("no row shows " + text + " in\n" + texts(activity));
        }
        // The matched view may be a text deep inside the row, so each step up checks whether the
        // button has come into scope.
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(buttonId);
    }
}
