/*
 * Binds comp_time_selection_num_pickers, a LinearLayout root that holds two TimePickerNumberPicker
 * widgets from com.telmerio.components. inflate creates the tree, and bind finds both pickers by
 * id, then reuses the root itself as pickersContainer. So the holder has three fields but makes
 * only two lookups. A missing picker makes bind throw with that picker's resource name.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.components.TimePickerNumberPicker;
import com.telmerio.manager.R;

public final class CompTimeSelectionNumPickersBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TimePickerNumberPicker numberPicker1;

  @NonNull public final TimePickerNumberPicker numberPicker2;

  /**
   * The same object as getRoot(), not a separate child view.
   */
  @NonNull public final LinearLayout pickersContainer;

  private CompTimeSelectionNumPickersBinding(@NonNull LinearLayout rootView,
      @NonNull TimePickerNumberPicker numberPicker1,
      @NonNull TimePickerNumberPicker numberPicker2, @NonNull LinearLayout pickersContainer) {
    this.rootView = rootView;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.pickersContainer = pickersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTimeSelectionNumPickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTimeSelectionNumPickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the root LinearLayout that bind expects. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_time_selection_num_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTimeSelectionNumPickersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.numberPicker1;
      TimePickerNumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      TimePickerNumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view, so this step cannot break out.
      // A root that is not a LinearLayout throws ClassCastException here, before any holder is
      // built.
      LinearLayout pickersContainer = (LinearLayout) rootView;

      return new CompTimeSelectionNumPickersBinding((LinearLayout) rootView, numberPicker1,
          numberPicker2, pickersContainer);
    }
    // Only numberPicker1 or numberPicker2 can be named here, since the container step never sets
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
