package com.telmerio.components;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that tells its listeners whether its text is cut short with an ellipsis. The state is
 * read after each layout; listeners hear it when it or the text changes.
 */
public class EllipsisTextView extends AppCompatTextView {

    public interface EllipsisListener {
        void ellipsisStateChanged(boolean ellipses);
    }

    private final List<EllipsisListener> ellipsesListeners = new ArrayList<>();
    private boolean ellipses;
    private String reportedText;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addEllipsesListener(EllipsisListener listener) {
        ellipsesListeners.add(listener);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A text of the same height would not be laid out again; its state is read on layout.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean isEllipsized = false;
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            isEllipsized = lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
        }
        String text = getText().toString();
        if (isEllipsized != ellipses || !text.equals(reportedText)) {
            ellipses = isEllipsized;
            reportedText = text;
            for (EllipsisListener listener : ellipsesListeners) {
                listener.ellipsisStateChanged(ellipses);
            }
        }
    }
}
