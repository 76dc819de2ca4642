package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.bottomsheet_match_fee_paid_cash: the cash amount with confirm and cancel.
 * It has no variables.
 */
public abstract class BottomsheetMatchFeePaidCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPaidCashAmount;

  protected BottomsheetMatchFeePaidCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvPaidCashAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPaidCashAmount = tvPaidCashAmount;
  }

  @NonNull
  public static BottomsheetMatchFeePaidCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeePaidCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeePaidCashBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee_paid_cash, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMatchFeePaidCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeePaidCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeePaidCashBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee_paid_cash, null, false, component);
  }

  public static BottomsheetMatchFeePaidCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMatchFeePaidCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottomsheet_match_fee_paid_cash.
    return (BottomsheetMatchFeePaidCashBinding)bind(component, view, R.layout.bottomsheet_match_fee_paid_cash);
  }
}
