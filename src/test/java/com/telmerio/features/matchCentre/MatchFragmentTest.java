/*
 * Opens one fixture from the first team's page after another device renamed its opponent, then
 * checks what the hub shows: the server's current name, the score, the section labels and the
 * count of unpaid fees. The fee count is waited on until it becomes visible, since it appears only
 * after the fees load. The screenshot is taken after that wait, so it includes the count.
 */
package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telmerio.manager.R;

import org.junit.Test;

public class MatchFragmentTest extends FixtureScreens {

    @Test
    public void showsTheFixtureAsTheServerHoldsItWithItsUnpaidFees() {
        Activity main = signInToMain();
        tapText(main, "ROVERS FIRST TEAM");
        waitUntil("the team's fixtures", () -> texts(page(main, 11)).contains("Northfield United\n"));
        // Meanwhile the opponent is renamed on another device: the hub loads the fixture afresh.
        assertEquals(200, otherDevice("PATCH", "/teams/11/fixtures/101-11", "{\"away_team_name\":\"Northfield Athletic\"}"));

        tapText(page(main, 11).getView(), "Northfield United");
        waitUntil("the fixture hub", () -> shown(main) instanceof MatchFragment && texts(main).contains("Northfield Athletic (H)"));
        TextView fees = main.findViewById(R.id.tvMatchFeesCount);
        waitUntil("the match fees", () -> fees.getVisibility() == View.VISIBLE);
        capture(main, "fixture-hub");

        String hub = texts(shown(main));
        assertTrue(hub, hub.contains("Rovers First Team\n2\n - \n1\nNorthfield Athletic\n"));
        assertTrue(hub, hub.contains("Match Information\nTeam selection\nPublished\nMatch fees\n"));
        // two of the fixture's three fees are not paid
        assertEquals("2", fees.getText().toString());
        // The PATCH is stored on the server, so the hub's name matched the stored fixture and not
        // the list row shown earlier.
        assertEquals("Northfield Athletic", server.find("fixtures", 101).get("away_team_name").getAsString());
    }
}
