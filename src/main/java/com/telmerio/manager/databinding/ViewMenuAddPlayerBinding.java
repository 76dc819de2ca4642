/*
 * Declares the binding for the view_menu_add_player layout, with two bindable variables: an
 * AssignmentModel and a PlayerProfile. Their setters are left abstract for a subclass to
 * implement. Each inflate overload resolves a component, defaulting to
 * DataBindingUtil.getDefaultComponent, and passes it with the layout id to
 * ViewDataBinding.inflateInternal. Each bind overload does the same through ViewDataBinding.bind.
 * The getters return the last stored value, which is null until a setter has run.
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

import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;

public abstract class ViewMenuAddPlayerBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can store into it; getAssignmentMatchFee reads it back.
   */
  @Bindable
  protected AssignmentModel mAssignmentMatchFee;

  @Bindable
  protected PlayerProfile mMember;

  protected ViewMenuAddPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAssignmentMatchFee(@Nullable AssignmentModel assignmentMatchFee);

  @Nullable
  public AssignmentModel getAssignmentMatchFee() {
    return mAssignmentMatchFee;
  }

  public abstract void setMember(@Nullable PlayerProfile member);

  @Nullable
  public PlayerProfile getMember() {
    return mMember;
  }

  @NonNull
  public static ViewMenuAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views for the layout and returns the binding made for them.
    // attachToRoot decides whether those views are added to root.
    return ViewDataBinding.<ViewMenuAddPlayerBinding>inflateInternal(inflater, R.layout.view_menu_add_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the views detached, without layout params from a container.
    return ViewDataBinding.<ViewMenuAddPlayerBinding>inflateInternal(inflater, R.layout.view_menu_add_player, null, false, component);
  }

  @NonNull
  public static ViewMenuAddPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuAddPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this type,
    // otherwise it throws ClassCastException.
    return (ViewMenuAddPlayerBinding)bind(component, view, R.layout.view_menu_add_player);
  }
}
