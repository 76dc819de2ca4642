/*
 * Holds typed references to the views of the fragment_match_information layout, plus two bindable
 * variables that the layout's expressions read: a MatchInformationViewModel and a
 * MatchInformationFragment handler. Callers get an instance through the static inflate or bind
 * methods, which pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Because the class is abstract, the object they return is a concrete subclass, and both setters
 * are left to that subclass. The getters only return what the subclass setter last stored in the
 * protected fields, so they may run ahead of what the views currently show.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.MatchInformationFragment;
import com.telmerio.features.matchCentre.MatchInformationViewModel;
import com.telmerio.manager.R;

public abstract class FragmentMatchInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText awayName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView headerLink;

  @NonNull
  public final Spinner homeAwaySpinner;

  @NonNull
  public final EditText homeName;

  @NonNull
  public final EditText instructions;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final TextView meetTime;

  @NonNull
  public final RecyclerView periodList;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final EditText typeSpinnerReplacement;

  /**
   * Protected so the subclass setter can store the value; the setter signature accepts null.
   */
  @Bindable
  protected MatchInformationViewModel mViewmodel;

  @Bindable
  protected MatchInformationFragment mHandler;

  /**
   * Each view argument is stored unchanged in a final field, so the arguments must already be the
   * inflated views of this layout; _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected FragmentMatchInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText awayName, TextView date, TextView headerLink,
      Spinner homeAwaySpinner, EditText homeName, EditText instructions, Spinner locationSpinner,
      TextView meetTime, RecyclerView periodList, TextView startTime, Spinner statusSpinner,
      Spinner typeSpinner, EditText typeSpinnerReplacement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayName = awayName;
    this.date = date;
    this.headerLink = headerLink;
    this.homeAwaySpinner = homeAwaySpinner;
    this.homeName = homeName;
    this.instructions = instructions;
    this.locationSpinner = locationSpinner;
    this.meetTime = meetTime;
    this.periodList = periodList;
    this.startTime = startTime;
    this.statusSpinner = statusSpinner;
    this.typeSpinner = typeSpinner;
    this.typeSpinnerReplacement = typeSpinnerReplacement;
  }

  /**
   * Left to the subclass, which stores the value in mViewmodel; getViewmodel only returns that
   * field.
   */
  public abstract void setViewmodel(@Nullable MatchInformationViewModel viewmodel);

  @Nullable
  public MatchInformationViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable MatchInformationFragment handler);

  @Nullable
  public MatchInformationFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMatchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchInformationBinding>inflateInternal(inflater, R.layout.fragment_match_information, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMatchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchInformationBinding>inflateInternal(inflater, R.layout.fragment_match_information, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_match_information layout; the result
   * is cast to this type.
   */
  @NonNull
  public static FragmentMatchInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchInformationBinding)bind(component, view, R.layout.fragment_match_information);
  }
}
