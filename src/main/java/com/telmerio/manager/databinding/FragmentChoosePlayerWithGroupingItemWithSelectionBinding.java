/*
 * Declares the typed binding for the selectable variant of the player-with-group item. Beside the
 * linearLayout view it carries four bindable inputs: the player profile, member group and state
 * maps of the plain item, plus an IntegerSelectionWrapper. A subclass implements the setters that
 * apply these to the views. The static inflate and bind methods tie instances to the
 * with-selection layout resource, and callers obtain an instance from them and then set its
 * inputs.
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

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;

/**
 * Getters return the protected fields, which only a subclass setter assigns, so each returns null
 * until its setter runs.
 */
public abstract class FragmentChoosePlayerWithGroupingItemWithSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected PlayerProfile mPlayer;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected StateMaps mStatemaps;

  /**
   * The selection input; the concrete binding in this package reads its selected field and
   * reflects it in a checkbox.
   */
  @Bindable
  protected IntegerSelectionWrapper mSelectionWrapper;

  protected FragmentChoosePlayerWithGroupingItemWithSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setPlayer(@Nullable PlayerProfile player);

  @Nullable
  public PlayerProfile getPlayer() {
    return mPlayer;
  }

  public abstract void setGroup(@Nullable MemberGroup group);

  @Nullable
  public MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setStatemaps(@Nullable StateMaps statemaps);

  @Nullable
  public StateMaps getStatemaps() {
    return mStatemaps;
  }

  public abstract void setSelectionWrapper(@Nullable IntegerSelectionWrapper selectionWrapper);

  @Nullable
  public IntegerSelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePlayerWithGroupingItemWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_choose_player_with_grouping_item_with_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FragmentChoosePlayerWithGroupingItemWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_choose_player_with_grouping_item_with_selection, null, false, component);
  }

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemWithSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout's resource id and casts the result to this type.
    return (FragmentChoosePlayerWithGroupingItemWithSelectionBinding)bind(component, view, R.layout.fragment_choose_player_with_grouping_item_with_selection);
  }
}
