/*
 * Declares the abstract data binding for the score events header row. It holds one
 * ScoreHeaderViewModel and exposes the change and clear score buttons as public fields for callers
 * to use directly. The inflate overloads load row_score_events_header, and bind wraps a root that
 * is already inflated. RowScoreEventsHeaderBindingImpl fills the texts and visibilities from the
 * model.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.row_score_events_header: date, teams, scores and status of a fixture,
 * with the change and clear score buttons.
 */
public abstract class RowScoreEventsHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 of the mapped views. No binding expression writes to it directly.
   */
  @NonNull
  public final Button changeScoreButton;

  @NonNull
  public final Button clearScoreButton;

  /**
   * Assigned only through the subclass's setViewModel. A null value empties the texts and hides
   * the live dot, the subtitle and the button row.
   */
  @Bindable
  protected ScoreEventsGroupsAdapter.ScoreHeaderViewModel mViewModel;

  /**
   * The subclass passes both buttons in after it maps the layout's views.
   */
  protected RowScoreEventsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeScoreButton, Button clearScoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeScoreButton = changeScoreButton;
    this.clearScoreButton = clearScoreButton;
  }

  /**
   * The subclass only marks the model dirty and requests a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ScoreEventsGroupsAdapter.ScoreHeaderViewModel viewModel);

  @Nullable
  public ScoreEventsGroupsAdapter.ScoreHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the component overload using the default component from DataBindingUtil.
   */
  @NonNull
  public static RowScoreEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScoreEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowScoreEventsHeaderBinding>inflateInternal(inflater, R.layout.row_score_events_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static RowScoreEventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScoreEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowScoreEventsHeaderBinding>inflateInternal(inflater, R.layout.row_score_events_header, null, false, component);
  }

  /**
   * Wraps an inflated root of this layout using the default component.
   */
  public static RowScoreEventsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScoreEventsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_score_events_header.
    return (RowScoreEventsHeaderBinding)bind(component, view, R.layout.row_score_events_header);
  }
}
