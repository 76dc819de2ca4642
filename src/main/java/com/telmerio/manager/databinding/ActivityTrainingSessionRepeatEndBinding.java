/*
 * Holds direct references to the views of the repeat-end layout: two expandable sections, each
 * with a tap row, tick image and value text, one holding a number picker and the other a date
 * picker. Instances come only from bind, which looks up the ids one after another and throws on
 * the first absent view; the inflate overloads inflate the layout and then call bind. There are no
 * bindable variables, so nothing here updates the views on its own.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityTrainingSessionRepeatEndBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it inspects to LinearLayout to fill this field, so
   * the layout's top view has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDate;

  @NonNull
  public final ExpandableLayout expandableLayoutNumber;

  @NonNull
  public final RelativeLayout numberButton;

  @NonNull
  public final ImageView numberButtonTick;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView numberValueText;

  @NonNull
  public final RelativeLayout onDateButton;

  @NonNull
  public final ImageView onDateButtonTick;

  @NonNull
  public final DatePicker onDatePicker;

  @NonNull
  public final TextView onDateValueText;

  private ActivityTrainingSessionRepeatEndBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayoutDate,
      @NonNull ExpandableLayout expandableLayoutNumber, @NonNull RelativeLayout numberButton,
      @NonNull ImageView numberButtonTick, @NonNull NumberPicker numberPicker,
      @NonNull TextView numberValueText, @NonNull RelativeLayout onDateButton,
      @NonNull ImageView onDateButtonTick, @NonNull DatePicker onDatePicker,
      @NonNull TextView onDateValueText) {
    this.rootView = rootView;
    this.expandableLayoutDate = expandableLayoutDate;
    this.expandableLayoutNumber = expandableLayoutNumber;
    this.numberButton = numberButton;
    this.numberButtonTick = numberButtonTick;
    this.numberPicker = numberPicker;
    this.numberValueText = numberValueText;
    this.onDateButton = onDateButton;
    this.onDateButtonTick = onDateButtonTick;
    this.onDatePicker = onDatePicker;
    this.onDateValueText = onDateValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSessionRepeatEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSessionRepeatEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_training_session_repeat_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView with ViewBindings.findChildViewById; a found view of the wrong
   * class would fail with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static ActivityTrainingSessionRepeatEndBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error path can name exactly
    // which view was absent.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the remaining lookups and
    // the constructor call.
    missingId: {
      id = R.id.expandable_layout_date;
      ExpandableLayout expandableLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDate == null) {
        break missingId;
      }

      id = R.id.expandable_layout_number;
      ExpandableLayout expandableLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutNumber == null) {
        break missingId;
      }

      id = R.id.number_button;
      RelativeLayout numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = R.id.number_button_tick;
      ImageView numberButtonTick = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonTick == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.number_value_text;
      TextView numberValueText = ViewBindings.findChildViewById(rootView, id);
      if (numberValueText == null) {
        break missingId;
      }

      id = R.id.on_date_button;
      RelativeLayout onDateButton = ViewBindings.findChildViewById(rootView, id);
      if (onDateButton == null) {
        break missingId;
      }

      id = R.id.on_date_button_tick;
      ImageView onDateButtonTick = ViewBindings.findChildViewById(rootView, id);
      if (onDateButtonTick == null) {
        break missingId;
      }

      id = R.id.on_date_picker;
      DatePicker onDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (onDatePicker == null) {
        break missingId;
      }

      id = R.id.on_date_value_text;
      TextView onDateValueText = ViewBindings.findChildViewById(rootView, id);
      if (onDateValueText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityTrainingSessionRepeatEndBinding((LinearLayout) rootView,
          expandableLayoutDate, expandableLayoutNumber, numberButton, numberButtonTick,
          numberPicker, numberValueText, onDateButton, onDateButtonTick, onDatePicker,
          onDateValueText);
    }
    // For example, if number_picker is absent, id still holds R.id.number_picker and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
