/*
 * Declares the four view handles and the single bindable AssignmentModel for the raw_match_fees
 * layout. The setter is left to a subclass that pushes the model to the views. Instances come from
 * inflate, which builds the layout, or bind, which wraps a view already inflated from it.
 * Overloads without a component use the library default and delegate to the deprecated versions
 * that take one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawMatchFeesBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once by the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final CircleImageView ivPlayer;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final MatchFeesStatusView mfsStatus;

  @NonNull
  public final TextView tvAssignmentFees;

  /**
   * Read back unchanged by getAssignmentMatchFee, and may be null.
   */
  @Bindable
  protected AssignmentModel mAssignmentMatchFee;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected RawMatchFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPlayer, LinearLayout llPlayer, MatchFeesStatusView mfsStatus,
      TextView tvAssignmentFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.llPlayer = llPlayer;
    this.mfsStatus = mfsStatus;
    this.tvAssignmentFees = tvAssignmentFees;
  }

  public abstract void setAssignmentMatchFee(@Nullable AssignmentModel assignmentMatchFee);

  @Nullable
  public AssignmentModel getAssignmentMatchFee() {
    return mAssignmentMatchFee;
  }

  @NonNull
  public static RawMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates raw_match_fees; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<RawMatchFeesBinding>inflateInternal(inflater, R.layout.raw_match_fees, root, attachToRoot, component);
  }

  @NonNull
  public static RawMatchFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<RawMatchFeesBinding>inflateInternal(inflater, R.layout.raw_match_fees, null, false, component);
  }

  @NonNull
  public static RawMatchFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout and casts the binding to this type.
    return (RawMatchFeesBinding)bind(component, view, R.layout.raw_match_fees);
  }
}
