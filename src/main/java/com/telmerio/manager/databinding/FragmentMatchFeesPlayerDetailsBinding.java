/*
 * Declares the typed view fields and the bindable assignment for the match fees player details
 * layout. How the assignment reaches the views is left to a concrete subclass, which implements
 * setAssignmentMatchFee. The static inflate and bind overloads route to the ViewDataBinding
 * helpers with the fragment_match_fees_player_details layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Every view field is final and
 * assigned once in the constructor, so each keeps referring to the view found when the binding was
 * built.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView;
import com.telmerio.features.matchCentre.match_fees.views.SuccessView;
import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMatchFeesPlayerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPlayer;

  @NonNull
  public final LinearLayout llAddNote;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ConstraintLayout llDeleteCashPayment;

  @NonNull
  public final LinearLayout llMatchFees;

  @NonNull
  public final LinearLayout llPadCashRequest;

  @NonNull
  public final LinearLayout llPaidDetails;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llVariant;

  @NonNull
  public final MatchFeesStatusView mfsStatus;

  @NonNull
  public final MatchFeesStatusView mfsVariantStatus;

  @NonNull
  public final ProgressBar pbDeleteCashPayment;

  @NonNull
  public final RecyclerView rvMatchFees;

  @NonNull
  public final SuccessView svPaidCash;

  @NonNull
  public final NestedScrollView svPlayerDetail;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAssignmentFees;

  @NonNull
  public final TextView tvDeleteCashPayment;

  @NonNull
  public final TextView tvPaidCash;

  @NonNull
  public final TextView tvVariantAssignmentFees;

  @Bindable
  protected AssignmentModel mAssignmentMatchFee;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the views arrive already located and are stored unchanged.
   */
  protected FragmentMatchFeesPlayerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivPlayer, LinearLayout llAddNote, LinearLayout llDelete,
      ConstraintLayout llDeleteCashPayment, LinearLayout llMatchFees,
      LinearLayout llPadCashRequest, LinearLayout llPaidDetails, LinearLayout llRequest,
      LinearLayout llVariant, MatchFeesStatusView mfsStatus, MatchFeesStatusView mfsVariantStatus,
      ProgressBar pbDeleteCashPayment, RecyclerView rvMatchFees, SuccessView svPaidCash,
      NestedScrollView svPlayerDetail, TextView tvAddNote, TextView tvAssignmentFees,
      TextView tvDeleteCashPayment, TextView tvPaidCash, TextView tvVariantAssignmentFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.llAddNote = llAddNote;
    this.llDelete = llDelete;
    this.llDeleteCashPayment = llDeleteCashPayment;
    this.llMatchFees = llMatchFees;
    this.llPadCashRequest = llPadCashRequest;
    this.llPaidDetails = llPaidDetails;
    this.llRequest = llRequest;
    this.llVariant = llVariant;
    this.mfsStatus = mfsStatus;
    this.mfsVariantStatus = mfsVariantStatus;
    this.pbDeleteCashPayment = pbDeleteCashPayment;
    this.rvMatchFees = rvMatchFees;
    this.svPaidCash = svPaidCash;
    this.svPlayerDetail = svPlayerDetail;
    this.tvAddNote = tvAddNote;
    this.tvAssignmentFees = tvAssignmentFees;
    this.tvDeleteCashPayment = tvDeleteCashPayment;
    this.tvPaidCash = tvPaidCash;
    this.tvVariantAssignmentFees = tvVariantAssignmentFees;
  }

  /**
   * The subclass stores the value, flags it as changed and schedules a rebind; null is accepted.
   */
  public abstract void setAssignmentMatchFee(@Nullable AssignmentModel assignmentMatchFee);

  /**
   * Returns the last stored assignment, or null before any has been set.
   */
  @Nullable
  public AssignmentModel getAssignmentMatchFee() {
    return mAssignmentMatchFee;
  }

  @NonNull
  public static FragmentMatchFeesPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent settings and returns its
    // binding; the type argument fixes the result type.
    return ViewDataBinding.<FragmentMatchFeesPlayerDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_fees_player_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFeesPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no parent from which to read
    // the root's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentMatchFeesPlayerDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_fees_player_details, null, false, component);
  }

  @NonNull
  public static FragmentMatchFeesPlayerDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeesPlayerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (FragmentMatchFeesPlayerDetailsBinding)bind(component, view, R.layout.fragment_match_fees_player_details);
  }
}
