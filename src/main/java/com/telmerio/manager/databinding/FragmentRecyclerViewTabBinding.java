/*
 * Declares the data-binding type for the recycler-view tab layout. It exposes its empty-text view
 * and its list as fields for the concrete subclass to fill. The static inflate and bind overloads
 * either take the default binding component or an explicit one, and all of them end in
 * ViewDataBinding's inflateInternal or bind for this one layout id.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;

public abstract class FragmentRecyclerViewTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0 because
   * this layout observes nothing.
   */
  protected FragmentRecyclerViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.list = list;
  }

  @NonNull
  public static FragmentRecyclerViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, so callers without a
    // custom component take this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, and the layout id ties the result to this binding type.
    return ViewDataBinding.<FragmentRecyclerViewTabBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentRecyclerViewTabBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab, null, false, component);
  }

  public static FragmentRecyclerViewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout yields
    // another binding type and the cast fails.
    return (FragmentRecyclerViewTabBinding)bind(component, view, R.layout.fragment_recycler_view_tab);
  }
}
