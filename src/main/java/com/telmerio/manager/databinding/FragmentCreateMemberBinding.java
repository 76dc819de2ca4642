/*
 * Declares the typed handle for the fragment_create_member layout, holding its scroll-view
 * container, its team list and a bindable view model slot whose setter a subclass supplies. The
 * static inflate and bind methods all route to the base class with the fragment_create_member
 * layout id, and use the default component when none is given.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.members.createmember.CreateMemberViewModel;
import com.telmerio.manager.R;

public abstract class FragmentCreateMemberBinding extends ViewDataBinding {
  public final NestedScrollView container;

  public final RecyclerView teamList;

  /**
   * Written by a subclass's setViewmodel; getViewmodel just returns it, so it stays null until a
   * view model has been set.
   */
  @Bindable
  protected CreateMemberViewModel mViewmodel;

  protected FragmentCreateMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView container, RecyclerView teamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.teamList = teamList;
  }

  public abstract void setViewmodel(@Nullable CreateMemberViewModel viewmodel);

  @Nullable
  public CreateMemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCreateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMemberBinding>inflateInternal(inflater, R.layout.fragment_create_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCreateMemberBinding>inflateInternal(inflater, R.layout.fragment_create_member, null, false, component);
  }

  @NonNull
  public static FragmentCreateMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_member, since bind uses that
    // layout id to pick the binding.
    return (FragmentCreateMemberBinding)bind(component, view, R.layout.fragment_create_member);
  }
}
