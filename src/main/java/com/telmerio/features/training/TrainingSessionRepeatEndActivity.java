/*
 * Lets the user set when a repeating training session stops, either on a date or after a number of
 * sessions, in two expandable sections where only one is open at a time. onCreate reads the
 * current choice and recurrence from the Intent and fills the number picker with 2 to 105
 * sessions. It sets the calendar from a passed end date, or to one recurrence interval from today,
 * then opens the matching section after a short delay. The calendar field backs the date picker
 * and date label, while numberPickerSelectedIndex backs the number label. On back or home, close
 * writes the open section's value as the result before the activity finishes.
 */
package com.telmerio.features.training;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.manager.R;
import com.telmerio.utils.DateTimeUtils;

import java.text.ParseException;
import java.util.Calendar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Lets the user choose when a repeating training session ends:
 * either on a date or after a number of sessions.
 */
public class TrainingSessionRepeatEndActivity extends BaseActivity implements DatePicker.OnDateChangedListener {

    private static final String LOG_TAG = TrainingSessionRepeatEndActivity.class.getSimpleName();

    /**
     * Delay in milliseconds before the initial section is expanded.
     */
    public static final int START_DELAY = 100;

    Toolbar toolbar;
    ExpandableLayout expandableLayoutDate, expandableLayoutNumber;
    RelativeLayout onDateButton, numberButton;
    View onDateButtonTick, numberButtonTick;
    NumberPicker numberPicker;
    DatePicker onDatePicker;
    TextView onDateTextValue, numberTextValue;
    private String[] numberPickerValues;
    private Calendar calendar;
    /**
     * -1 means no count has been chosen yet; otherwise index i stands for i + 2 sessions.
     */
    private int numberPickerSelectedIndex = -1;
    MaterialProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_session_repeat_end);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        progressBar = (MaterialProgressBar)findViewById(R.id.network_active_indicator);
        expandableLayoutDate = (ExpandableLayout) findViewById(R.id.expandable_layout_date);
        expandableLayoutNumber = (ExpandableLayout) findViewById(R.id.expandable_layout_number);
        onDatePicker = (DatePicker) findViewById(R.id.on_date_picker);
        onDateButton = (RelativeLayout) findViewById(R.id.on_date_button);
        onDateButtonTick = findViewById(R.id.on_date_button_tick);
        onDateTextValue = (TextView) findViewById(R.id.on_date_value_text);
        numberPicker = (NumberPicker) findViewById(R.id.number_picker);
        numberButton = (RelativeLayout) findViewById(R.id.number_button);
        numberButtonTick = findViewById(R.id.number_button_tick);
        numberTextValue = (TextView) findViewById(R.id.number_value_text);

        setToolbarAndShowBackButton(toolbar, true);
        progressBar.setVisibility(View.GONE);
        onDateButtonTick.setVisibility(View.VISIBLE);
        numberButtonTick.setVisibility(View.INVISIBLE);

        applyFontToToolbarTitle();

        onDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDateButtonClick();
            }
        });

        numberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNumberButtonClick();
            }
        });

        // Without a TITLE extra, the pickers and value labels are left as the layout defines them.
        if(getIntent().hasExtra("TITLE")) {
            final String title = getIntent().getStringExtra("TITLE");
            String recurrenceUnit = getIntent().getStringExtra("RECURRENCE_UNIT");
            // The interval defaults to 1 when the extra is absent.
            int interval = getIntent().getIntExtra("RECURRENCE_INTERVAL", 1);
            String recurrenceUntilDate = getIntent().getStringExtra("RECURRENT_UNTIL");
            String recurrenceNumberTitle = getIntent().getStringExtra("RECURRENT_NUMBER_LABEL");

            if(recurrenceNumberTitle != null) {
                // E.g. "2 sessions" at index 0
                numberPickerSelectedIndex = Integer.parseInt(recurrenceNumberTitle.split(" ")[0]) - 2;
            }

            // Must run after the index is read, because it applies that index to the picker and
            // its label.
            setupNumberPicker();

            if(recurrenceUntilDate != null) {
                try {
                    // A parse failure only prints the stack trace; setupDatePicker then falls back
                    // to today because calendar is still null.
                    calendar = DateTimeUtils.getCalendarFromEventTitle(recurrenceUntilDate);
                    setDateTextValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // default end date is one recurrence interval from now
                calendar = Calendar.getInstance();
                // A null or unrecognised unit leaves the date at now; for example, "weeks" with
                // interval 2 gives a date two weeks from today.
                switch (recurrenceUnit == null ? "" : recurrenceUnit) {
                    case "months":
                        calendar.setTime(DateTimeUtils.addOrRemoveMonths(calendar.getTime(), true, interval));
                        break;
                    case "weeks":
                        calendar.setTime(DateTimeUtils.addOrRemoveWeeks(calendar.getTime(), true, interval));
                        break;
                    case "days":
                        calendar.setTime(DateTimeUtils.addOrRemoveDays(calendar.getTime(), true, interval));
                        break;
                }

                Log.v(LOG_TAG, "reccurence unit: " + recurrenceUnit + " date: " + calendar.getTime());
            }
            setupDatePicker();
            setNumberTextValue();

            // expand the chosen section after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A title containing "session", such as "5 sessions", opens the number
                            // section; any other title opens the date section.
                            if (title != null && title.contains("session")) {
                                expandNumber();
                            } else {
                                expandDate();
                            }
                        }
                    });

                }
            }, START_DELAY);
        }
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
        // DatePicker reports a zero-based month, matching Calendar.MONTH, so the values copy
        // straight in.
        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DAY_OF_MONTH, i2);

        setDateTextValue();
    }

    /**
     * Called if the user selects the Date end repeat button
     */
    public void onDateButtonClick() {
        expandDate();
        // reset calendar to the date shown in the picker
        calendar.set(Calendar.YEAR, onDatePicker.getYear());
        calendar.set(Calendar.MONTH, onDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, onDatePicker.getDayOfMonth());
        setDateTextValue();
        numberTextValue.setText("");
    }

    /**
     * Called if the user selects the number of sessions end repeat button
     */
    public void onNumberButtonClick() {
        expandNumber();
        // Opening the number section with nothing chosen selects index 0, which is 2 sessions.
        if(numberPickerSelectedIndex == -1) {
            numberPickerSelectedIndex = 0;
        }
        onDateTextValue.setText("");
        setNumberTextValue();
    }

    /**
     * Formats the calendar value as an event title date and sets it as the text in the date's text view
     */
    private void setDateTextValue() {
        onDateTextValue.setText(DateTimeUtils.getFormattedEventTitleDate(calendar));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home and back both set the result through close, so leaving the screen reports
                // the current choice with RESULT_OK.
                close();
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        close();
        finish();
    }

    private void setupDatePicker() {
        // calendar is still null here only when a passed end date failed to parse.
        if(calendar == null) {
            calendar = Calendar.getInstance();
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        onDatePicker.init(year, month, day, this);
        // The first weekday follows the default calendar of the device locale.
        onDatePicker.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
    }

    private void setupNumberPicker() {
        // 104 entries: index 0 shows "2 sessions" and index 103 shows "105 sessions".
        int displayedValuesCount = 104;
        numberPickerValues = new String[displayedValuesCount];
        for(int i=0; i<displayedValuesCount; i++) {
            numberPickerValues[i] = (i + 2) + " sessions"; // the first value is 2 sessions
        }
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(displayedValuesCount - 1);
        numberPicker.setDisplayedValues(numberPickerValues);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                numberPickerSelectedIndex = i1;
                setNumberTextValue();
            }
        });
        // Only an index within 0 to 103 is applied to the picker.
        if(numberPickerSelectedIndex > -1 && numberPickerSelectedIndex < numberPickerValues.length) {
            numberPicker.setValue(numberPickerSelectedIndex);
        }

        setNumberTextValue();
    }

    private void expandDate() {
        expandableLayoutDate.expand();
        expandableLayoutNumber.collapse();
        onDateButtonTick.setVisibility(View.VISIBLE);
        numberButtonTick.setVisibility(View.INVISIBLE);
    }

    private void expandNumber() {
        expandableLayoutDate.collapse();
        expandableLayoutNumber.expand();
        onDateButtonTick.setVisibility(View.INVISIBLE);
        numberButtonTick.setVisibility(View.VISIBLE);
    }

    private void setNumberTextValue() {
        if(numberPickerSelectedIndex != -1) {
            numberTextValue.setText(numberPickerValues[numberPickerSelectedIndex]);
        }
    }

    private void close() {
        Intent intent = new Intent();
        // The open section decides the result: the date section returns DAY, MONTH, YEAR and the
        // label, and otherwise INT_VALUE and the label are returned.
        if(expandableLayoutDate.isExpanded()) {
            intent.putExtra("DAY", onDatePicker.getDayOfMonth());
            intent.putExtra("MONTH", onDatePicker.getMonth()); // the first month is zero
            intent.putExtra("YEAR", onDatePicker.getYear());
            intent.putExtra("TITLE", onDateTextValue.getText());
        } else {
            // index 0 stands for 2 sessions
            intent.putExtra("INT_VALUE", numberPickerSelectedIndex + 2);
            intent.putExtra("TITLE", numberTextValue.getText());
        }
        setResult(RESULT_OK, intent);
    }
}
