package com.telmerio.features.matchCentre;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to a fixture's screens a user takes (match centre, fixture hub, score), and taps on the
 * rows of lists by the text they show.
 */
public abstract class MatchScreens extends AppTestCase {

    /** Signs in, opens the fixture (its number, e.g. "101") from the match centre, then its score screen. */
    protected Activity openScore(String fixtureNumber) {
        Activity main = openFixture(fixtureNumber);
        tap(main, R.id.score_text_view);
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
        return main;
    }

    /** Signs in and opens the fixture hub of the fixture from the match centre's list. */
    protected Activity openFixture(String fixtureNumber) {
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
        return find(activity, text) != null;
    }

    /** Taps the row or button that shows the text, as a user does (its lists scrolled to it first). */
    protected static void tapText(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen:\n" + texts(activity));
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof android.widget.Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" cannot be tapped");
    }

    private static View find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View found = findShown(root, text);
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
                found = findShown(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findShown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), text);
                if (found != null) return found;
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
