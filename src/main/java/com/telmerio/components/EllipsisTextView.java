package com.telmerio.components;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that tells its listeners whether its text is cut short with an ellipsis. The state is
 * read after each layout; listeners hear it for each new text and when it changes.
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
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean isEllipsized = false;
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            isEllipsized = lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
        }
        if (isEllipsized != ellipses || !getText().toString().equals(reportedText)) {
            ellipses = isEllipsized;
            reportedText = getText().toString();
            for (EllipsisListener listener : ellipsesListeners) {
                listener.ellipsisStateChanged(ellipses);
            }
        }
    }
}
