package com.telmerio.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * NumberPicker for the minute and second wheels of the time pickers, whose selection divider
 * colour can be set.
 */
public class TimePickerNumberPicker extends NumberPicker {

    public TimePickerNumberPicker(Context context) {
        super(context);
    }

    public TimePickerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimePickerNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Paints the two selection dividers in the colour resource colorRes. NumberPicker has no public
     * setter for the divider, so its field is set; where that field does not exist the divider
     * stays as it is.
     */
    public void setSelectorColor(int colorRes) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(this, new ColorDrawable(ContextCompat.getColor(getContext(), colorRes)));
            invalidate();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
