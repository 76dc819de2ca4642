package com.telmerio.features.members;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The club-members screens as a user reaches them: the seed manager (webmaster of Riverside Rovers
 * FC) signed in, Members in the drawer, a team of the TEAMS tab, a member of the team.
 */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class MembersTestCase extends AppTestCase {

    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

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
        Activity team = open(main);
        waitUntil("the team's members", () -> texts(team).contains(aMember));
        return team;
    }

    /** From the app's start: the profile of a member of the first team (MemberProfileActivity), loaded. */
    protected Activity profile(String name) {
        return profile("Rovers First Team", name);
    }

    /** From the app's start: the profile of a member of that team, loaded. */
    protected Activity profile(String teamName, String name) {
        Activity team = team(teamName, name);
        click(team, name);
        Activity profile = next(team);
        waitUntil("the profile of " + name, () -> texts(profile).contains("Email"));
        return profile;
    }

    /**
     * As next(from), for an activity that later comes back to the front (backTo): starts the
     * activity that {@code from} asked for last, as the system would.
     */
    protected Activity open(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity (started by open) comes back to the front when the one it started has closed. */
    protected void backTo(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** Forgets the activities asked for so far (e.g. a tutorial over the screen), so the next one is the one that follows. */
    protected static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Ticks the check box of the row that shows the text. */
    protected static void tick(Activity activity, String text) {
        waitUntil("\"" + text + "\" on the screen", () -> find(activity.getWindow().getDecorView(), text) != null);
        View row = find(activity.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(activity));
        }
        while (checkBox(row) == null) {
            row = (View) row.getParent();
        }
        checkBox(row).performClick();
        idle();
    }

    private static View checkBox(View view) {
        if (view instanceof CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = checkBox(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    protected static void click(Activity activity, String text) {
        waitUntil("\"" + text + "\" on the screen", () -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(activity));
        }
        while (!view.isClickable()) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError(text + " is not in a view that takes a tap");
            }
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown view whose text is the text, or null. */
    protected static View find(View view, String text) {
        return find(view, text, false);
    }

    /** The shown view whose text is (or, when partly, holds) the text, or null. */
    protected static View find(View view, String text, boolean partly) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (partly ? shown.contains(text) : shown.equals(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, partly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
