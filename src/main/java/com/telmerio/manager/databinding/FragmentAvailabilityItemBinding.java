/*
 * Declares the bindable state of an availability list item: a date's availability counts, the list
 * item, a header flag and a click handler, each with a getter. Setters are left to the subclass.
 * The static inflate and bind factories tie this type to R.layout.fragment_availability_item. The
 * non-deprecated overloads only pass the default binding component on to the deprecated ones,
 * which do the actual inflate or bind through ViewDataBinding.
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

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.availability.AvailabilityFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.ClubAvailability;

public abstract class FragmentAvailabilityItemBinding extends ViewDataBinding {
  @Bindable
  protected ClubAvailability.AvailabilityOnDate mAvailability;

  @Bindable
  protected ListItem mItem;

  /**
   * The Boolean is boxed so that the header may be null, and a null header is unboxed as false
   * when binding.
   */
  @Bindable
  protected Boolean mHeader;

  @Bindable
  protected AvailabilityFragment.Handler mHandler;

  /**
   * The local field count is the number of observables the subclass tracks for change callbacks.
   */
  protected FragmentAvailabilityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvailability(@Nullable ClubAvailability.AvailabilityOnDate availability);

  @Nullable
  public ClubAvailability.AvailabilityOnDate getAvailability() {
    return mAvailability;
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setHeader(@Nullable Boolean header);

  @Nullable
  public Boolean getHeader() {
    return mHeader;
  }

  public abstract void setHandler(@Nullable AvailabilityFragment.Handler handler);

  @Nullable
  public AvailabilityFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityItemBinding>inflateInternal(inflater, R.layout.fragment_availability_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityItemBinding>inflateInternal(inflater, R.layout.fragment_availability_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * fragment_availability_item.
   */
  @NonNull
  public static FragmentAvailabilityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailabilityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvailabilityItemBinding)bind(component, view, R.layout.fragment_availability_item);
  }
}
