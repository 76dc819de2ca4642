/*
 * Abstract binding for the fragment_player_selection layout. It holds final references to seven of
 * the layout's views plus a bindable model and click handler, and offers static inflate and bind
 * factories that return a concrete subclass. Views are fixed once through the constructor, while
 * the model and handler live in protected fields that only a subclass's setters write, so each
 * getter returns the last value set, or null before any set.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel;
import com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment;
import com.telmerio.manager.R;

public abstract class FragmentPlayerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cloneSelectionLayout;

  @NonNull
  public final Button copyPreviousSelectionButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Button promptPlayersButton;

  @NonNull
  public final SwitchCompat publishSwitch;

  @NonNull
  public final RecyclerView startingLineupList;

  @NonNull
  public final RecyclerView substituteLineupList;

  /**
   * Written by the subclass's setModel, which also registers for the model's change notifications;
   * reading it through getModel never triggers a rebind.
   */
  @Bindable
  protected PlayerSelectionModel mModel;

  @Bindable
  protected TeamSelectionFragment.ClickHandler mHandler;

  /**
   * The local field count tells the base class how many observable values it may track. Views are
   * stored exactly as passed, so callers must keep the parameter order.
   */
  protected FragmentPlayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cloneSelectionLayout, Button copyPreviousSelectionButton,
      NestedScrollView nestedScroll, Button promptPlayersButton, SwitchCompat publishSwitch,
      RecyclerView startingLineupList, RecyclerView substituteLineupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloneSelectionLayout = cloneSelectionLayout;
    this.copyPreviousSelectionButton = copyPreviousSelectionButton;
    this.nestedScroll = nestedScroll;
    this.promptPlayersButton = promptPlayersButton;
    this.publishSwitch = publishSwitch;
    this.startingLineupList = startingLineupList;
    this.substituteLineupList = substituteLineupList;
  }

  public abstract void setModel(@Nullable PlayerSelectionModel model);

  @Nullable
  public PlayerSelectionModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable TeamSelectionFragment.ClickHandler handler);

  @Nullable
  public TeamSelectionFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form to call unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_player_selection; with attachToRoot false, the parent only
    // supplies layout parameters and the caller adds the root view itself.
    return ViewDataBinding.<FragmentPlayerSelectionBinding>inflateInternal(inflater, R.layout.fragment_player_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters until the caller adds it to a
    // view group.
    return ViewDataBinding.<FragmentPlayerSelectionBinding>inflateInternal(inflater, R.layout.fragment_player_selection, null, false, component);
  }

  @NonNull
  public static FragmentPlayerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated elsewhere; the result is cast to this type, so the view is
    // expected to be the root of fragment_player_selection.
    return (FragmentPlayerSelectionBinding)bind(component, view, R.layout.fragment_player_selection);
  }
}
