/*
 * Declares the binding for the player-on-date screen, with three views that callers reach directly
 * (a prompt button, a date text and a fixture RecyclerView) and four bindable values: member,
 * fixture, date and viewmodel. Subclasses supply the setters, and the getters here return the
 * stored fields as last set. Every static inflate and bind method resolves to
 * R.layout.fragment_player_on_date, either inflating it or attaching to an existing view, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.DataBindingMemberModel;
import com.telmerio.features.availability.PlayerOnDateFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import java.util.Date;

public abstract class FragmentPlayerOnDateBinding extends ViewDataBinding {
  @NonNull
  public final Button availabilityPromptButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView fixtureList;

  /**
   * These fields are protected so that subclass setters can write them; the getters below only
   * read them.
   */
  @Bindable
  protected DataBindingMemberModel mMember;

  @Bindable
  protected Fixture mFixture;

  @Bindable
  protected Date mDate;

  @Bindable
  protected PlayerOnDateFragment.PlayerOnDateDataBindingViewModel mViewmodel;

  /**
   * The three view references are assigned once and are final, so they name the same views for the
   * binding's whole life; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPlayerOnDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button availabilityPromptButton, TextView dateText, RecyclerView fixtureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityPromptButton = availabilityPromptButton;
    this.dateText = dateText;
    this.fixtureList = fixtureList;
  }

  /**
   * In FragmentPlayerOnDateBindingImpl, setMember and setViewmodel request a rebind, while setDate
   * and setFixture only store the value.
   */
  public abstract void setMember(@Nullable DataBindingMemberModel member);

  @Nullable
  public DataBindingMemberModel getMember() {
    return mMember;
  }

  public abstract void setFixture(@Nullable Fixture fixture);

  @Nullable
  public Fixture getFixture() {
    return mFixture;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public abstract void setViewmodel(
      @Nullable PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel);

  @Nullable
  public PlayerOnDateFragment.PlayerOnDateDataBindingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, following LayoutInflater
   * rules; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentPlayerOnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOnDateBinding>inflateInternal(inflater, R.layout.fragment_player_on_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerOnDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout is inflated standalone and never attached.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOnDateBinding>inflateInternal(inflater, R.layout.fragment_player_on_date, null, false, component);
  }

  @NonNull
  public static FragmentPlayerOnDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_player_on_date layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerOnDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerOnDateBinding)bind(component, view, R.layout.fragment_player_on_date);
  }
}
