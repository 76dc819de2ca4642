package com.telmerio.features.members;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

/**
 * The club-members screens as a user reaches them: the seed manager (webmaster of Riverside Rovers
 * FC) signed in, Members in the drawer, a team of the TEAMS tab, a member of the team.
 */
public abstract class MembersTestCase extends AppTestCase {

    /** From the app's start: the main screen on the Members section, its TEAMS tab loaded. */
    protected Activity membership() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_membership);
        waitUntil("the teams tab", () -> texts(main).contains("Rovers First Team"));
        return main;
    }

    /** From the app's start: the team's member list (TeamMembersActivity), its members loaded. */
    protected Activity team(String teamName, String aMember) {
        Activity main = membership();
        click(main, teamName);
        Activity team = next(main);
        waitUntil("the team's members", () -> texts(team).contains(aMember));
        return team;
    }

    /** From the app's start: the profile of a member of the first team (MemberProfileActivity), loaded. */
    protected Activity profile(String name) {
        Activity team = team("Rovers First Team", name);
        click(team, name);
        Activity profile = next(team);
        waitUntil("the profile of " + name, () -> texts(profile).contains("Email"));
        return profile;
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    protected static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(activity));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown view whose text is the text, or null. */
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
}
