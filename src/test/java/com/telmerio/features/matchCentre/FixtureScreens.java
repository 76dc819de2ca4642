package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmerio.AppTestCase;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.features.ScreenFinder;
import com.telmerio.manager.R;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * What the match centre and fixture tests share: the ways to a fixture, finding what a screen shows
 * and tapping it (ScreenFinder). A tall screen shows a fixture's forms and lists without scrolling.
 */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class FixtureScreens extends AppTestCase {

    /** The seed's upcoming home fixture of Rovers First Team (fixture 103, "103-11" in the API). */
    protected static final String UPCOMING_OPPONENT = "Southbank Wanderers";

    /** Signs in, waits for the match centre's fixtures and opens the row showing this opponent. */
    protected Activity openFixture(String opponent) {
        Activity main = signInToMain();
        openFixture(main, opponent);
        return main;
    }

    /** The hub of the fixture against that opponent, from the match centre shown. */
    protected static void openFixture(Activity main, String opponent) {
        tapText(main, opponent);
        waitUntil("the fixture hub", () -> shown(main) instanceof MatchFragment && texts(main).contains("Match Information"));
    }

    /** From the app's start, the information screen of the fixture against this opponent, loaded. */
    protected Activity openInformation(String opponent) {
        Activity main = openFixture(opponent);
        tapText(main, "Match Information");
        waitUntil("the match information", () -> shown(main) instanceof MatchInformationFragment
                && texts(shown(main)).contains(opponent) && texts(shown(main)).contains("Period 1"));
        return main;
    }

    /** The match centre's page of this team (-2: all teams). */
    protected static Fragment page(Activity main, int teamId) {
        for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
            if (f instanceof MatchCentreTabFragment && ((MatchCentreTabFragment) f).getTeamId() == teamId) {
                return f;
            }
        }
        throw new AssertionError("no page for team " + teamId);
    }

    /** Picks the entry showing this text in a drop-down of the screen, as a user does. */
    protected static void pick(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        SimpleDropDownAdapter<?> adapter = (SimpleDropDownAdapter<?>) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.contentEquals(((TextView) adapter.getView(i, null, spinner)).getText())) {
                // As a pick from the drop-down lands on a device: the spinner lays out, then reports
                // the selection once (the host's setSelection(int) would report it a second time).
                spinner.setSelection(i, false);
                waitUntil("the pick of " + text, () -> !spinner.isLayoutRequested());
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    /** The fragment the main screen shows now. */
    protected static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Waits until the main screen shows a fragment of this type. */
    protected static void waitFor(Activity main, Class<? extends Fragment> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(shown(main)) && shown(main).isResumed());
    }

    /** Taps what shows this text once it shows (ScreenFinder.tapText), as a user does. */
    protected static void tapText(Activity activity, String text) {
        ScreenFinder.tapText(activity, text);
    }

    /** Taps what shows this text inside one view (a page, a dialog) once it shows. */
    protected static void tapText(View root, String text) {
        ScreenFinder.tapText(root, text);
    }

    /** The shown view of the activity (or under root) with exactly this text, or null. */
    protected static View find(Activity activity, String text) {
        return ScreenFinder.withText(activity, text);
    }

    protected static View find(View root, String text) {
        return ScreenFinder.withText(root, text);
    }

    /** The texts one fragment's view shows, one a line. */
    protected static String texts(Fragment fragment) {
        StringBuilder out = new StringBuilder();
        collect(fragment.getView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a button of the alert dialog shown last. */
    protected static void answerAlert(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    protected static void confirmAlert() {
        answerAlert(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Calls the stand-in's API as another device of the seed manager would (what someone else does
     * meanwhile): signs in, then sends the request. Answers the status code.
     */
    protected int otherDevice(String method, String path, String json) {
        try {
            HttpClient http = HttpClient.newHttpClient();
            HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/auth/jwt"))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString("{\"email\":\"" + MANAGER + "\",\"password\":\"" + PASSWORD + "\"}"))
                    .build(), HttpResponse.BodyHandlers.ofString());
            String token = com.google.gson.JsonParser.parseString(login.body()).getAsJsonObject().get("token").getAsString();
            HttpRequest.BodyPublisher body = json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json);
            return http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + token)
                    .method(method, body)
                    .build(), HttpResponse.BodyHandlers.ofString()).statusCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
