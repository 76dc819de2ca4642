/*
 * Declares the typed binding for the edit-availability layout: an int availability and a nullable
 * EditAvailabilityFragment.ViewModel, both @Bindable so property-change listeners can follow them.
 * The setters are abstract and left to a subclass, while the getters read the protected fields
 * directly. The static inflate and bind methods resolve the layout and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default component.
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

import com.telmerio.features.availability.EditAvailabilityFragment;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.fragment_edit_availability. It holds the availability index and the
 * view model that the four rows call.
 */
public abstract class FragmentEditAvailabilityBinding extends ViewDataBinding {
  /**
   * A primitive, so it reads 0 until a setter writes it.
   */
  @Bindable
  protected int mAvailability;

  @Bindable
  protected EditAvailabilityFragment.ViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the concrete class reserves.
   */
  protected FragmentEditAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvailability(int availability);

  public int getAvailability() {
    return mAvailability;
  }

  public abstract void setViewmodel(@Nullable EditAvailabilityFragment.ViewModel viewmodel);

  @Nullable
  public EditAvailabilityFragment.ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_edit_availability, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_edit_availability, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentEditAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_edit_availability.
    return (FragmentEditAvailabilityBinding)bind(component, view, R.layout.fragment_edit_availability);
  }
}
