/*
 * Binds comp_sport_event_picker_dialog, a LinearLayout with two buttons and a text view. inflate
 * builds the tree and delegates to bind, which finds button1, button2 and
 * time_picker_dialog_textview in that order. bind then returns a holder over them, or throws
 * naming the first one it cannot find. The binding holds references only and sets no listeners or
 * text.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class CompSportEventPickerDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button button1;

  @NonNull public final Button button2;

  @NonNull public final TextView timePickerDialogTextview;

  private CompSportEventPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull TextView timePickerDialogTextview) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.timePickerDialogTextview = timePickerDialogTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSportEventPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSportEventPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog's root LinearLayout is returned and handed to bind. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_sport_event_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSportEventPickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.time_picker_dialog_textview;
      // Declared as TextView, so a subclass in the layout also satisfies it. A view of an
      // unrelated type throws ClassCastException at this assignment.
      TextView timePickerDialogTextview = ViewBindings.findChildViewById(rootView, id);
      if (timePickerDialogTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new CompSportEventPickerDialogBinding((LinearLayout) rootView, button1, button2,
          timePickerDialogTextview);
    }
    // If button1 exists but button2 does not, id holds R.id.button2 when the break happens, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
