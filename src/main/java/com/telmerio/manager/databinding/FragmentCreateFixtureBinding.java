/*
 * Declares the binding for the fragment_create_fixture layout: it exposes seven views by id (two
 * name fields, date and start-time texts, and three spinners) and holds a CreateFixtureViewModel
 * set through an abstract setter. Static inflate and bind methods create the binding or attach it
 * to an existing view, and the short overloads use DataBindingUtil's default component.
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

import com.telmerio.features.matchCentre.CreateFixtureViewModel;
import com.telmerio.manager.R;

public abstract class FragmentCreateFixtureBinding extends ViewDataBinding {
  @NonNull
  public final EditText awayName;

  @NonNull
  public final TextView date;

  @NonNull
  public final Spinner homeAwaySpinner;

  @NonNull
  public final EditText homeName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Spinner teamSpinner;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  protected CreateFixtureViewModel mViewmodel;

  /**
   * The views arrive already cast from the subclass's mapping of the inflated layout and stay
   * fixed for the binding's lifetime.
   */
  protected FragmentCreateFixtureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText awayName, TextView date, Spinner homeAwaySpinner, EditText homeName,
      TextView startTime, Spinner teamSpinner, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayName = awayName;
    this.date = date;
    this.homeAwaySpinner = homeAwaySpinner;
    this.homeName = homeName;
    this.startTime = startTime;
    this.teamSpinner = teamSpinner;
    this.typeSpinner = typeSpinner;
  }

  public abstract void setViewmodel(@Nullable CreateFixtureViewModel viewmodel);

  @Nullable
  public CreateFixtureViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCreateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreateFixtureBinding>inflateInternal(inflater, R.layout.fragment_create_fixture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<FragmentCreateFixtureBinding>inflateInternal(inflater, R.layout.fragment_create_fixture, null, false, bindingComponent);
  }

  public static FragmentCreateFixtureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFixtureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_create_fixture layout; the binding found for it is
    // cast to this type.
    return (FragmentCreateFixtureBinding)bind(bindingComponent, view, R.layout.fragment_create_fixture);
  }
}
