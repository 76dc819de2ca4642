/*
 * Walks one player's fee of fixture 101 through its details screen: changing the variant,
 * recording and then undoing a cash payment, asking again for payment and deleting the fee. Each
 * step waits first on the server's fee_assignments record and then on the view the new state
 * shows, because the screen updates only after its request returns. As the assertions show,
 * assignment 2 belongs to Sam Sample and 3 to Jo Placeholder.
 */
package com.telmerio.features.matchCentre.match_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

import java.util.List;

/** One player's fee of fixture 101, from its row in the match fees. */
public class MatchFeesDetailsFragmentTest extends MatchFeesTestCase {

    @Test
    public void aFeeChangesVariantIsPaidInCashAndTheCashPaymentIsUndone() {
        // Sam Sample: Adult, £5 asked, nothing paid
        openMatchFees("Northfield United");
        tapText(main, "Sam Sample");
        assertTrue(shown() instanceof MatchFeesDetailsFragment);
        waitUntil("the variants", () -> find(main, "Junior") != null);
        capture(main, "match-fee-details");

        tapText(main, "Junior");
        // Picking Junior sets variant 2 and lowers the request from £5 to 300, which is shown as
        // £3.00.
        waitUntil("the variant changed", () -> server.find("fee_assignments", 2).get("variant_id").getAsInt() == 2);
        assertEquals(300, server.find("fee_assignments", 2).get("amount_requested").getAsInt());
        waitUntil("the new amount", () -> find(main, "£3.00") != null);

        tap(main, R.id.tvPaidCash);
        // The cash dialog confirms the current amount, £3.00 after the variant change, not the
        // first £5.
        assertNotNull(find(dialog(), "£3.00"));
        dialog().findViewById(R.id.tvConfirm).performClick();
        waitUntil("the payment", () -> "paid".equals(server.find("fee_assignments", 2).get("status").getAsString()));
        assertNotNull(find(main, main.getString(R.string.lbl_paid_cash)));
        waitUntil("the paid fee, its payment deletable", () -> main.findViewById(R.id.llPaidDetails).isShown()
                && main.findViewById(R.id.llDeleteCashPayment).isShown());
        capture(main, "match-fee-details-paid");
        List<JsonObject> payments = server.all("fee_transactions");
        // The table held one transaction before, and this cash payment is the second, for 300.
        assertEquals(2, payments.size());
        assertEquals(300, payments.get(1).get("amount").getAsInt());

        tap(main, R.id.llDeleteCashPayment);
        waitUntil("the payment undone", () -> "not_paid".equals(server.find("fee_assignments", 2).get("status").getAsString()));
        // Undoing removes only this transaction and sets the status back to not_paid.
        assertEquals(1, server.all("fee_transactions").size());
        // llPadCashRequest showing again means the screen is back on its unpaid layout.
        waitUntil("the unpaid fee again", () -> main.findViewById(R.id.llPadCashRequest).isShown());
    }

    @Test
    public void anUnpaidFeeIsAskedForAgainAndDeleted() {
        // Jo Placeholder: Concession, £2.50 asked, nothing paid
        openMatchFees("Northfield United");
        tapText(main, "Jo Placeholder");
        waitUntil("the fee", () -> shown() instanceof MatchFeesDetailsFragment && main.findViewById(R.id.llRequest).isShown());

        tap(main, R.id.llRequest);
        waitUntil("the request sent", () -> main.getString(R.string.lbl_request_sent).equals(lastToast()));
        List<JsonObject> sent = server.all("notifications");
        // There is exactly one notification, for assignment 3, so the request went only to Jo's
        // fee.
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).get("assignment_id").getAsInt());

        tap(main, R.id.llDelete);
        // Deleting needs the dialog's confirm, after which the app returns to the fees list; a
        // remaining player's row is what the next wait looks for.
        dialog().findViewById(R.id.llDeleteConfirm).performClick();
        waitUntil("the fees without it", () -> shown() instanceof MatchFeesFragment && find(main, "Sam Sample") != null);
        assertNull(find(main, "Jo Placeholder"));
        assertEquals(main.getString(R.string.lbl_deleted), lastToast());
        assertNull(server.find("fee_assignments", 3));
    }
}
