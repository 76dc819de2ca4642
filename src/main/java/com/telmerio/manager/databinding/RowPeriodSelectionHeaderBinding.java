/*
 * Declares the abstract data binding for the period selection header row, which holds one
 * HeaderViewModel in mViewModel. Rows are built through the inflate overloads, which load
 * row_period_selection_header, or through bind on a root that is already inflated.
 * RowPeriodSelectionHeaderBindingImpl supplies setViewModel and writes the model's label into the
 * row.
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
 * Base binding for R.layout.row_period_selection_header, a header label in the period list.
 */
public abstract class RowPeriodSelectionHeaderBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel. It may be null, which leaves the label empty.
   */
  @Bindable
  protected PeriodSelectionAdapter.HeaderViewModel mViewModel;

  /**
   * The subclass passes a local field count of 0, so the base class observes no fields for this
   * row.
   */
  protected RowPeriodSelectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind, so the text changes on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PeriodSelectionAdapter.HeaderViewModel viewModel);

  @Nullable
  public PeriodSelectionAdapter.HeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the component overload using the app-wide default component from DataBindingUtil.
   */
  @NonNull
  public static RowPeriodSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPeriodSelectionHeaderBinding>inflateInternal(inflater, R.layout.row_period_selection_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the row gets no layout params from a parent.
   */
  @NonNull
  public static RowPeriodSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPeriodSelectionHeaderBinding>inflateInternal(inflater, R.layout.row_period_selection_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RowPeriodSelectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPeriodSelectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_period_selection_header.
    return (RowPeriodSelectionHeaderBinding)bind(component, view, R.layout.row_period_selection_header);
  }
}
