/*
 * Holds the tab strip, the select-all button and the SwipeViewPager of
 * fragment_team_tabs_and_search. It supplies static factories that inflate that layout or bind an
 * existing view to it. No bindable variables are declared, so a binding of this type only gives
 * typed access to these three views. Overloads without a component pass DataBindingUtil's default
 * one to the overloads that take one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.components.SwipeViewPager;
import com.telmerio.manager.R;

public abstract class FragmentTeamTabsAndSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Button teamTabsAndSearchSelectAll;

  @NonNull
  public final SwipeViewPager viewpager;

  /**
   * Stores the three views after ViewDataBinding records the component, root and count of observed
   * fields.
   */
  protected FragmentTeamTabsAndSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout slidingTabs, Button teamTabsAndSearchSelectAll,
      SwipeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.teamTabsAndSearchSelectAll = teamTabsAndSearchSelectAll;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTeamTabsAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTabsAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentTeamTabsAndSearchBinding>inflateInternal(inflater, R.layout.fragment_team_tabs_and_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamTabsAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTabsAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return ViewDataBinding.<FragmentTeamTabsAndSearchBinding>inflateInternal(inflater, R.layout.fragment_team_tabs_and_search, null, false, component);
  }

  public static FragmentTeamTabsAndSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamTabsAndSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_tabs_and_search.
    return (FragmentTeamTabsAndSearchBinding)bind(component, view, R.layout.fragment_team_tabs_and_search);
  }
}
