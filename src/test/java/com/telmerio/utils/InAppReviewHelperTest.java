/*
 * Tests when the app asks Play for an in-app review. usedForDays writes the rating preferences to
 * fake earlier use. RatingManager decides from those values, a published team selection and the
 * absence of a crash. askedPlayForReview detects the ask by the bind intent for Play's review
 * service. One test goes through the screens: publishing the team, then opening the match centre,
 * brings the ask. The other drives RatingManager across its limits directly.
 */
package com.telmerio.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.telmerio.components.RatingManager;
import com.telmerio.features.matchCentre.FixtureHubTestCase;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.manager.R;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class InAppReviewHelperTest extends FixtureHubTestCase {

    /**
     * Package the service intent must target to count as a review request.
     */
    private static final String PLAY_STORE = "com.android.vending";

    @Test
    public void aManagerWhoPublishedATeamIsAskedForAReviewOnTheMatchCentre() {
        // Twenty days and eleven launches pass both limits, so before the switch only a published
        // team is missing.
        usedForDays(20, 11);
        openTeamSelection("Southbank Wanderers");
        assertFalse("not asked before a happy moment", askedPlayForReview());

        SwitchCompat publish = page().findViewById(R.id.publish_switch);
        publish.performClick();
        // Fixture 103 stored as public on the server shows the publish went through.
        waitUntil("published", () -> "public".equals(server.find("fixtures", 103).get("published_state").getAsString()));

        drawer(main, R.id.nav_bar_match_centre);
        waitUntil("the match centre", () -> shown() instanceof MatchCentreFragment);
        assertTrue("Play asked for the review flow", askedPlayForReview());
    }

    @Test
    public void theReviewWaitsForTenLaunchesFourteenDaysAndNoCrash() {
        // The published team is recorded first, so below only days, launches and crashes vary.
        RatingManager.INSTANCE.recordPublishedTeamSelection();

        usedForDays(20, 9);
        assertFalse(RatingManager.INSTANCE.shouldShowDialog());
        // Nine launches are one short; recording one more makes ten, and with twenty days the
        // review is due.
        RatingManager.INSTANCE.recordAppLaunch();
        assertTrue(RatingManager.INSTANCE.shouldShowDialog());

        // Thirteen days and a minute is still under fourteen, so thirty launches do not help.
        usedForDays(13, 30);
        assertFalse(RatingManager.INSTANCE.shouldShowDialog());

        // Fourteen days and a minute reaches the limit.
        usedForDays(14, 30);
        assertTrue(RatingManager.INSTANCE.shouldShowDialog());
        // One recorded crash blocks the ask even when every other condition holds.
        RatingManager.INSTANCE.recordCrash();
        assertFalse(RatingManager.INSTANCE.shouldShowDialog());
    }

    /** The app's earlier use on this device: first launched that many days ago, launched that often. */
    private static void usedForDays(int days, long launches) {
        // The first launch is set a minute before the whole days, so a check made a moment later
        // still sees the full days. commit writes at once, before the next read.
        context().getSharedPreferences("telmerioRatingSharedPrefs", Context.MODE_PRIVATE).edit()
                .putLong("sharedPrefsFirstLaunch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - 60000)
                .putLong("sharedPrefsLaunchCount", launches)
                .commit();
    }

    /** The own team's page of the team sheet. */
    private android.view.View page() {
        // Both teams' pages are child fragments of the shown one; the own team's page is the one
        // whose arguments say not opposition.
        for (androidx.fragment.app.Fragment page : shown().getChildFragmentManager().getFragments()) {
            if (page instanceof com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment
                    && !page.getArguments().getBoolean("opposition")) {
                return page.getView();
            }
        }
        throw new AssertionError("no team page");
    }

    /** Whether the app bound Play's review service since the last look (the host has no Play Store to answer). */
    private static boolean askedPlayForReview() {
        Intent service;
        boolean asked = false;
        // Drains the whole started-service queue even after a match, so a later call sees only new
        // requests.
        while ((service = shadowOf((Application) context()).getNextStartedService()) != null) {
            asked |= PLAY_STORE.equals(service.getPackage())
                    && "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE".equals(service.getAction());
        }
        return asked;
    }
}
