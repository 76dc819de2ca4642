package com.telmerio.features.availability;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmerio.features.members.MemberJobsTestCase;
import com.telmerio.manager.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The availability screens as a user reaches them: the seed manager (webmaster of Riverside Rovers
 * FC) signed in, Availability in the drawer, a day of the calendar, a member of a team's tab. The
 * seed's days are relative to today: the first team plays at home in 3 days (Alex and Sam Sample
 * available, Jo Placeholder not sure, Chris Demo unavailable, the rest not set), the under 12s in 5.
 */
public abstract class AvailabilityTestCase extends MemberJobsTestCase {

    /** The main screen, with the availability screens in its fragment holder. */
    protected Activity main;

    /** From the app's start: the club's availability calendar, loaded. */
    protected void calendar() {
        main = signInToMain();
        drawer(main, R.id.nav_bar_availability);
        waitUntil("the calendar", () -> onScreen(main, dayOfMonth(3)) != null);
    }

    /** From the app's start: the players on the day in so many days, the tab of the team playing, loaded. */
    protected void playersOn(int daysAhead, String aPlayer) {
        calendar();
        tapOnScreen(main, dayOfMonth(daysAhead));
        waitUntil("the players on the day", () -> shown() instanceof PlayersOnDateFragment && onScreen(main, aPlayer) != null);
        settle(main);
    }

    /** From the app's start: one member's availability on the day in so many days. */
    protected void playerOn(int daysAhead, String player) {
        playersOn(daysAhead, player);
        tapOnScreen(main, player);
        waitUntil("the member on the day", () -> shown() instanceof PlayerOnDateFragment && onScreen(main, "Availability") != null);
    }

    /** The day of the month the calendar shows for the day in so many days ("19"). */
    protected static String dayOfMonth(int daysAhead) {
        return LocalDate.now().plusDays(daysAhead).format(DateTimeFormatter.ofPattern("dd"));
    }

    /** The title of the players' screen for that day ("Sat 19 Dec"). */
    protected static String dayTitle(int daysAhead) {
        return LocalDate.now().plusDays(daysAhead).format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH));
    }

    /** The counts of the calendar's row of that day: available, not sure, unavailable, not set. */
    protected String counts(int daysAhead) {
        View view = onScreen(main, dayOfMonth(daysAhead));
        if (view == null) {
            return null;
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        StringBuilder out = new StringBuilder();
        ViewGroup row = (ViewGroup) view;
        for (int i = 1; i < row.getChildCount(); i++) {
            out.append(out.length() == 0 ? "" : " ").append(((TextView) row.getChildAt(i)).getText());
        }
        return out.toString();
    }

    /** The screen in the main screen's fragment holder. */
    protected Fragment shown() {
        idle();
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    /** Taps a button of the dialog shown last (DialogInterface.BUTTON_...). */
    protected static void answerDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        idle();
    }
}
