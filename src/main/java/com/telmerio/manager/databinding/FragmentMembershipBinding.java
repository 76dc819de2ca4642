/*
 * Declares the binding for the membership layout, exposing the inviteMembers card, the
 * membershipTablayout tabs and the membershipViewpager pager. The constructor only stores the
 * three views its subclass passes in, in that order. The static inflate and bind overloads create
 * or attach the binding for fragment_membership. Those without a component use DataBindingUtil's
 * default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.manager.R;

/**
 * Binding for R.layout.fragment_membership: the invite card, the tabs and their pager. It has no
 * variables.
 */
public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final CardView inviteMembers;

  @NonNull
  public final TabLayout membershipTablayout;

  @NonNull
  public final ViewPager membershipViewpager;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView inviteMembers, TabLayout membershipTablayout, ViewPager membershipViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteMembers = inviteMembers;
    this.membershipTablayout = membershipTablayout;
    this.membershipViewpager = membershipViewpager;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  public static FragmentMembershipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_membership instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_membership.
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
