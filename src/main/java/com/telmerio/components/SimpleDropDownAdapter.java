/*
 * Adapts a list of values for a spinner, showing each row as a single text view whose text comes
 * from the subclass through getStringForPosition. Subclasses can insert one dummy entry at a
 * chosen index, which shifts the real values after it by one. They can also mark one drop-down row
 * as hidden, and that row then uses a separate layout.
 */
package com.telmerio.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmerio.manager.R;

import java.util.List;

public abstract class SimpleDropDownAdapter<T> extends ArrayAdapter<T> {
    /**
     * The context we use for inflating views.
     */
    protected final Context context;
    // The values to be displayed.
    protected final List<T> values;
    /**
     * The layout inflater
     */
    protected LayoutInflater inflater;
    private int hiddenItemIndex = -1;
    private int dummyItemIndex = -1;
    private String dummyItemValue = "";

    public SimpleDropDownAdapter(Context context, List<T> values) {
        // The -1 resource is never inflated by the base class, because both view methods below
        // inflate their own layouts.
        super(context, -1, values);
        this.context = context;
        this.values = values;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Receives an index into values that has already been corrected for the dummy entry, and never
     * the dummy's own position.
     */
    public abstract String getStringForPosition(int i);

    public int getCount() {
        // Adds one slot when a dummy entry is set, so three values with a dummy give a count of
        // four.
        return (this.values != null ? this.values.size() : 0) + (-1 != this.dummyItemIndex ? 1 : 0);
    }

    /**
     * Returns the view to render for the the specified position.
     *
     * @see android.widget.Spinner
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (null == textView) {
            textView = (TextView) this.inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }
        textView.setText(getStringOrDummyTextForPosition(position));
        return textView;
    }

    private String getStringOrDummyTextForPosition(int position) {
        if (-1 != this.dummyItemIndex) {
            if (position == this.dummyItemIndex) {
                return this.dummyItemValue;
            }
            // Positions after the dummy step back by one: with the dummy at 0, position 2 asks the
            // subclass for value 1.
            if (position > this.dummyItemIndex) {
                position--;
            }
        }
        return getStringForPosition(position);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == this.hiddenItemIndex) {
            return this.inflater.inflate(R.layout.simple_spinner_dropdown_hidden, parent, false);
        }
        TextView textView;
        // The hidden row's view is inflated from a different layout, so a recycled view is reused
        // only after this type check.
        if (convertView == null || !(convertView instanceof TextView)) {
            textView = (TextView) this.inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(getStringOrDummyTextForPosition(position));
        return textView;
    }

    protected void setHiddenItemIndex(int index) {
        this.hiddenItemIndex = index;
    }

    protected void setDummyDefaultItem(int index, String name) {
        this.dummyItemIndex = index;
        this.dummyItemValue = name;
    }
}
