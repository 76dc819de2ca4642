/*
 * Declares the public shape of the formation-editing screen binding: the empty-list message, the
 * list and the starters field as fixed view references, plus a bindable model whose setter
 * concrete bindings supply. The static factories all resolve to the fragment_edit_formation
 * layout, either inflating it or wrapping an already inflated view.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.teamSelection.EditFormationFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditFormationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText numberStarters;

  /**
   * Returned by getModel and written by setModel in concrete bindings, which also schedules a
   * rebind.
   */
  @Bindable
  protected EditFormationFragment.ViewModel mModel;

  protected FragmentEditFormationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, RecyclerView list, EditText numberStarters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.list = list;
    this.numberStarters = numberStarters;
  }

  public abstract void setModel(@Nullable EditFormationFragment.ViewModel model);

  @Nullable
  public EditFormationFragment.ViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component so callers need not pass one; attachToRoot behaves as it
   * does for LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentEditFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFormationBinding>inflateInternal(inflater, R.layout.fragment_edit_formation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEditFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFormationBinding>inflateInternal(inflater, R.layout.fragment_edit_formation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_formation, again using the default component.
   */
  public static FragmentEditFormationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFormationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditFormationBinding)bind(component, view, R.layout.fragment_edit_formation);
  }
}
