/*
 * Shows a dialog with a title and two number pickers for minutes and seconds, all built in the
 * constructor through init. Done reads both pickers, passes their values to the listener as
 * zero-padded strings and closes the dialog. Cancel only closes it, without calling the listener.
 */
package com.telmerio.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telmerio.manager.R;

public class TimePickerDialog extends Dialog {

    private final Context context;
    private final TimePickerDialog.OnTimeSetListener callback;
    private final int minutes;
    private final int seconds;
    private final String title;

    public TimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callback, int minutes, int seconds, String title) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.minutes = minutes;
        this.seconds = seconds;
        this.title = title;
        this.init();
    }

    private void init() {
        // Must come before setContentView, because window features have to be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_sport_event_picker_dialog);

        Button cancelButton = (Button) findViewById(R.id.button1);
        Button doneButton = (Button) findViewById(R.id.button2);

        TextView titleTextView = (TextView) findViewById(R.id.time_picker_dialog_textview);
        titleTextView.setText(title);

        final TimePickerNumberPicker np = (TimePickerNumberPicker) findViewById(R.id.numberPicker1);
        np.setFormatter(new TimePickerNumberPicker.Formatter() {
            @Override
            public String format(int i) {
                // Shows each value with at least two digits, so 5 appears as 05 and 120 appears
                // unchanged.
                return String.format("%02d", i);
            }
        });
        np.setSelectorColor(android.R.color.transparent);
        np.setMinValue(0);
        // Minutes go up to 200, so values above 59 are allowed here, while seconds stay between 0
        // and 59.
        np.setMaxValue(200);
        np.setValue(this.minutes);

        final TimePickerNumberPicker np2 = (TimePickerNumberPicker) findViewById(R.id.numberPicker2);
        np2.setFormatter(new TimePickerNumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np2.setSelectorColor(android.R.color.transparent);
        np2.setMinValue(0);
        np2.setMaxValue(59);
        np2.setValue(this.seconds);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog.this.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared on both pickers before their values are read.
                np.clearFocus();
                np2.clearFocus();
                if (null != TimePickerDialog.this.callback) {
                    TimePickerDialog.this.callback.onTimeSet(addLeadingZero(np.getValue()), addLeadingZero(np2.getValue()));
                }
                TimePickerDialog.this.dismiss();
            }
        });
    }

    private String addLeadingZero(int number) {
        // Pads only values below 10: 7 becomes "07", while 42 and 125 are returned as they are.
        return (String.valueOf(number < 10 ? "0" + number : Integer.valueOf(number)));
    }

    public interface OnTimeSetListener {
        /**
         * Both values arrive as strings padded to at least two digits.
         */
        void onTimeSet(String minutes, String seconds);
    }
}
