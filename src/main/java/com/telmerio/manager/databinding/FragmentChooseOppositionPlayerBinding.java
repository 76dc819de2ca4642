/*
 * Declares the typed binding for the form that picks an opposition player. It exposes references
 * to two switches, a clear-selection button and first-name and last-name edit texts, plus one
 * bindable view model field. setModel is abstract, so the model is written through an
 * implementation that can schedule a rebind. getModel returns the stored field. The inflate
 * methods build the form from its layout resource, and the bind methods wrap an existing root
 * view.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment;
import com.telmerio.manager.R;

public abstract class FragmentChooseOppositionPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat captainSwitch;

  @NonNull
  public final Button chooseOppositionClearSelection;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final SwitchCompat wicketkeeperSwitch;

  /**
   * The model type is nested in the fragment that uses this binding.
   */
  @Bindable
  protected ChooseOppositionPlayerFragment.ViewModel mModel;

  /**
   * The implementation passes the view references in this parameter order; swapping two of the
   * same type, such as the two switches or the two edit texts, would still compile but point each
   * field at the wrong view.
   */
  protected FragmentChooseOppositionPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat captainSwitch, Button chooseOppositionClearSelection,
      EditText firstName, EditText lastName, SwitchCompat wicketkeeperSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captainSwitch = captainSwitch;
    this.chooseOppositionClearSelection = chooseOppositionClearSelection;
    this.firstName = firstName;
    this.lastName = lastName;
    this.wicketkeeperSwitch = wicketkeeperSwitch;
  }

  /**
   * Writing mModel directly, without this setter, would skip any rebind the implementation
   * schedules.
   */
  public abstract void setModel(@Nullable ChooseOppositionPlayerFragment.ViewModel Model);

  @Nullable
  public ChooseOppositionPlayerFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChooseOppositionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is only the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseOppositionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseOppositionPlayerBinding>inflateInternal(inflater, R.layout.fragment_choose_opposition_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseOppositionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseOppositionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentChooseOppositionPlayerBinding>inflateInternal(inflater, R.layout.fragment_choose_opposition_player, null, false, component);
  }

  public static FragmentChooseOppositionPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseOppositionPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentChooseOppositionPlayerBinding)bind(component, view, R.layout.fragment_choose_opposition_player);
  }
}
