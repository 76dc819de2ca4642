/*
 * Wraps the inflated view_match_fees_status layout, whose root must be a LinearLayout holding a
 * TextView with id tvMatchFeesStatus. Both inflate overloads create the views and then hand the
 * root to bind. bind looks up the child and returns a binding that holds both references, or
 * throws when the child is absent.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class ViewMatchFeesStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchFeesStatus;

  private ViewMatchFeesStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatchFeesStatus) {
    this.rootView = rootView;
    this.tvMatchFeesStatus = tvMatchFeesStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewMatchFeesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchFeesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be built, and attaching is done by hand
    // below. This means attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_match_fees_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchFeesStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.tvMatchFeesStatus;
      // findChildViewById searches the views inside the root, not the root view itself.
      TextView tvMatchFeesStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchFeesStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewMatchFeesStatusBinding((LinearLayout) rootView, tvMatchFeesStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
