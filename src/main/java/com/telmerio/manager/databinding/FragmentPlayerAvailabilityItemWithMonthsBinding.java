/*
 * Declares the data-bound view for the availability row variant with months. It exposes a TextView
 * named date as a public field and keeps the same five bindable variables as the plain
 * availability row. Values reach those fields only through the abstract setters, which a subclass
 * implements to record changes and refresh the views; the getters just read them back. The static
 * inflate and bind methods build R.layout.fragment_player_availability_item_with_months or wrap an
 * existing view, using DataBindingUtil.getDefaultComponent() unless a component is passed.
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

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Availability;

public abstract class FragmentPlayerAvailabilityItemWithMonthsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass supplies, so it never changes for
   * this binding.
   */
  @NonNull
  public final TextView date;

  @Bindable
  protected ListItem mItem;
  @Bindable
  protected Boolean mHeader;
  @Bindable
  protected Boolean mShowHeader;
  @Bindable
  protected Availability mAvailability;
  @Bindable
  protected StateMaps mStatemaps;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentPlayerAvailabilityItemWithMonthsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  public abstract void setItem(@Nullable ListItem item);

  public abstract void setHeader(@Nullable Boolean header);

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  public abstract void setAvailability(@Nullable Availability availability);

  public abstract void setStatemaps(@Nullable StateMaps statemaps);

  /**
   * Returns the stored value as is, null until setItem has run.
   */
  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getHeader() {
    return mHeader;
  }

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  @Nullable
  public Availability getAvailability() {
    return mAvailability;
  }

  @Nullable
  public StateMaps getStatemaps() {
    return mStatemaps;
  }

  @NonNull
  public static FragmentPlayerAvailabilityItemWithMonthsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemWithMonthsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerAvailabilityItemWithMonthsBinding>inflateInternal(inflater, R.layout.fragment_player_availability_item_with_months, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerAvailabilityItemWithMonthsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemWithMonthsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentPlayerAvailabilityItemWithMonthsBinding>inflateInternal(inflater, R.layout.fragment_player_availability_item_with_months, null, false, component);
  }

  @NonNull
  public static FragmentPlayerAvailabilityItemWithMonthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemWithMonthsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout id; a view inflated from another layout makes the
    // cast fail.
    return (FragmentPlayerAvailabilityItemWithMonthsBinding)bind(component, view, R.layout.fragment_player_availability_item_with_months);
  }
}
