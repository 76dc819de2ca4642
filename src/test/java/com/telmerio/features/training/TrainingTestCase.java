package com.telmerio.features.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * The training screens as a user reaches them: the Training tab, its session cards and group rows,
 * the screens' toolbar menus and their dialogs, and a screen's result handed back to its caller.
 */
public abstract class TrainingTestCase extends AppTestCase {

    /** Signs in and opens the Training tab once its sessions and groups are shown. */
    protected Activity training() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_training);
        waitUntil("the training groups", () -> count(main, R.id.groups_list) > 1 && count(main, R.id.sessions_list) > 0);
        return main;
    }

    protected static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of the list at that position, scrolled into view once the list holds it. */
    protected static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil("row " + position + " of the list", () -> {
            list.scrollToPosition(position);
            idle();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the group row (position 0 is the header) and returns the group's screen. */
    protected Activity openGroup(Activity main, int position) {
        row(main, R.id.groups_list, position).itemView.findViewById(R.id.container).performClick();
        Activity group = next(main);
        waitUntil("the group's sessions", () -> findList(group).getAdapter() != null && !texts(group).isEmpty());
        settle();
        return group;
    }

    private static RecyclerView findList(Activity group) {
        return group.findViewById(R.id.list);
    }

    /** Taps the session card at that position of the Training tab and returns the session's screen. */
    protected Activity openSession(Activity main, int position) {
        TrainingMainFragment.TrainingSessionsHorizontalAdapter.ViewHolder card =
                (TrainingMainFragment.TrainingSessionsHorizontalAdapter.ViewHolder) row(main, R.id.sessions_list, position);
        card.header.performClick();
        idle();
        return sessionScreen(main);
    }

    /** The session screen that {@code from} started, once it shows the session's attendance. */
    protected Activity sessionScreen(Activity from) {
        Activity view = next(from);
        waitUntil("the session's attendance", () -> texts(view).contains(" attended"));
        settle();
        return view;
    }

    /** Picks an item of the screen's toolbar menu. */
    protected static void menu(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** The dialog shown last. */
    protected static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Taps a button (DialogInterface.BUTTON_...) of the dialog shown last. */
    protected static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Taps a row of a list picker. */
    protected static void pick(Activity picker, int position) {
        ListView list = picker.findViewById(R.id.list_view);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    /** Hands the result the finished screen set back to the screen that started it, as the system does. */
    protected static void backTo(Activity caller, Activity finished) {
        idle();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Lets posted work (delayed rebinding, transitions) run. */
    protected static void settle() {
        for (int i = 0; i < 60; i++) {
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
