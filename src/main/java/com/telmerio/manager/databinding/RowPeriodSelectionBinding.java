/*
 * Holds the bindable PeriodViewModel of one period selection row, and creates the binding either
 * by inflating row_period_selection or by attaching to a view already inflated from it. No view is
 * exposed as a field, so the row's content comes only through the model. Storing the model and
 * scheduling the rebind are left to the subclass's setter. Each overload without a component fills
 * in the default one and forwards to the form that passes the layout id to the library.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.periods.PeriodSelectionAdapter;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.row_period_selection, one period or status to choose.
 */
public abstract class RowPeriodSelectionBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setViewModel. It is null until a model is set, and getViewModel
   * returns this same reference.
   */
  @Bindable
  protected PeriodSelectionAdapter.PeriodViewModel mViewModel;

  /**
   * No views are passed in, because this layout names none for use outside the binding.
   */
  protected RowPeriodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PeriodSelectionAdapter.PeriodViewModel viewModel);

  @Nullable
  public PeriodSelectionAdapter.PeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params for the row's root view.
    return ViewDataBinding.<RowPeriodSelectionBinding>inflateInternal(inflater, R.layout.row_period_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root's size attributes have no parent to
    // build layout params from.
    return ViewDataBinding.<RowPeriodSelectionBinding>inflateInternal(inflater, R.layout.row_period_selection, null, false, component);
  }

  public static RowPeriodSelectionBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil. The deprecated overload accepts a caller's
    // own component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPeriodSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_period_selection.
    return (RowPeriodSelectionBinding)bind(component, view, R.layout.row_period_selection);
  }
}
