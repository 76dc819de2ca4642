/*
 * Exposes the two views and the bindable VariantModel of one fee variant row, and creates the
 * binding either by inflating raw_match_fees_variant or by attaching to a view already inflated
 * from it. Each overload without a component fills in the default component and forwards to its
 * component-taking form, which hands the layout id to the library. Storing the model and
 * scheduling the rebind are left to the subclass's setter.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.match_fees.model.VariantModel;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.raw_match_fees_variant, one fee variant row.
 */
public abstract class RawMatchFeesVariantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatchFeesVariant;

  @NonNull
  public final TextView tvAssignmentFees;

  /**
   * Holds the last model given to setVariantMatchFee. It stays null until a model is set, and
   * getVariantMatchFee returns this same reference.
   */
  @Bindable
  protected VariantModel mVariantMatchFee;

  protected RawMatchFeesVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMatchFeesVariant, TextView tvAssignmentFees) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already located by the subclass, and this constructor only stores them, so
    // both fields point at the same views for the life of the binding.
    this.llMatchFeesVariant = llMatchFeesVariant;
    this.tvAssignmentFees = tvAssignmentFees;
  }

  public abstract void setVariantMatchFee(@Nullable VariantModel variantMatchFee);

  @Nullable
  public VariantModel getVariantMatchFee() {
    return mVariantMatchFee;
  }

  @NonNull
  public static RawMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params for the row's root view, and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawMatchFeesVariantBinding>inflateInternal(inflater, R.layout.raw_match_fees_variant, root, attachToRoot, component);
  }

  @NonNull
  public static RawMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is nothing to attach to, and the root's layout width and height
    // attributes get no parent to build layout params from.
    return ViewDataBinding.<RawMatchFeesVariantBinding>inflateInternal(inflater, R.layout.raw_match_fees_variant, null, false, component);
  }

  public static RawMatchFeesVariantBinding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil. The deprecated overload lets a
    // caller pass a different component instead.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawMatchFeesVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of raw_match_fees_variant.
    return (RawMatchFeesVariantBinding)bind(component, view, R.layout.raw_match_fees_variant);
  }
}
