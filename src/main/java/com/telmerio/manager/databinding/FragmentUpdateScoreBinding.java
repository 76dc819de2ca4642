/*
 * Declares the data-binding holder for the update score layout: eight typed views (four edit
 * texts, a button, two linear layouts and a spinner) plus a bindable UpdateScoreFragment.ViewModel
 * that subclasses apply through setModel. The inflate and bind overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding with this layout's id to produce the concrete binding.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.scoring.UpdateScoreFragment;
import com.telmerio.manager.R;

public abstract class FragmentUpdateScoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText attendance;

  @NonNull
  public final EditText awayScore;

  @NonNull
  public final Button finalScoreUpdateScoreButton;

  @NonNull
  public final LinearLayout furtherOptionsContainer;

  @NonNull
  public final EditText homeScore;

  @NonNull
  public final EditText notes;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final Spinner winner;

  /**
   * The last model given to setModel; getModel returns it as is, and it is null until one is set.
   */
  @Bindable
  protected UpdateScoreFragment.ViewModel mModel;

  /**
   * The views arrive already resolved by the subclass; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentUpdateScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText attendance, EditText awayScore, Button finalScoreUpdateScoreButton,
      LinearLayout furtherOptionsContainer, EditText homeScore, EditText notes,
      LinearLayout scoreContainer, Spinner winner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendance = attendance;
    this.awayScore = awayScore;
    this.finalScoreUpdateScoreButton = finalScoreUpdateScoreButton;
    this.furtherOptionsContainer = furtherOptionsContainer;
    this.homeScore = homeScore;
    this.notes = notes;
    this.scoreContainer = scoreContainer;
    this.winner = winner;
  }

  public abstract void setModel(@Nullable UpdateScoreFragment.ViewModel model);

  @Nullable
  public UpdateScoreFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the inflated view takes layout params from
    // root but is not added to it.
    return ViewDataBinding.<FragmentUpdateScoreBinding>inflateInternal(inflater, R.layout.fragment_update_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentUpdateScoreBinding>inflateInternal(inflater, R.layout.fragment_update_score, null, false, component);
  }

  @NonNull
  public static FragmentUpdateScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it to this type.
    return (FragmentUpdateScoreBinding)bind(component, view, R.layout.fragment_update_score);
  }
}
