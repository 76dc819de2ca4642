/*
 * Declares the typed binding for the player-with-group list item: it exposes the layout's
 * linearLayout view and three bindable inputs, a player profile, a member group and a state-map
 * holder, which a subclass applies to the views. Callers get an instance from the static inflate
 * or bind methods, which resolve the layout by its resource id, and then pass inputs through the
 * setters. The getters only return the last value set.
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

import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;

/**
 * Setters are abstract: the subclass assigns the protected fields and schedules a rebind, and the
 * getters here just read those fields back, so each returns null until its setter has run.
 */
public abstract class FragmentChoosePlayerWithGroupingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected PlayerProfile mPlayer;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected StateMaps mStatemaps;

  protected FragmentChoosePlayerWithGroupingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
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

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePlayerWithGroupingItemBinding>inflateInternal(inflater, R.layout.fragment_choose_player_with_grouping_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentChoosePlayerWithGroupingItemBinding>inflateInternal(inflater, R.layout.fragment_choose_player_with_grouping_item, null, false, component);
  }

  @NonNull
  public static FragmentChoosePlayerWithGroupingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlayerWithGroupingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChoosePlayerWithGroupingItemBinding)bind(component, view, R.layout.fragment_choose_player_with_grouping_item);
  }
}
