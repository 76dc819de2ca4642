package com.telmerio.features.members;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.robolectric.annotation.Config;

/**
 * The way to the member and group screens (issue 8): from the app's start, signed in as the seed
 * manager (webmaster of Riverside Rovers FC), through the Members section as a user goes. A tall
 * screen keeps the short lists of the seed in view; the tabs of a pager that are off screen are not
 * "shown".
 */
@Config(qualifiers = "w360dp-h900dp")
public abstract class MemberJobsTestCase extends AppTestCase {

    /** Members → TEAMS → the team → the member: the member's profile screen, loaded. */
    protected Activity memberProfile(String team, String member) {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_membership);
        tapText(main, team);
        Activity teamMembers = next(main);
        waitUntil("the team's members", () -> shown(teamMembers, member) != null);
        tapText(teamMembers, member);
        Activity profile = next(teamMembers);
        waitUntil("the member's profile", () -> texts(profile).contains("Manage"));
        return profile;
    }

    /** The profile's "Edit" item: the member information tabs, on the tab with that title. */
    protected Activity memberInformation(String team, String member, String tab) {
        Activity profile = memberProfile(team, member);
        menu(profile, R.id.action_edit_details);
        selectTab(profile, R.id.sliding_tabs, tab);
        return profile;
    }

    /** Members → GROUPS: the club's groups, loaded. */
    protected Activity groupsTab() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_membership);
        selectTab(main, R.id.membership_tablayout, "GROUPS");
        waitUntil("the groups", () -> shown(main, "Committee") != null);
        return main;
    }

    /** Picks an options menu item of the activity, as a user does. */
    protected static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    protected static void selectTab(Activity activity, int tabLayoutId, String title) {
        TabLayout tabs = activity.findViewById(tabLayoutId);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                settle(activity);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps the row or button that shows the text (the first such view on screen). */
    protected static void tapText(Activity activity, String text) {
        View view = shown(activity, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on the screen:\n" + texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Ticks the check box in the row that shows the text. */
    protected static void tick(Activity activity, String text) {
        View row = shown(activity, text);
        if (row == null) {
            throw new AssertionError("\"" + text + "\" is not on the screen:\n" + texts(activity));
        }
        android.widget.CheckBox box = null;
        while (box == null && row.getParent() instanceof ViewGroup) {
            row = (View) row.getParent();
            box = checkBoxIn(row);
        }
        box.performClick();
        idle();
    }

    private static android.widget.CheckBox checkBoxIn(View view) {
        if (view instanceof android.widget.CheckBox) {
            return (android.widget.CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.CheckBox box = checkBoxIn(((ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    /** The text view on screen that shows exactly this text, or null. */
    protected static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the link of a list header ("Manage") that sits beside the header's title. */
    protected static void tapHeaderLink(Activity activity, String title) {
        TextView header = shown(activity, title);
        if (header == null) {
            throw new AssertionError("no header " + title + " in:\n" + texts(activity));
        }
        ((View) header.getParent()).findViewById(R.id.header_link).performClick();
        settle(activity);
    }

    /**
     * Lets the screen draw its frames for a while, as a display does: a pager's page change
     * scrolls while it is drawn.
     */
    protected static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            idle();
            root.draw(canvas);
        }
    }

    /** The stand-in's member record. */
    protected JsonObject member(long id) {
        return server.find("members", id);
    }

    /** The role codes the stand-in holds for a member, with their teams: {"pl": {"team_ids": [11]}, ...}. */
    protected JsonObject roles(long memberId) {
        return member(memberId).getAsJsonObject("roles");
    }
}
