/*
 * Checks that the first opening of the team sheet starts the team-selection tutorial exactly once.
 * It then steps the tutorial's two pages with the next and previous buttons and closes it with
 * Finish. A later opening of the team sheet must start no tutorial. Started activities are read
 * from the main activity's shadow queue, which empties as it is read.
 */
package com.telmerio.features.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telmerio.features.matchCentre.FixtureHubTestCase;
import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.manager.R;

import org.junit.Test;

/** The team sheet's tutorial, shown over the team sheet the first time it opens. */
public class TeamSelectionTutorialActivityTest extends FixtureHubTestCase {

    @Test
    public void theFirstTeamSheetShowsTheSelectionTutorialOnce() {
        openTeamSelection("Southbank Wanderers");
        Intent shown = null;
        // Drains every intent the main activity started. Other activities may be queued too, so
        // only the tutorial's class is kept, and a second one fails the check.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (TeamSelectionTutorialActivity.class.getName().equals(started.getComponent().getClassName())) {
                assertEquals("shown once", null, shown);
                shown = started;
            }
        }
        assertTrue("the tutorial was started", shown != null);
        // Robolectric only records the start, so the tutorial is started by hand from the recorded
        // intent.
        Activity tutorial = start(shown);
        TextView next = tutorial.findViewById(R.id.buttonNext);
        waitUntil("the first page", () -> texts(tutorial).contains("Swap player positions"));
        capture(tutorial, "tutorial-team-selection");
        assertTrue(texts(tutorial).contains("Tap two players to swap their positions."));

        tap(tutorial, R.id.buttonNext);
        waitUntil("the second page", () -> "Finish".contentEquals(next.getText()));
        assertTrue(texts(tutorial).contains("Swipe to remove players"));
        tap(tutorial, R.id.buttonPrevious);
        waitUntil("the first page again", () -> "Next".contentEquals(next.getText()));
        tap(tutorial, R.id.buttonNext);
        waitUntil("the second page", () -> "Finish".contentEquals(next.getText()));
        tap(tutorial, R.id.buttonNext);
        assertTrue(tutorial.isFinishing());

        // The team sheet again: no tutorial.
        main.onBackPressed();
        // Back leaves the team sheet. The test waits for the fixture hub's MatchFragment before
        // opening the team sheet again.
        waitUntil("the fixture hub", () -> shown() instanceof MatchFragment);
        tapText(main, main.getString(R.string.team_selection));
        waitUntil("the team sheet", () -> find(main, main.getString(R.string.prompt_players)) != null);
        // Each intent started on the second opening is checked, and none may name the tutorial
        // class.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), !TeamSelectionTutorialActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
