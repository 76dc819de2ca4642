/*
 * Exposes the time TextView and the bindable EventViewModel of one score event row, and creates
 * the binding either by inflating row_event or by attaching to a view already inflated from it.
 * Each overload without a component fills in the default one and forwards to the form that passes
 * R.layout.row_event to the library. Storing the model and scheduling the rebind are left to the
 * subclass's setter.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.row_event, one match event on the score screen.
 */
public abstract class RowEventBinding extends ViewDataBinding {
  /**
   * timeTv is the only view made public. The row's other views stay private to the subclass.
   */
  @NonNull
  public final TextView timeTv;

  /**
   * Holds the last model given to setViewModel. It is null until a model is set, and getViewModel
   * returns this same reference.
   */
  @Bindable
  protected ScoreEventsGroupsAdapter.EventViewModel mViewModel;

  protected RowEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
  }

  public abstract void setViewModel(@Nullable ScoreEventsGroupsAdapter.EventViewModel viewModel);

  @Nullable
  public ScoreEventsGroupsAdapter.EventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params for the row's root view.
    return ViewDataBinding.<RowEventBinding>inflateInternal(inflater, R.layout.row_event, root, attachToRoot, component);
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root's size attributes have no parent to
    // build layout params from.
    return ViewDataBinding.<RowEventBinding>inflateInternal(inflater, R.layout.row_event, null, false, component);
  }

  public static RowEventBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil. The deprecated overload accepts a caller's
    // own component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_event.
    return (RowEventBinding)bind(component, view, R.layout.row_event);
  }
}
