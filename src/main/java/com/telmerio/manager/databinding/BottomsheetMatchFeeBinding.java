package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.bottomsheet_match_fee: the outstanding fee and the payment button. It has
 * no variables.
 */
public abstract class BottomsheetMatchFeeBinding extends ViewDataBinding {
  @NonNull
  public final Button btPayment;

  @NonNull
  public final TextView tvAssignmentFees;

  protected BottomsheetMatchFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPayment, TextView tvAssignmentFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayment = btPayment;
    this.tvAssignmentFees = tvAssignmentFees;
  }

  @NonNull
  public static BottomsheetMatchFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeeBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMatchFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeeBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee, null, false, component);
  }

  public static BottomsheetMatchFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMatchFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottomsheet_match_fee.
    return (BottomsheetMatchFeeBinding)bind(component, view, R.layout.bottomsheet_match_fee);
  }
}
