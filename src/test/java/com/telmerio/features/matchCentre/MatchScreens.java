package com.telmerio.features.matchCentre;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.ScreenFinder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to a fixture's screens a user takes (match centre, fixture hub, score), and taps on the
 * rows of lists by the text they show.
 */
public abstract class MatchScreens extends FixtureScreens {

    /** Signs in, opens the fixture (its number, e.g. "101") from the match centre, then its score screen. */
    protected Activity openScore(String fixtureNumber) {
        Activity main = openFixtureNumber(fixtureNumber);
        tap(main, R.id.score_text_view);
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
        return main;
    }

    /** Signs in and opens the fixture hub of the fixture from the match centre's list. */
    protected Activity openFixtureNumber(String fixtureNumber) {
        Activity main = signInToMain();
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the fixtures", () -> {
            list[0] = main.findViewById(R.id.matchesList);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 1;
        });
        for (int i = 0; i < list[0].getAdapter().getItemCount(); i++) {
            list[0].scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list[0].findViewHolderForAdapterPosition(i);
            Object fixture = holder == null ? null : holder.itemView.getTag(MatchCentreAdapter.ITEM_MODEL);
            if (fixture instanceof Fixture && ((Fixture) fixture).id.startsWith(fixtureNumber + "-")) {
                holder.itemView.findViewById(R.id.fixtureContainer).performClick();
                idle();
                waitUntil("the fixture hub", () -> main.findViewById(R.id.score_text_view) != null);
                return main;
            }
        }
        throw new AssertionError("no fixture " + fixtureNumber + " in the match centre");
    }

    /** Whether the screen shows the text now (scrolling its lists to find it). */
    protected static boolean shows(Activity activity, String text) {
        return scrollTo(activity, text) != null;
    }

    /** Taps the row or button that shows the text, as a user does (its lists scrolled to it first). */
    protected static void tapText(Activity activity, String text) {
        waitUntil("\"" + text + "\" in a list of the screen", () -> shows(activity, text));
        FixtureScreens.tapText(activity, text);
    }

    /** The shown view with this text, the screen's lists scrolled until one shows it; or null. */
    private static View scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View found = ScreenFinder.withText(root, text);
        if (found != null) {
            return found;
        }
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            if (list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                found = ScreenFinder.withText(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectLists(group.getChildAt(i), out);
        }
    }
}
