/*
 * Exercises the fixture score screen: the header score and the timeline grouped by period, and
 * adding events for the team or the opposition through a fixed sequence of pickers. It also covers
 * confirming or editing the final score and status, clearing it, sharing posts, and the settings
 * switch that turns the share prompt off. Each test opens fixture 101 or 103 through inherited
 * helpers, drives the screens by tapping visible text, and checks both the screen and the server's
 * collections. The shared helpers divide the work: addEvent stops on the team list, sharePost
 * finishes a share screen and returns to the timeline, and score reads the header.
 */
package com.telmerio.features.matchCentre.scoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telmerio.features.ScreenFinder;
import com.telmerio.features.matchCentre.MatchScreens;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The score screen of a fixture: its score and timeline, recording match events for
 * either side, updating and clearing the final score, sharing them, and the share-prompt setting.
 */
public class ScoreFragmentTest extends MatchScreens {

    @Test
    public void showsTheScoreAndTheTimelineByPeriod() {
        Activity main = openScore("101");

        // Fixture 101 opens with a stored 2-1 score.
        assertEquals("2-1", score(main));
        assertTrue(shows(main, "1st half"));
        assertTrue(shows(main, "2nd half"));
        // the team's events name the member, the opposition's the opposition player
        assertTrue(shows(main, "Rovers First Team - Robin Stub"));
        assertTrue(shows(main, "Northfield United - Visiting Striker"));
        // an event without a time (player of the match) is listed among the awards
        assertTrue(shows(main, "Awards"));
        assertTrue(shows(main, "Player of the match"));
        capture(main, "score");
    }

    @Test
    public void aGoalForTheTeamConfirmsTheScoreAndIsShared() {
        Activity main = openScore("103");

        // Records a goal at 52:30 of the second half, for the team rather than the opposition.
        addEvent(main, "Goal", "2nd half", 52, 30, "Rovers First Team");
        waitUntil("the squad", () -> shows(main, "Sam Sample"));
        tapText(main, "Sam Sample");
        // a goal asks to confirm the score the events add up to
        waitUntil("the score to confirm", () -> shows(main, "Confirm score") && main.findViewById(R.id.home_score) != null
                && "1".contentEquals(((TextView) main.findViewById(R.id.home_score)).getText()));
        assertEquals("0", ((TextView) main.findViewById(R.id.away_score)).getText().toString());
        capture(main, "confirm-score");
        tap(main, R.id.final_score_update_score_button);
        sharePost(main);
        capture(main, "event-recorded");

        JsonObject goal = last("player_events");
        assertEquals(103, goal.get("fixture_id").getAsLong());
        assertEquals(1, goal.get("event_type_id").getAsLong());
        assertEquals(3, goal.get("member_id").getAsLong());
        assertEquals(2, goal.get("period").getAsLong());
        // Minutes and seconds become a single count: 52 × 60 + 30 = 3150.
        assertEquals(52 * 60 + 30, goal.get("second").getAsLong());
        JsonObject fixture = server.find("fixtures", 103);
        assertEquals("1", fixture.get("home_score").getAsString());
        assertEquals("0", fixture.get("away_score").getAsString());
        // Confirming a goal in the second half stores the status P2 alongside the score.
        assertEquals("P2", fixture.get("status").getAsString());
        JsonObject post = last("social_posts");
        assertEquals("event", post.get("kind").getAsString());
        // An event post's subject is the id of the event it shares.
        assertEquals(goal.get("player_event_id").getAsString(), post.get("subject_id").getAsString());
        assertTrue(post.get("message").getAsString().startsWith("Goal for Sam Sample"));

        waitUntil("the new event", () -> shows(main, "Rovers First Team - Sam Sample"));
        assertEquals("1-0", score(main));
    }

    @Test
    public void aCardForTheOppositionIsSharedAsAnOppositionEvent() {
        Activity main = openScore("101");

        addEvent(main, "Yellow card", "2nd half", 70, 0, "Northfield United");
        waitUntil("the opposition's players", () -> shows(main, "Visiting Keeper"));
        tapText(main, "Visiting Keeper");
        // no points: the share screen follows at once
        sharePost(main);

        JsonObject card = last("opposition_events");
        assertEquals(101, card.get("fixture_id").getAsLong());
        assertEquals(4, card.get("event_type_id").getAsLong());
        // 5002 is the opposition selection of the player tapped on the opposition list.
        assertEquals(5002, card.get("opposition_selection_id").getAsLong());
        // 70:00 gives 70 × 60 = 4200 seconds.
        assertEquals(70 * 60, card.get("second").getAsLong());
        JsonObject post = last("social_posts");
        assertEquals("event", post.get("kind").getAsString());
        assertEquals(card.get("opposition_event_id").getAsString(), post.get("subject_id").getAsString());
        assertTrue(post.get("message").getAsString().startsWith("Yellow card for Visiting Keeper"));
        waitUntil("the new event", () -> shows(main, "Northfield United - Visiting Keeper"));
        // A card adds no points, so the header keeps 2-1.
        assertEquals("2-1", score(main));
    }

