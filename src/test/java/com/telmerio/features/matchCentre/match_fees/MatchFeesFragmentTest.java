/*
 * Drives a fixture's match-fees screen end to end: loading the team selection into fee rows,
 * changing one player's fee through a dialog, and keeping that change across a trip to the
 * add-player screen. It then sends the payment requests and checks the fee assignments and
 * notifications stored on the server. Two further tests cover the leading zero of a fee under a
 * pound and the browser redirect for a club with no fees set up. Each test opens the screen
 * through inherited helpers and waits on visible text before acting.
 */
package com.telmerio.features.matchCentre.match_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmerio.manager.R;

import org.junit.Test;

import java.util.List;

/** A fixture's match fees, from its hub's Match fees button. */
public class MatchFeesFragmentTest extends MatchFeesTestCase {

    @Test
    public void theTeamSelectionsPlayersAreAskedToPay() {
        // fixture 103: three players picked, no fees yet; the club's fees: Adult £5, Junior £3, Concession £2.50
        openMatchFees("Southbank Wanderers");
        // The screen starts empty until the team selection is loaded, so this message shows that
        // the screen is ready.
        waitUntil("no players yet", () -> find(main, main.getString(R.string.lbl_no_players_selected)) != null);

        tap(main, R.id.btTeamSelection);
        waitUntil("the picked players", () -> find(main, "Sam Sample") != null);
        // a second tap lists each player once
        tap(main, R.id.btTeamSelection);
        // Three rows, not six, so the second load must not append duplicates.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rvMatchFees)).getAdapter().getItemCount());
        // Three players at the Adult fee of £5 make £15.00.
        assertNotNull(find(main, "£15.00"));
        capture(main, "match-fees-team-selection");

        tapText(main, "Sam Sample");
        tapText(dialog(), "Junior");
        // Moving one player to Junior gives 5 + 5 + 3 = £13.00, and that player's row then shows
        // £3.00.
        waitUntil("the new total", () -> find(main, "£13.00") != null);
        assertNotNull(find(main, "£3.00"));

        // to the players' list and back: the changed fee and the total stay
        tap(main, R.id.btAddPlayer);
        waitUntil("the team's players", () -> shown() instanceof AddPlayerFragment && find(main, "Chris Demo") != null);
        tap(main, R.id.btDone);
        // Waiting on the row's £3.00 as well as the fragment type ensures the list is bound again
        // before the total and the row count are checked.
        waitUntil("the fees with the total", () -> shown() instanceof MatchFeesFragment && find(main, "£3.00") != null);
        assertNotNull(find(main, "£13.00"));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rvMatchFees)).getAdapter().getItemCount());

        tap(main, R.id.btPayment);
        // Requests are sent asynchronously, so the server's fee records are polled until all three
        // exist.
        waitUntil("the fees asked", () -> fees(103).size() == 3);
        waitUntil("the list of fees asked", () -> find(main, "UNPAID") != null && find(main, "NOT SENT") == null);
        capture(main, "match-fees-requested");
        List<JsonObject> asked = fees(103);
        // Member 3 is the player whose fee was changed; the test expects Junior stored as variant
        // 2 and amounts in pence, 300 for £3 and 500 for each Adult fee.
        JsonObject sam = asked.stream().filter(a -> a.get("member_id").getAsInt() == 3).findFirst().orElseThrow();
        assertEquals(2, sam.get("variant_id").getAsInt());
        assertEquals(300, sam.get("amount_requested").getAsInt());
        assertTrue(asked.stream().filter(a -> a != sam).allMatch(a -> a.get("amount_requested").getAsInt() == 500));
        // Three notifications are expected, matching the three fees asked.
        assertEquals(3, server.all("notifications").size());
    }

    /** A manager gives a player a fee of 50p: the player's row shows £0.50. */
    @Test
    public void aFeeUnderAPoundShowsItsLeadingZero() {
        // Adds a 50-pence variant to club 1 before the screen opens, so the fee dialog offers it.
        server.insert("fee_variants", JsonParser.parseString(
                "{\"club_id\": 1, \"name\": \"Half fee\", \"amount\": 50, \"currency\": \"GBP\"}").getAsJsonObject());
        openMatchFees("Southbank Wanderers");
        tap(main, R.id.btTeamSelection);
        waitUntil("the picked players", () -> find(main, "Sam Sample") != null);

        tapText(main, "Sam Sample");
        tapText(dialog(), "Half fee");
        // 5 + 5 + 0.50 gives £10.50; the row must read £0.50 rather than £.50.
        waitUntil("the new total", () -> find(main, "£10.50") != null);
        assertNotNull(find(main, "£0.50"));
    }

    @Test
    public void aClubWithoutMatchFeesIsSentToTheShopSetUp() {
        main = signInToMain();
        waitUntil("the match centre", () -> find(main, "Southbank Wanderers") != null);
        // Hillcrest Athletic has set up no match fees
        switchClub(main, "Hillcrest Athletic");
        openFixture(main, "Meadowbrook Ladies");
        tapText(main, main.getString(R.string.match_fees));

        waitUntil("the set-up offer", () -> find(main, main.getString(R.string.lbl_match_fees_not_setup)) != null);
        capture(main, "match-fees-not-set-up");
        tap(main, R.id.btn_shop_and_payments);
        // The set-up button starts a VIEW intent, which Robolectric records rather than opening a
        // browser.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.clubhub.example/admin/club/2/shop/match-fees", browser.getDataString());
    }
}
