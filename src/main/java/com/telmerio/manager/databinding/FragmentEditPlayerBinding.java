/*
 * Binding base class for the fragment_edit_player layout. It exposes six views: three TextViews, a
 * Button, a FrameLayout and a ScrollView. It has two bindable variables, a StateMaps instance and
 * an EditPlayerFragment.ViewModel. Both setters are abstract, and the getters return the protected
 * fields a subclass writes. Every static inflate and bind overload resolves to the same layout
 * resource through ViewDataBinding, and the forms without a component argument pass
 * DataBindingUtil's default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final TextView availabilityPromptButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button deleteBar;

  @NonNull
  public final FrameLayout editPlayerHeaderFramelayout;

  @NonNull
  public final ScrollView editPlayerScrollview;

  @NonNull
  public final TextView teamSelectionPromptButton;

  /**
   * Read by getStatemaps. It changes only through the subclass's setStatemaps.
   */
  @Bindable
  protected StateMaps mStatemaps;

  /**
   * Read by getModel. It changes only through the subclass's setModel.
   */
  @Bindable
  protected EditPlayerFragment.ViewModel mModel;

  /**
   * The subclass must pass the views in this parameter order, which is alphabetical by field name.
   * Swapping two views of the same type would compile but wire the wrong view. _localFieldCount
   * sizes the observable slots the subclass may register.
   */
  protected FragmentEditPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availabilityPromptButton, TextView dateText, Button deleteBar,
      FrameLayout editPlayerHeaderFramelayout, ScrollView editPlayerScrollview,
      TextView teamSelectionPromptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityPromptButton = availabilityPromptButton;
    this.dateText = dateText;
    this.deleteBar = deleteBar;
    this.editPlayerHeaderFramelayout = editPlayerHeaderFramelayout;
    this.editPlayerScrollview = editPlayerScrollview;
    this.teamSelectionPromptButton = teamSelectionPromptButton;
  }

  /**
   * Left to the subclass, which is expected to store the value in mStatemaps so that getStatemaps
   * returns it.
   */
  public abstract void setStatemaps(@Nullable StateMaps statemaps);

  @Nullable
  public StateMaps getStatemaps() {
    return mStatemaps;
  }

  /**
   * Left to the subclass, which is expected to store the value in mModel so that getModel returns
   * it.
   */
  public abstract void setModel(@Nullable EditPlayerFragment.ViewModel model);

  @Nullable
  public EditPlayerFragment.ViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_player into root when attachToRoot is true; otherwise root is used
    // only for the root view's layout parameters.
    return ViewDataBinding.<FragmentEditPlayerBinding>inflateInternal(inflater, R.layout.fragment_edit_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentEditPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPlayerBinding>inflateInternal(inflater, R.layout.fragment_edit_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_player, rather than inflating a new tree.
   */
  @NonNull
  public static FragmentEditPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FragmentEditPlayerBinding.
    return (FragmentEditPlayerBinding)bind(component, view, R.layout.fragment_edit_player);
  }
}
