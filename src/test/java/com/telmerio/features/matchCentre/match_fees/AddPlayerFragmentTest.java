/*
 * Adds two players to fixture 101's match fees, one tapped in the team list and one found with the
 * toolbar search. It then sends the payment request and checks the server's fee rows. The
 * players_count text is the sign that each pick registered. The count of two after the search
 * shows the earlier pick survived the filter. Done returns to MatchFeesFragment, and btPayment
 * turns the picks into fee assignments.
 */
package com.telmerio.features.matchCentre.match_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.telmerio.manager.R;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Players added to fixture 101's match fees (Alex Sample paid, Sam Sample and Jo Placeholder asked). */
public class AddPlayerFragmentTest extends MatchFeesTestCase {

    @Test
    public void playersPickedFromTheListAndBySearchAreAskedToPay() {
        openMatchFees("Northfield United");
        tap(main, R.id.btAddPlayer);
        assertTrue(shown() instanceof AddPlayerFragment);
        waitUntil("the team's players", () -> find(main, "Kim Testing") != null);
        // players with a fee show it instead of an Add button
        assertNotNull(find(rowOf(find(main, "Alex Sample")), "PAID"));
        // A player who already has a fee shows no Add button, so that player cannot be picked a
        // second time.
        assertNull(find(rowOf(find(main, "Alex Sample")), main.getString(R.string.add)));
        capture(main, "add-player");

        tapText(main, "Kim Testing");
        waitUntil("one picked", () -> find(main, main.getString(R.string.players_count, 1)) != null);

        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        idle();
        ((SearchView) search.getActionView()).setQuery("Robin", false);
        waitUntil("the players found", () -> find(main, "Robin Stub") != null && find(main, "Kim Testing") == null);
        tapText(main, "Robin Stub");
        waitUntil("two picked", () -> find(main, main.getString(R.string.players_count, 2)) != null);

        tap(main, R.id.btDone);
        waitUntil("the fees with the players to ask", () -> shown() instanceof MatchFeesFragment
                && find(main, "Kim Testing") != null && find(main, "Robin Stub") != null);
        capture(main, "add-player-added");
        tap(main, R.id.btPayment);
        // Three fees existed before (Alex, Sam, Jo), and the two picks make five.
        waitUntil("the fees asked", () -> fees(101).size() == 5);
        List<Integer> members = fees(101).stream().map(a -> a.get("member_id").getAsInt()).collect(Collectors.toList());
        // The new rows follow the existing 2, 3 and 4: the fourth row is Kim's (member 7), then
        // Robin's (6), in the order they were tapped.
        assertEquals(List.of(2, 3, 4, 7, 6), members);
        JsonObject kim = fees(101).get(3);
        // The amount is in the same minor units in which 300 shows as £3.00, so 500 means £5.00.
        assertEquals(500, kim.get("amount_requested").getAsInt());
    }
}
