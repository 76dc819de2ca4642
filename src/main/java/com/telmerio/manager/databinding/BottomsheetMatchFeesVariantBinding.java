/*
 * Gives typed access to the fee-variant bottom sheet layout and its list. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.bottomsheet_match_fees_variant: the list of fee variants. It has no
 * variables.
 */
public abstract class BottomsheetMatchFeesVariantBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it stays the same list view for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvMatchFeesVariant;

  /**
   * The local field count is handed to the base class unchanged, and the list view is stored as
   * given.
   */
  protected BottomsheetMatchFeesVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMatchFeesVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMatchFeesVariant = rvMatchFeesVariant;
  }

  @NonNull
  public static BottomsheetMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BottomsheetMatchFeesVariantBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fees_variant, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the view stays detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<BottomsheetMatchFeesVariantBinding>inflateInternal(inflater, R.layout.bottomsheet_match_fees_variant, null, false, component);
  }

  public static BottomsheetMatchFeesVariantBinding bind(@NonNull View view) {
    // Uses the default component, like the two-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMatchFeesVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottomsheet_match_fees_variant.
    return (BottomsheetMatchFeesVariantBinding)bind(component, view, R.layout.bottomsheet_match_fees_variant);
  }
}
