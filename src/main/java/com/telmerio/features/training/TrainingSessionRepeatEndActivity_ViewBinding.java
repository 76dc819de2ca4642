/*
 * Looks up the views of a TrainingSessionRepeatEndActivity layout by id, stores them in the
 * activity's fields, and connects the date and number buttons to the activity's click handlers.
 * All binding happens in the constructor. Later, unbind clears the activity's fields and detaches
 * both listeners. unbind may run only once per instance: it sets target to null, so a second call
 * throws. The two button views are kept in this object's own fields so unbind can still reach them
 * after the activity's references have been cleared.
 */
package com.telmerio.features.training;

import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * target holds the bound activity until unbind. The two View fields keep the clickable buttons so
 * their listeners can be removed later.
 */
public class TrainingSessionRepeatEndActivity_ViewBinding implements Unbinder { private TrainingSessionRepeatEndActivity target; private View onDateButtonView; private View numberButtonView;

  public TrainingSessionRepeatEndActivity_ViewBinding(TrainingSessionRepeatEndActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSessionRepeatEndActivity_ViewBinding(final TrainingSessionRepeatEndActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.expandableLayoutDate = Utils.findRequiredViewAsType(source, R.id.expandable_layout_date, "field 'expandableLayoutDate'", ExpandableLayout.class);
    target.expandableLayoutNumber = Utils.findRequiredViewAsType(source, R.id.expandable_layout_number, "field 'expandableLayoutNumber'", ExpandableLayout.class);
    target.onDatePicker = Utils.findRequiredViewAsType(source, R.id.on_date_picker, "field 'onDatePicker'", DatePicker.class);
    // One lookup serves both the field and the click handler, so the description names both uses
    // and a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.on_date_button, "field 'onDateButton' and method 'onDateButtonClick'");
    target.onDateButton = Utils.castView(view, R.id.on_date_button, "field 'onDateButton'", RelativeLayout.class);
    onDateButtonView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a double tap does not run onDateButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateButtonClick();
      }
    });
    target.onDateButtonTick = Utils.findRequiredView(source, R.id.on_date_button_tick, "field 'onDateButtonTick'");
    target.onDateTextValue = Utils.findRequiredViewAsType(source, R.id.on_date_value_text, "field 'onDateTextValue'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    // Same pattern as the date button: one lookup feeds both the numberButton field and the
    // onNumberButtonClick handler.
    view = Utils.findRequiredView(source, R.id.number_button, "field 'numberButton' and method 'onNumberButtonClick'");
    target.numberButton = Utils.castView(view, R.id.number_button, "field 'numberButton'", RelativeLayout.class);
    numberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNumberButtonClick();
      }
    });
    target.numberButtonTick = Utils.findRequiredView(source, R.id.number_button_tick, "field 'numberButtonTick'");
    target.numberTextValue = Utils.findRequiredViewAsType(source, R.id.number_value_text, "field 'numberTextValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingSessionRepeatEndActivity target = this.target;
    // Clearing target before anything else makes every later unbind fail here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.expandableLayoutDate = null;
    target.expandableLayoutNumber = null;
    target.onDatePicker = null;
    target.onDateButton = null;
    target.onDateButtonTick = null;
    target.onDateTextValue = null;
    target.numberPicker = null;
    target.numberButton = null;
    target.numberButtonTick = null;
    target.numberTextValue = null;

    // Removing the listeners means the views no longer keep the anonymous listener classes, which
    // hold the activity, reachable.
    onDateButtonView.setOnClickListener(null);
    onDateButtonView = null;
    numberButtonView.setOnClickListener(null);
    numberButtonView = null;
  }
}