    /**
     * Fixture 103's opposition has no players picked: its card is recorded from the team screen
     * itself, once, and its row, with no player, opens nothing.
     */
    @Test
    public void aCardForTheOppositionAfterGoingBackFromTheOwnPlayersIsRecordedOnce() {
        Activity main = openScore("103");

        addEvent(main, "Yellow card", "2nd half", 70, 0, "Rovers First Team");
        waitUntil("the squad", () -> shows(main, "Sam Sample"));
        ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the teams", () -> shows(main, "Southbank Wanderers"));
        tapText(main, "Southbank Wanderers");
        sharePost(main);

        // A single opposition event for fixture 103 shows that the trip back did not record a
        // second one.
        assertEquals(1, server.all("opposition_events").stream().filter(e -> e.get("fixture_id").getAsLong() == 103).count());
        assertEquals(4, last("opposition_events").get("event_type_id").getAsLong());
        assertEquals("event", last("social_posts").get("kind").getAsString());
        // an event without a player opens nothing when tapped
        capture(main, "event-without-player");
        tapText(main, "Southbank Wanderers - None");
        assertTrue(shows(main, "+ Add event"));
    }

    @Test
    public void theFinalScoreAndStatusAreUpdatedAndTheScoreShared() {
        Activity main = openScore("103");

        tapText(main, "Change score");
        waitUntil("the statuses", () -> shows(main, "Full time"));
        tapText(main, "Full time");
        // A time picker may follow the status choice; when it appears, its confirm button is
        // tapped so the score form is reached either way.
        if (main.findViewById(R.id.numberPicker1) != null) {
            tap(main, R.id.button);
        }
        waitUntil("the score form", () -> main.findViewById(R.id.final_score_update_score_button) != null);
        typeIn(main, R.id.home_score, "3");
        typeIn(main, R.id.away_score, "1");
        capture(main, "update-score");
        tap(main, R.id.final_score_update_score_button);
        sharePost(main);

        JsonObject fixture = server.find("fixtures", 103);
        assertEquals("3", fixture.get("home_score").getAsString());
        assertEquals("1", fixture.get("away_score").getAsString());
        assertEquals("FT", fixture.get("status").getAsString());
        JsonObject post = last("social_posts");
        assertEquals("score", post.get("kind").getAsString());
        assertEquals("103-11", post.get("subject_id").getAsString());
        assertTrue(post.get("message").getAsString().contains("Rovers First Team 3-1 Southbank Wanderers"));
        // The header is polled because it refreshes only after the share completes.
        waitUntil("the new score", () -> "3-1".equals(score(main)));
        assertTrue(shows(main, "Full time"));
    }

