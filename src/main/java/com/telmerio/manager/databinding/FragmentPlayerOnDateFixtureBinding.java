/*
 * Declares the binding for one fixture entry on the player-on-date screen, with two views that
 * callers reach directly (a status text and a team selection prompt button) and six bindable
 * values: update message, comment, viewmodel, fixture, item and selection. Subclasses supply the
 * setters, and the getters return the stored fields as last set. Every static inflate and bind
 * method targets R.layout.fragment_player_on_date_fixture, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.availability.PlayerOnDateFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.SelectionWithFixture;

public abstract class FragmentPlayerOnDateFixtureBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @NonNull
  public final Button teamSelectionOndatePromptButton;

  /**
   * These fields are protected so that subclass setters can write them; each getter below returns
   * its field unchanged, null until a setter runs.
   */
  @Bindable
  protected String mUpdateMessage;

  @Bindable
  protected String mComment;

  @Bindable
  protected PlayerOnDateFragment.PlayerOnDateDataBindingViewModel mViewmodel;

  @Bindable
  protected Fixture mFixture;

  @Bindable
  protected ListItem mItem;

  @Bindable
  protected SelectionWithFixture mSelection;

  /**
   * status and the prompt button are final and set once, so they name the same views for the
   * binding's life; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentPlayerOnDateFixtureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView status, Button teamSelectionOndatePromptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.teamSelectionOndatePromptButton = teamSelectionOndatePromptButton;
  }

  /**
   * Each abstract setter decides in the subclass whether storing a value also schedules a rebind
   * of the views.
   */
  public abstract void setUpdateMessage(@Nullable String updateMessage);

  @Nullable
  public String getUpdateMessage() {
    return mUpdateMessage;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setViewmodel(
      @Nullable PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel);

  @Nullable
  public PlayerOnDateFragment.PlayerOnDateDataBindingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFixture(@Nullable Fixture fixture);

  @Nullable
  public Fixture getFixture() {
    return mFixture;
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setSelection(@Nullable SelectionWithFixture selection);

  @Nullable
  public SelectionWithFixture getSelection() {
    return mSelection;
  }

  /**
   * Follows LayoutInflater rules: attachToRoot true adds the inflated layout to root, and root may
   * be null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentPlayerOnDateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOnDateFixtureBinding>inflateInternal(inflater, R.layout.fragment_player_on_date_fixture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerOnDateFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout is inflated standalone and not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOnDateFixtureBinding>inflateInternal(inflater, R.layout.fragment_player_on_date_fixture, null, false, component);
  }

  @NonNull
  public static FragmentPlayerOnDateFixtureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_player_on_date_fixture layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateFixtureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlayerOnDateFixtureBinding)bind(component, view, R.layout.fragment_player_on_date_fixture);
  }
}
