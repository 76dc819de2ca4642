/*
 * Declares the binding for the choose-event-player layout. It exposes the RecyclerView as a public
 * final field, holds a bindable view model with a getter, and leaves the setter to the subclass.
 * The static inflate and bind factories target R.layout.fragment_choose_event_player, with the
 * non-deprecated overloads passing the default binding component on to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.statistics.ChoosePlayerFragment;
import com.telmerio.manager.R;

public abstract class FragmentChooseEventPlayerBinding extends ViewDataBinding {
  /**
   * This reference is assigned once in the constructor from the view the subclass finds. It is
   * exposed so callers can set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The model is read by the subclass at click time, not at bind time.
   */
  @Bindable
  protected ChoosePlayerFragment.ViewModel mModel;

  protected FragmentChooseEventPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setModel(@Nullable ChoosePlayerFragment.ViewModel model);

  @Nullable
  public ChoosePlayerFragment.ViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates under root for layout parameters and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentChooseEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseEventPlayerBinding>inflateInternal(inflater, R.layout.fragment_choose_event_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseEventPlayerBinding>inflateInternal(inflater, R.layout.fragment_choose_event_player, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_choose_event_player, using the default
   * component.
   */
  @NonNull
  public static FragmentChooseEventPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseEventPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseEventPlayerBinding)bind(component, view, R.layout.fragment_choose_event_player);
  }
}