    @Test
    public void fullTimeNeedsBothScoresWhileAPostponementNeedsNoneAndItsShareCanBeSkipped() {
        Activity main = openScore("103");

        tapText(main, "Change score");
        waitUntil("the statuses", () -> shows(main, "Full time"));
        tapText(main, "Full time");
        if (main.findViewById(R.id.numberPicker1) != null) {
            tap(main, R.id.button);
        }
        waitUntil("the score form", () -> main.findViewById(R.id.final_score_update_score_button) != null);
        // the form puts the cursor in the home score a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        typeIn(main, R.id.home_score, "2");
        tap(main, R.id.final_score_update_score_button);
        // one score missing: nothing is sent, the form stays
        assertNotNull(main.findViewById(R.id.final_score_update_score_button));
        // The status must still be absent or null on the server after the refused save.
        assertFalse(server.find("fixtures", 103).has("status") && !server.find("fixtures", 103).get("status").isJsonNull());

        // Backs out one screen at a time, idling after each step, until the status list shows
        // again.
        while (!shows(main, "Postponed")) {
            ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        tapText(main, "Postponed");
        waitUntil("the score form", () -> main.findViewById(R.id.final_score_update_score_button) != null);
        // Postponed is saved with both score fields empty.
        tap(main, R.id.final_score_update_score_button);
        waitUntil("the share suggestion", () -> main.findViewById(R.id.share_post_button) != null);
        // Skipping from the toolbar leaves the share screen without posting anything.
        ScreenFinder.toolbarAction(main, R.id.action_social_share_skip);
        waitUntil("the timeline", () -> shows(main, "+ Add event"));

        JsonObject fixture = server.find("fixtures", 103);
        assertEquals("P", fixture.get("status").getAsString());
        // No home score is stored for a postponement.
        assertFalse(fixture.has("home_score") && !fixture.get("home_score").isJsonNull());
        assertTrue(server.all("social_posts").isEmpty());
        waitUntil("the status", () -> shows(main, "Postponed"));
    }

    @Test
    public void clearingTheScoreRemovesItAfterConfirming() {
        Activity main = openScore("101");

        tapText(main, "Clear score");
        // Clearing asks through an AlertDialog, and its positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Clearing removes the score fields and the status from the fixture.
        waitUntil("the score cleared", () -> !server.find("fixtures", 101).has("home_score"));
        JsonObject fixture = server.find("fixtures", 101);
        assertFalse(fixture.has("status"));
        // With both score texts empty, score() joins them into "-".
        waitUntil("the score gone", () -> "-".equals(score(main)));
        capture(main, "score-cleared");
        // the events stay
        assertTrue(shows(main, "Rovers First Team - Robin Stub"));
    }

    @Test
    public void shareUpdatesSettingTurnsTheSharePromptOff() {
        Activity main = openScore("101");

        // The settings open in a separate activity, which next() returns.
        ScreenFinder.toolbarAction(main, R.id.action_match_event_settings);
        Activity settings = next(main);
        SwitchCompat share = settings.findViewById(R.id.share_updates_switch);
        assertTrue(share.isChecked());
        assertTrue(share.isEnabled());
        capture(settings, "match-event-settings");
        // performClick toggles the switch, and idle() lets its change listener run before the
        // state is checked.
        share.performClick();
        idle();
        assertFalse(share.isChecked());
        // Finishing the settings activity returns to the score screen with the setting in effect.
        settings.finish();
        idle();

        addEvent(main, "Yellow card", "1st half", 30, 0, "Rovers First Team");
        waitUntil("the squad", () -> shows(main, "Sam Sample"));
        tapText(main, "Sam Sample");
        // no share screen: back to the timeline with the new event
        waitUntil("the timeline", () -> shows(main, "Rovers First Team - Sam Sample"));
        // The share button is absent because the turned-off setting skips the share screen.
        assertNull(main.findViewById(R.id.share_post_button));
        // The card is stored with type 4, as for the opposition card above.
        assertEquals(4, last("player_events").get("event_type_id").getAsLong());
        assertTrue(server.all("social_posts").isEmpty());
    }

    @Test
    public void shareUpdatesAreForcedOffWhereTheClubHasSharingDisabled() {
        JsonObject club = server.find("clubs", 1);
        // Both sharing flags of club 1 are turned off and the record written back before the
        // screen opens, so the settings read them.
        club.addProperty("facebook_sharing_enabled", false);
        club.addProperty("twitter_sharing_enabled", false);
        server.insert("clubs", club);
        Activity main = openScore("101");

        ScreenFinder.toolbarAction(main, R.id.action_match_event_settings);
        Activity settings = next(main);
        SwitchCompat share = settings.findViewById(R.id.share_updates_switch);
        // The switch is both off and disabled, so the user cannot turn sharing on.
        assertFalse(share.isChecked());
        assertFalse(share.isEnabled());
    }

    /** From the score screen: add event, its type, the period, the time (minutes, seconds) and the team. */
    private static void addEvent(Activity main, String type, String period, int minutes, int seconds, String team) {
        // The order is fixed: type, period, the time picker, then the team, and each step waits
        // for its screen first.
        tapText(main, "+ Add event");
        waitUntil("the event types", () -> shows(main, type));
        tapText(main, type);
        waitUntil("the periods", () -> shows(main, period));
        tapText(main, period);
        // The pickers are set directly, so minutes and seconds take effect without any scrolling,
        // and are then confirmed with the button.
        waitUntil("the time", () -> main.findViewById(R.id.numberPicker1) != null);
        ((NumberPicker) main.findViewById(R.id.numberPicker1)).setValue(minutes);
        ((NumberPicker) main.findViewById(R.id.numberPicker2)).setValue(seconds);
        tap(main, R.id.button);
        waitUntil("the teams", () -> shows(main, team));
        // Stops after choosing the team; the caller deals with the player list, confirm form or
        // share screen that follows.
        tapText(main, team);
    }

    /** On the share screen: posts the suggested text, then waits for the timeline. */
    private static void sharePost(Activity main) {
        // Waits for a non-empty suggested text and an enabled post button before posting.
        waitUntil("the share suggestion", () -> main.findViewById(R.id.share_input) != null
                && ((TextView) main.findViewById(R.id.share_input)).getText().length() > 0
                && main.findViewById(R.id.share_post_button).isEnabled());
        capture(main, "share");
        tap(main, R.id.share_post_button);
        // Returns only once the timeline with its add-event row is back.
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
    }

    /** The score the header shows, "home-away". */
    private static String score(Activity main) {
        RecyclerView list = main.findViewById(R.id.score_events_list);
        // Scrolling to the top and idling binds the header row, which holds the score.
        list.scrollToPosition(0);
        idle();
        // The header is found through its " - " separator, and null comes back if no such text is
        // shown.
        TextView dash = ScreenFinder.withText(main, " - ");
        if (dash == null) return null;
        ViewGroup line = (ViewGroup) dash.getParent();
        // Children 1 and 3 of the separator's parent are read as home and away, so texts "2" and
        // "1" give "2-1".
        return ((TextView) line.getChildAt(1)).getText() + "-" + ((TextView) line.getChildAt(3)).getText();
    }

    /** What the stand-in holds last in the collection. */
    private JsonObject last(String collection) {
        List<JsonObject> all = server.all(collection);
        // An empty collection fails with its name rather than with an index error.
        assertFalse(collection + " is empty", all.isEmpty());
        // The item at the end of the list server.all returns.
        return all.get(all.size() - 1);
    }
}
