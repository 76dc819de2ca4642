package com.telmerio.features.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class ProbeTest extends AppTestCase {

    private Activity training() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_training);
        waitUntil("groups", () -> {
            RecyclerView groups = main.findViewById(R.id.groups_list);
            return groups != null && groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1;
        });
        return main;
    }

    @org.junit.Ignore @Test
    public void group() {
        Activity main = training();
        RecyclerView groups = main.findViewById(R.id.groups_list);
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        Activity group = next(main);
        waitUntil("sessions", () -> texts(group).contains("Riverside"));
        capture(group, "probe-group");
        System.out.println("TEXTS\n" + texts(group));
    }

    @org.junit.Ignore @Test
    public void session() {
        Activity main = training();
        RecyclerView sessions = main.findViewById(R.id.sessions_list);
        sessions.scrollToPosition(0);
        idle();
        RecyclerView.ViewHolder h = sessions.findViewHolderForAdapterPosition(0);
        System.out.println("holder " + h);
        ((TrainingMainFragment.TrainingSessionsHorizontalAdapter.ViewHolder) h).header.performClick();
        idle();
        Activity view = next(main);
        for (int i = 0; i < 300; i++) { idle(); try { Thread.sleep(10); } catch (InterruptedException e) { } }
        capture(view, "probe-session");
        System.out.println("TEXTS\n" + texts(view));
        RecyclerView list = view.findViewById(R.id.session_list);
        list.scrollToPosition(4);
        idle();
        capture(view, "probe-session2");
        System.out.println("TEXTS2\n" + texts(view));
        RecyclerView.ViewHolder m = list.findViewHolderForAdapterPosition(3);
        m.itemView.findViewById(R.id.member_attendance_bg).performClick();
        idle();
        for (int i = 0; i < 30; i++) { idle(); try { Thread.sleep(10); } catch (InterruptedException e) { } }
        Activity member = next(view);
        capture(member, "probe-member");
        System.out.println("TEXTS3\n" + texts(member));
    }

    private static void pause() { for (int i = 0; i < 50; i++) { idle(); try { Thread.sleep(10); } catch (InterruptedException e) { } } }

    @org.junit.Ignore @Test
    public void create() {
        Activity main = training();
        androidx.appcompat.widget.Toolbar bar = main.findViewById(R.id.toolbar);
        System.out.println("menu " + bar.getMenu().size());
        bar.getMenu().performIdentifierAction(R.id.action_add_training, 0);
        Activity create = next(main);
        pause();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + " " + (d != null && d.isShowing()));
        capture(create, "probe-create");
        System.out.println("TEXTS\n" + texts(create));
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            androidx.appcompat.app.AlertDialog ad = (androidx.appcompat.app.AlertDialog) d;
            System.out.println("items " + ad.getListView().getCount());
            ad.getListView().performItemClick(null, 0, 0);
            pause();
        }
        System.out.println("TEXTS2\n" + texts(create));
        typeIn(create, R.id.training_session_location_input, "Back pitch");
        tap(create, R.id.attending_teams_button);
        Activity picker = next(create);
        android.widget.ListView lv = picker.findViewById(R.id.list_view);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        picker.onBackPressed();
        back(create, picker);
        System.out.println("TEXTS3\n" + texts(create));
        tap(create, R.id.organiser_button);
        Activity orgs = next(create);
        pause();
        capture(orgs, "probe-organiser");
        System.out.println("ORG\n" + texts(orgs) + ((com.telmerio.components.ListPickerActivity) orgs).data);
        lv = orgs.findViewById(R.id.list_view);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        back(create, orgs);
        tap(create, R.id.repeat_button);
        Activity rep = next(create);
        lv = rep.findViewById(R.id.list_view);
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        back(create, rep);
        tap(create, R.id.repeat_end_button);
        Activity end = next(create);
        pause();
        capture(end, "probe-repeat-end");
        System.out.println("END\n" + texts(end));
        ((android.widget.NumberPicker) end.findViewById(R.id.number_picker)).setValue(1);
        end.onBackPressed();
        back(create, end);
        tap(create, R.id.start_time_button);
        android.app.DialogFragment tp = (android.app.DialogFragment) create.getFragmentManager().findFragmentByTag("dateTimePickerStart");
        android.app.TimePickerDialog tpd = (android.app.TimePickerDialog) tp.getDialog();
        tpd.updateTime(17, 30);
        tpd.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        capture(create, "probe-create2");
        System.out.println("TEXTS4\n" + texts(create));
        androidx.appcompat.widget.Toolbar tb = create.findViewById(R.id.toolbar);
        tb.getMenu().performIdentifierAction(R.id.action_menu_done, 0);
        waitUntil("finish", create::isFinishing);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("SERVER " + server.all("training_sessions"));
    }

    private Activity openSession(int pos) {
        Activity main = training();
        RecyclerView sessions = main.findViewById(R.id.sessions_list);
        sessions.scrollToPosition(pos);
        idle();
        ((TrainingMainFragment.TrainingSessionsHorizontalAdapter.ViewHolder) sessions.findViewHolderForAdapterPosition(pos)).header.performClick();
        idle();
        Activity view = next(main);
        waitUntil("members", () -> texts(view).contains("attended"));
        pause();
        return view;
    }

    @Test
    public void menu() {
        Activity view = openSession(1);
        androidx.appcompat.widget.Toolbar tb = view.findViewById(R.id.toolbar);
        System.out.println("MENU " + tb.getMenu().size());
        // availability
        RecyclerView list = view.findViewById(R.id.session_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.session_header_availability).performClick();
        pause();
        Activity pod = next(view);
        pause(); pause();
        capture(pod, "probe-pod");
        System.out.println("POD\n" + texts(pod));
        // attendance switch
        RecyclerView.ViewHolder m = list.findViewHolderForAdapterPosition(2);
        ((android.widget.CompoundButton) m.itemView.findViewById(R.id.attendance_switch)).performClick();
        pause(); pause();
        System.out.println("ATT " + server.all("attendance"));
        System.out.println("AFTER\n" + texts(view));
        tb.getMenu().performIdentifierAction(R.id.menu_cancel, 0);
        idle();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        pause(); pause();
        capture(view, "probe-cancelled");
        System.out.println("CANCELLED\n" + texts(view));
        System.out.println("NOTIF " + server.all("notifications"));
        tb.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        pause();
        Activity edit = next(view);
        capture(edit, "probe-edit");
        System.out.println("EDIT\n" + texts(edit));
        typeIn(edit, R.id.training_session_location_input, "Main pitch");
        ((androidx.appcompat.widget.Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_menu_done, 0);
        idle();
        android.app.Dialog dd = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG " + dd);
        androidx.appcompat.app.AlertDialog ad = (androidx.appcompat.app.AlertDialog) dd;
        ad.getListView().performItemClick(null, 1, 1);
        waitUntil("edited", edit::isFinishing);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        back(view, edit);
        pause();
        System.out.println("EDITED\n" + texts(view));
        System.out.println("SERVER " + server.all("training_sessions"));
        tb.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        idle();
        d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DEL2 " + d.isShowing());
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("deleted", view::isFinishing);
        System.out.println("RESULT " + shadowOf(view).getResultCode());
        System.out.println("SERVER " + server.all("training_sessions"));
    }

    private static void back(Activity caller, Activity called) {
        idle();
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        idle();
    }
}
