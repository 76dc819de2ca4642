package com.telmerio.features.members;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telmerio.manager.R;

/**
 * The role, profile and group screens as a user reaches them, through the member screens
 * (MembersTestCase). Views "on screen" are those shown inside the screen's bounds: the pages of a
 * pager that are off screen are left out.
 */
public abstract class MemberJobsTestCase extends MembersTestCase {

    /** The profile's "Edit" item: the member information tabs, on the tab with that title. */
    protected Activity memberInformation(String member, String tab) {
        Activity profile = profile(member);
        menu(profile, R.id.action_edit_details);
        selectTab(profile, R.id.sliding_tabs, tab);
        return profile;
    }

    /** Members → GROUPS: the club's groups, loaded. */
    protected Activity groupsTab() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_membership);
        selectTab(main, R.id.membership_tablayout, "GROUPS");
        waitUntil("the groups", () -> onScreen(main, "Committee") != null);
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
    protected static void tapOnScreen(Activity activity, String text) {
        waitUntil("\"" + text + "\" on the screen", () -> onScreen(activity, text) != null);
        View view = onScreen(activity, text);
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
    protected static void tickOnScreen(Activity activity, String text) {
        waitUntil("\"" + text + "\" on the screen", () -> onScreen(activity, text) != null);
        View row = onScreen(activity, text);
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
    protected static TextView onScreen(Activity activity, String text) {
        return findOnScreen(activity.getWindow().getDecorView(), text);
    }

    private static TextView findOnScreen(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findOnScreen(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the link of a list header ("Manage") that sits beside the header's title. */
    protected static void tapHeaderLink(Activity activity, String title) {
        waitUntil("the header " + title, () -> onScreen(activity, title) != null);
        TextView header = onScreen(activity, title);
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

    /**
     * Another session of the manager (on the web, say) changes the club meanwhile, through the API:
     * e.g. elsewhere("DELETE", "/clubs/1/members/2").
     */
    protected void elsewhere(String verb, String path) {
        try {
            java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            call.setRequestMethod(verb);
            call.setRequestProperty("Authorization", "Bearer " + server.token(MANAGER, 3600));
            int status = call.getResponseCode();
            if (status / 100 != 2) {
                throw new AssertionError(verb + " " + path + ": " + status);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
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
