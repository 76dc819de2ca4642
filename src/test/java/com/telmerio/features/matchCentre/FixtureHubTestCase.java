package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The screens that start from a fixture's hub (team selection, match fees): the seed manager signs
 * in, picks the fixture in the match centre and acts on what the screens show.
 */
public abstract class FixtureHubTestCase extends FixtureScreens {

    /** The main screen, with the fixture screens in its fragment holder. */
    protected Activity main;

    /** From the app's start, the hub of the fixture against that opponent (a row of the match centre). */
    protected void openHub(String opponent) {
        main = openFixture(opponent);
    }

    /** From the app's start, the team sheet of the fixture against that opponent. */
    protected void openTeamSelection(String opponent) {
        openHub(opponent);
        tapText(main, main.getString(R.string.team_selection));
        waitUntil("the team sheet", () -> find(main, main.getString(R.string.title_publish_team_selection)) != null
                && find(main, main.getString(R.string.prompt_players)) != null);
    }

    /** The screen in the main screen's fragment holder. */
    protected Fragment shown() {
        idle();
        return shown(main);
    }

    /** The dialog (bottom sheet) shown last. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The row of a list that holds the view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Swipes the row of a list to the left with a finger, as far as most of its width. */
    protected static void swipeLeft(View row) {
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getRight() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 10; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            x -= row.getWidth() * 0.08f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // the row slides out, then the list reports the swipe
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
