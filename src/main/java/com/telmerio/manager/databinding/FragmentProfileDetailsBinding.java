/*
 * Wraps the profile-details layout, whose root view is itself the RecyclerView, so getRoot and
 * personalDetailsList return the same view. The inflate methods produce a detached root and pass
 * it to bind.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telmerio.manager.R;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView personalDetailsList;

  private FragmentProfileDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView personalDetailsList) {
    this.rootView = rootView;
    this.personalDetailsList = personalDetailsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. If attachToParent is true with
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is performed: the root is cast directly, so a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView personalDetailsList = (RecyclerView) rootView;

    return new FragmentProfileDetailsBinding((RecyclerView) rootView, personalDetailsList);
  }
}
