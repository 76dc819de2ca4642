/*
 * Binds the not-setup match fees layout, whose root is a ScrollView, to typed fields for its
 * shop-and-payments button and its assignment fees text. inflate builds the layout and passes it
 * to bind. bind looks up each required child by id and fails with the missing id's resource name
 * if any child is absent.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class FragmentMatchFeesNotSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnShopAndPayments;

  @NonNull
  public final ScrollView matchFeesEmpty;

  @NonNull
  public final TextView tvAssignmentFees;

  private FragmentMatchFeesNotSetupBinding(@NonNull ScrollView rootView,
      @NonNull Button btnShopAndPayments, @NonNull ScrollView matchFeesEmpty,
      @NonNull TextView tvAssignmentFees) {
    this.rootView = rootView;
    this.btnShopAndPayments = btnShopAndPayments;
    this.matchFeesEmpty = matchFeesEmpty;
    this.tvAssignmentFees = tvAssignmentFees;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchFeesNotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFeesNotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_match_fees_not_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchFeesNotSetupBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still holding the id that failed;
    // the code after the block turns it into the exception message.
    missingId: {
      id = R.id.btn_shop_and_payments;
      Button btnShopAndPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnShopAndPayments == null) {
        break missingId;
      }

      // The root itself serves as matchFeesEmpty, so a root that is not a ScrollView fails here
      // with ClassCastException.
      ScrollView matchFeesEmpty = (ScrollView) rootView;

      id = R.id.tvAssignmentFees;
      TextView tvAssignmentFees = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentFees == null) {
        break missingId;
      }

      return new FragmentMatchFeesNotSetupBinding((ScrollView) rootView, btnShopAndPayments,
          matchFeesEmpty, tvAssignmentFees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
