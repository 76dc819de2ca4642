/*
 * Binding adapters that give a Spinner its adapter, its selected position and its item-selected
 * listener from layout attributes.
 */
package com.telmerio.databinding.support;

import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.databinding.BindingAdapter;

public class SpinnerBindingUtils {

    @BindingAdapter({"selection"})
    public static void setSelection(Spinner spinner, int selection) {
        // The selection is applied only once an adapter exists; false turns off the selection
        // animation.
        if (spinner.getAdapter() != null) {
            spinner.setSelection(selection, false);
        }
    }

    @BindingAdapter({"adapter"})
    public static void setAdapter(Spinner spinner, SpinnerAdapter adapter) {
        // A null adapter leaves the current one in place.
        if(adapter == null) {
            return;
        }
        spinner.setAdapter(adapter);
    }

    /**
     * The selectedValue attribute takes a listener, not a value; null clears the listener.
     */
    @BindingAdapter({"selectedValue"})
    public static void setListener(Spinner spinner, AdapterView.OnItemSelectedListener itemSelectedListener) {
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }
}
