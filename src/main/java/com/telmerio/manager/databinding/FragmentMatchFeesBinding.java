/*
 * Declares the typed binding for the match fees screen. Final fields give direct access to its
 * buttons, icon, container layouts, payment view, list and text views, plus a nested binding for
 * an included not-set-up section. It holds two bindable values, the MatchFeesFragment model and
 * the MatchFeesResponse data; their setters are abstract for a subclass to implement, and the
 * getters return the stored fields. Static factories inflate fragment_match_fees or wrap an
 * existing view, with the shorter overloads using the default binding component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.match_fees.MatchFeesFragment;
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse;
import com.telmerio.features.matchCentre.match_fees.views.MatchPaymentView;
import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMatchFeesBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddPlayer;

  @NonNull
  public final Button btMatchFeesStatus;

  @NonNull
  public final Button btTeamSelection;

  @NonNull
  public final CircleImageView icon;

  /**
   * Typed as a binding rather than a view, so the included section's own views are reached through
   * that object's fields.
   */
  @NonNull
  public final FragmentMatchFeesNotSetupBinding llMatchFeesNotSetUp;

  @NonNull
  public final LinearLayout llMatchFeesParent;

  @NonNull
  public final ScrollView matchFeesEmpty;

  /**
   * A MatchPaymentView from the app's own views package, exposed like any other view field.
   */
  @NonNull
  public final MatchPaymentView mpvPayment;

  @NonNull
  public final RecyclerView rvMatchFees;

  @NonNull
  public final TextView tvAssignmentFees;

  @NonNull
  public final TextView tvSelectedPlayer;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected MatchFeesFragment mModel;

  /**
   * Holds the last response passed to setMatchFees, or null before any call.
   */
  @Bindable
  protected MatchFeesResponse mMatchFees;

  /**
   * Stores each argument in the field of the same name, so the subclass must pass the views in
   * this parameter order; the types alone would not catch the three Buttons being swapped.
   */
  protected FragmentMatchFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddPlayer, Button btMatchFeesStatus, Button btTeamSelection, CircleImageView icon,
      FragmentMatchFeesNotSetupBinding llMatchFeesNotSetUp, LinearLayout llMatchFeesParent,
      ScrollView matchFeesEmpty, MatchPaymentView mpvPayment, RecyclerView rvMatchFees,
      TextView tvAssignmentFees, TextView tvSelectedPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddPlayer = btAddPlayer;
    this.btMatchFeesStatus = btMatchFeesStatus;
    this.btTeamSelection = btTeamSelection;
    this.icon = icon;
    this.llMatchFeesNotSetUp = llMatchFeesNotSetUp;
    this.llMatchFeesParent = llMatchFeesParent;
    this.matchFeesEmpty = matchFeesEmpty;
    this.mpvPayment = mpvPayment;
    this.rvMatchFees = rvMatchFees;
    this.tvAssignmentFees = tvAssignmentFees;
    this.tvSelectedPlayer = tvSelectedPlayer;
  }

  public abstract void setModel(MatchFeesFragment model);

  public MatchFeesFragment getModel() {
    return mModel;
  }

  public abstract void setMatchFees(MatchFeesResponse matchFees);

  public MatchFeesResponse getMatchFees() {
    return mMatchFees;
  }

  @NonNull
  public static FragmentMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_match_fees with an explicit binding component; attachToRoot decides whether
   * the root is added to root or only takes its layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeesBinding>inflateInternal(inflater, R.layout.fragment_match_fees, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeesBinding>inflateInternal(inflater, R.layout.fragment_match_fees, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_match_fees, using the default component.
   */
  @NonNull
  public static FragmentMatchFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchFeesBinding)bind(component, view, R.layout.fragment_match_fees);
  }
}
