/*
 * Declares the data-bound view for a player availability row. It exposes the LinearLayout child as
 * a public field and keeps five bindable variables in protected fields: item, header, showHeader,
 * availability and statemaps. The setters are abstract and are implemented by
 * FragmentPlayerAvailabilityItemBindingImpl, which writes these fields and refreshes the views;
 * the getters only read the fields back. The static inflate and bind methods create or wrap the
 * layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Availability;

public abstract class FragmentPlayerAvailabilityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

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
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentPlayerAvailabilityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setItem(@Nullable ListItem item);

  public abstract void setHeader(@Nullable Boolean header);

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  public abstract void setAvailability(@Nullable Availability availability);

  public abstract void setStatemaps(@Nullable StateMaps statemaps);

  /**
   * Each getter returns the stored field as is, which is null until its setter runs.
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
  public static FragmentPlayerAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_player_availability_item and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentPlayerAvailabilityItemBinding>inflateInternal(inflater, R.layout.fragment_player_availability_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the returned root view
    // themselves.
    return ViewDataBinding.<FragmentPlayerAvailabilityItemBinding>inflateInternal(inflater, R.layout.fragment_player_availability_item, null, false, component);
  }

  @NonNull
  public static FragmentPlayerAvailabilityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerAvailabilityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, since bind looks the binding up by that
    // layout id.
    return (FragmentPlayerAvailabilityItemBinding)bind(component, view, R.layout.fragment_player_availability_item);
  }
}
