/*
 * Declares the binding for the match-center layout, exposing the TabLayout slidingTabs and the
 * ViewPager viewpager. The constructor only stores the two views its subclass passes in. The
 * static inflate and bind overloads create or attach the binding for fragment_match_center; when
 * no component is given they use DataBindingUtil's default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.manager.R;

/**
 * Binding for R.layout.fragment_match_center: the team tabs and their pager. It has no variables.
 */
public abstract class FragmentMatchCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is passed on unchanged; the views come from the subclass's mapped bindings.
   */
  protected FragmentMatchCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMatchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCenterBinding>inflateInternal(inflater, R.layout.fragment_match_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCenterBinding>inflateInternal(inflater, R.layout.fragment_match_center, null, false, component);
  }

  public static FragmentMatchCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_match_center instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_match_center.
    return (FragmentMatchCenterBinding)bind(component, view, R.layout.fragment_match_center);
  }
}
