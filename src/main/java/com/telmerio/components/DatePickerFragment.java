/*
 * Dialog fragment that shows a date picker preset from its DAY, MONTH and YEAR arguments, or
 * today's date when there are none, and passes the chosen date on to the hosting activity.
 */
package com.telmerio.components;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener{

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);



        if (getArguments() != null) {
            // Once an arguments bundle exists, a missing key reads as 0; the month is zero-based
            // as in Calendar.
            day = getArguments().getInt("DAY");
            month = getArguments().getInt("MONTH");
            year = getArguments().getInt("YEAR");
        }

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),this, year, month, day);
        dialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * The host activity must implement OnDateSetListener, otherwise the cast throws
     * ClassCastException when a date is set.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ((DatePickerDialog.OnDateSetListener) getActivity()).onDateSet(view, year, month, day);
    }
}
