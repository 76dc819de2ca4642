package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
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
public abstract class FixtureHubTestCase extends AppTestCase {

    /** The main screen, with the fixture screens in its fragment holder. */
    protected Activity main;

    /** From the app's start, the hub of the fixture against that opponent (a row of the match centre). */
    protected void openHub(String opponent) {
        main = signInToMain();
        openFixture(opponent);
    }

    /** The hub of the fixture against that opponent, from the match centre shown. */
    protected void openFixture(String opponent) {
        waitUntil("the fixtures", () -> find(main, opponent) != null);
        tapText(main, opponent);
        waitUntil("the fixture hub", () -> shown() instanceof MatchFragment);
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
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** The shown view of the activity (or dialog) with exactly that text, or null. */
    protected static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    protected static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows that text, as a user does: the tap lands on the row or button around it. */
    protected static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    protected static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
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
