/*
 * Declares the typed binding for the add-player screen. It exposes the done button, the empty-list
 * text, two RecyclerViews and the selected-player text as final fields, and it holds one bindable
 * AddPlayerFragment model. setModel is abstract and left to the subclass, while getModel only
 * returns the stored field. Static factories inflate fragment_match_fees_add_player or wrap an
 * existing view, and the overloads without a component supply the default one.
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

import com.telmerio.features.matchCentre.match_fees.AddPlayerFragment;
import com.telmerio.manager.R;

public abstract class FragmentMatchFeesAddPlayerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they always refer to the views
   * this binding was built over.
   */
  @NonNull
  public final Button btDone;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView rvPlayerSelection;

  @NonNull
  public final RecyclerView rvPlayerType;

  @NonNull
  public final TextView tvSelectedPlayer;

  /**
   * Null until setModel is called; the subclass reads it when it rebinds.
   */
  @Bindable
  protected AddPlayerFragment mModel;

  /**
   * Takes the views as arguments so the subclass, which found them in the inflated hierarchy,
   * decides which view fills which field.
   */
  protected FragmentMatchFeesAddPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDone, TextView emptyList, RecyclerView rvPlayerSelection,
      RecyclerView rvPlayerType, TextView tvSelectedPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.emptyList = emptyList;
    this.rvPlayerSelection = rvPlayerSelection;
    this.rvPlayerType = rvPlayerType;
    this.tvSelectedPlayer = tvSelectedPlayer;
  }

  public abstract void setModel(AddPlayerFragment model);

  public AddPlayerFragment getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeesAddPlayerBinding>inflateInternal(inflater, R.layout.fragment_match_fees_add_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeesAddPlayerBinding>inflateInternal(inflater, R.layout.fragment_match_fees_add_player, null, false, component);
  }

  @NonNull
  public static FragmentMatchFeesAddPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of a fragment_match_fees_add_player hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchFeesAddPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchFeesAddPlayerBinding)bind(component, view, R.layout.fragment_match_fees_add_player);
  }
}
