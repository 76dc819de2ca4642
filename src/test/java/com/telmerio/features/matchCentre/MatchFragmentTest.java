package com.telmerio.features.matchCentre;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MatchFragmentTest extends AppTestCase {

    @Test
    public void explore() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        capture(main, "j11-centre");
        System.out.println("CENTRE:\n" + texts(main));
        tapText(main, "Southbank Wanderers");
        waitUntil("hub", () -> current(main) instanceof MatchFragment);
        waitUntil("a while", () -> false == false);
        for (int i = 0; i < 100; i++) { idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
        capture(main, "j11-hub");
        System.out.println("HUB:\n" + texts(main));
        tapText(main, "Match Information");
        for (int i = 0; i < 100; i++) { idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
        capture(main, "j11-info");
        System.out.println("INFO " + current(main) + ":\n" + texts(main));
    }

    static void settle() {
        for (int i = 0; i < 100; i++) { idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
    }

    @Test
    public void exploreCreate() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        tapText(main, "Create Fixture");
        settle();
        capture(main, "j11-create");
        System.out.println("CREATE " + current(main) + ":\n" + texts(main));
        tapText(main, "Save");
        settle();
        capture(main, "j11-create-errors");
        System.out.println("CREATE ERR:\n" + texts(main));
    }

    @Test
    public void exploreFormat() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        tapText(main, "Southbank Wanderers");
        settle();
        tapText(main, "Match Information");
        settle();
        System.out.println("INFO2 " + current(main) + ":\n" + texts(main));
        tapText(main, "Match format");
        settle();
        capture(main, "j11-format");
        System.out.println("FORMAT " + current(main) + ":\n" + texts(main));
    }

    @Test
    public void exploreSaveAndDelete() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        tapText(main, "Southbank Wanderers");
        settle();
        tapText(main, "Match Information");
        settle();
        android.widget.EditText away = main.findViewById(R.id.away_name);
        away.requestFocus();
        away.setText("Southbank Rovers");
        android.widget.Spinner status = main.findViewById(R.id.status_spinner);
        status.setSelection(2);
        settle();
        tapText(main, "Save");
        settle();
        System.out.println("AFTER SAVE " + current(main) + ":\n" + texts(main));
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("SERVER " + server.find("fixtures", 103));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null) { capture2(d, "j11-notify"); View yes = d.findViewById(R.id.tvYes); if (yes != null) { yes.performClick(); } }
        settle();
        System.out.println("AFTER NOTIFY " + current(main) + ":\n" + texts(main));
        System.out.println("NOTES " + server.all("notifications"));
        tapText(main, "Match Information");
        settle();
        tapText(main, "Delete fixture");
        settle();
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("ALERT " + alert);
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        System.out.println("AFTER DELETE " + current(main) + ":\n" + texts(main));
        System.out.println("SERVER " + server.find("fixtures", 103));
    }

    static void capture2(android.app.Dialog d, String name) {}

    @Test
    public void exploreCreateFull() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        tapText(main, "Create Fixture");
        settle();
        ((android.widget.Spinner) main.findViewById(R.id.team_spinner)).setSelection(1);
        settle();
        System.out.println("HOME0 [" + ((android.widget.TextView) main.findViewById(R.id.home_name)).getText() + "]");
        ((android.widget.Spinner) main.findViewById(R.id.home_away_spinner)).setSelection(1);
        idle();
        System.out.println("HOME1 [" + ((android.widget.TextView) main.findViewById(R.id.home_name)).getText() + "]");
        settle();
        System.out.println("HOME2 [" + ((android.widget.TextView) main.findViewById(R.id.home_name)).getText() + "]");
        typeIn(main, R.id.away_name, "Harbour City");
        tapText(main, "Save");
        settle();
        capture(main, "j11-create-errors");
        System.out.println("CREATE ERR2:\n" + texts(main));
        main.findViewById(R.id.date).performClick(); idle();
        android.app.DatePickerDialog dp = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(8);
        dp.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dp.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        main.findViewById(R.id.start_time).performClick();
        android.app.TimePickerDialog tp = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tp.updateTime(18, 30);
        tp.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        capture(main, "j11-create-filled");
        System.out.println("CREATE FILLED:\n" + texts(main));
        tapText(main, "Save");
        settle();
        capture(main, "j11-created-hub");
        System.out.println("CREATED " + current(main) + ":\n" + texts(main));
        System.out.println("SERVER " + server.all("fixtures"));
    }

    @Test
    public void explorePeriods() {
        Activity main = signInToMain();
        waitUntil("fixtures", () -> texts(main).contains("Southbank Wanderers"));
        tapText(main, "Southbank Wanderers");
        settle();
        tapText(main, "Match Information");
        settle();
        tapText(main, "Match format");
        settle();
        tapText(main, "Add period");
        settle();
        System.out.println("ADD " + current(main) + ":\n" + texts(main));
        typeIn(main, R.id.current_length, "15");
        tapText(main, "Save");
        settle();
        System.out.println("AFTER ADD " + current(main) + ":\n" + texts(main) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("SERVER " + server.find("fixtures", 103));
        tapText(main, "Period 3");
        settle();
        System.out.println("EDIT " + current(main) + ":\n" + texts(main));
        typeIn(main, R.id.current_length, "20");
        tapText(main, "Save");
        settle();
        System.out.println("AFTER EDIT " + current(main) + ":\n" + texts(main) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("SERVER " + server.find("fixtures", 103));
        tapText(main, "Period 1");
        settle();
        tapText(main, "Delete");
        settle();
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        capture(main, "j11-after-period-delete");
        System.out.println("AFTER DELETE " + current(main) + ":\n" + texts(main) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("SERVER " + server.find("fixtures", 103));
    }

    static Fragment current(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** Taps the shown view with this text (or the nearest clickable view around it), as a user does. */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
