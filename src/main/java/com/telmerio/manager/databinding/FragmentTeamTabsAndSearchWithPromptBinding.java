/*
 * Holds the prompt button, the tab strip and the ViewPager of
 * fragment_team_tabs_and_search_with_prompt. It supplies static factories that inflate that layout
 * or bind an existing view to it. It declares no bindable variables, so a binding of this type
 * only gives typed access to these three views. Overloads without a component pass
 * DataBindingUtil's default one to the overloads that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.manager.R;

public abstract class FragmentTeamTabsAndSearchWithPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button promptPlayersButton;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the three views after ViewDataBinding records the component, root and count of observed
   * fields.
   */
  protected FragmentTeamTabsAndSearchWithPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button promptPlayersButton, TabLayout slidingTabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptPlayersButton = promptPlayersButton;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTeamTabsAndSearchWithPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTabsAndSearchWithPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentTeamTabsAndSearchWithPromptBinding>inflateInternal(inflater, R.layout.fragment_team_tabs_and_search_with_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamTabsAndSearchWithPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTabsAndSearchWithPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return ViewDataBinding.<FragmentTeamTabsAndSearchWithPromptBinding>inflateInternal(inflater, R.layout.fragment_team_tabs_and_search_with_prompt, null, false, component);
  }

  public static FragmentTeamTabsAndSearchWithPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamTabsAndSearchWithPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_tabs_and_search_with_prompt.
    return (FragmentTeamTabsAndSearchWithPromptBinding)bind(component, view, R.layout.fragment_team_tabs_and_search_with_prompt);
  }
}
