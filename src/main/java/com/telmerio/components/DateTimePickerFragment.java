/*
 * Dialog fragment that shows a 24-hour time picker preset from HOUR and MINUTE string arguments,
 * or the current time, and forwards the chosen time to the hosting activity. The PICKER_TYPE
 * argument is attached as the picker's tag, so one activity can tell several time fields apart.
 */
package com.telmerio.components;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import java.util.Calendar;

public class DateTimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    String pickerType = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        if (getArguments() != null) {
            String picker_type = getArguments().getString("PICKER_TYPE");
            if (picker_type != null) {
                pickerType = picker_type;
            }
            String s_hour = getArguments().getString("HOUR");
            if (s_hour != null) {
                // Non-numeric text makes parseInt throw NumberFormatException.
                hour = Integer.parseInt(s_hour);
            }
            String s_minute = getArguments().getString("MINUTE");
            if (s_minute != null) {
                minute = Integer.parseInt(s_minute);
            }
        }

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog picker = new TimePickerDialog(getActivity(), this, hour, minute, true);
        picker.setTitle("");
        return picker;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The tag stays empty when no PICKER_TYPE was given; the host must implement
        // OnTimeSetListener or the cast throws.
        view.setTag(pickerType);
        ((TimePickerDialog.OnTimeSetListener) getActivity()).onTimeSet(view, hour, minute);
    }
}
