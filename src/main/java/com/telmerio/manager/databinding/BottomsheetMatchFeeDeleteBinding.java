package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.bottomsheet_match_fee_delete: the confirm row and the cancel text. It has no
 * variables.
 */
public abstract class BottomsheetMatchFeeDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteConfirm;

  @NonNull
  public final TextView tvCancel;

  protected BottomsheetMatchFeeDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDeleteConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteConfirm = llDeleteConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BottomsheetMatchFeeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeeDeleteBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee_delete, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMatchFeeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMatchFeeDeleteBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fee_delete, null, false, component);
  }

  public static BottomsheetMatchFeeDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMatchFeeDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottomsheet_match_fee_delete.
    return (BottomsheetMatchFeeDeleteBinding)bind(component, view, R.layout.bottomsheet_match_fee_delete);
  }
}
