/*
 * Declares the six view handles and two bindable values for the raw_match_fees_add_player layout.
 * An AssignmentModel and a PlayerProfile are stored here and pushed to the views by a subclass
 * implementing the abstract setters. Callers create an instance through inflate, or attach one to
 * an existing view through bind. The overloads without a component supply the library default and
 * delegate to the deprecated overloads that take one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawMatchFeesAddPlayerBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once by the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final TextView btAddPlayer;

  @NonNull
  public final CircleImageView ivPlayer;

  @NonNull
  public final LinearLayout llAddPlayer;

  @NonNull
  public final MatchFeesStatusView mfsStatus;

  @NonNull
  public final TextView tvAssignmentFees;

  @NonNull
  public final TextView tvRequestPayment;

  /**
   * Protected so the subclass setters assign it directly; the getter returns the stored reference,
   * which may be null.
   */
  @Bindable
  protected AssignmentModel mAssignmentMatchFee;

  @Bindable
  protected PlayerProfile mMember;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected RawMatchFeesAddPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btAddPlayer, CircleImageView ivPlayer, LinearLayout llAddPlayer,
      MatchFeesStatusView mfsStatus, TextView tvAssignmentFees, TextView tvRequestPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddPlayer = btAddPlayer;
    this.ivPlayer = ivPlayer;
    this.llAddPlayer = llAddPlayer;
    this.mfsStatus = mfsStatus;
    this.tvAssignmentFees = tvAssignmentFees;
    this.tvRequestPayment = tvRequestPayment;
  }

  public abstract void setAssignmentMatchFee(@Nullable AssignmentModel assignmentMatchFee);

  @Nullable
  public AssignmentModel getAssignmentMatchFee() {
    return mAssignmentMatchFee;
  }

  public abstract void setMember(@Nullable PlayerProfile member);

  @Nullable
  public PlayerProfile getMember() {
    return mMember;
  }

  @NonNull
  public static RawMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this call behaves like the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates raw_match_fees_add_player. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RawMatchFeesAddPlayerBinding>inflateInternal(inflater, R.layout.raw_match_fees_add_player, root, attachToRoot, component);
  }

  @NonNull
  public static RawMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<RawMatchFeesAddPlayerBinding>inflateInternal(inflater, R.layout.raw_match_fees_add_player, null, false, component);
  }

  @NonNull
  public static RawMatchFeesAddPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesAddPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of building a new one, casting the
    // result to this type.
    return (RawMatchFeesAddPlayerBinding)bind(component, view, R.layout.raw_match_fees_add_player);
  }
}
