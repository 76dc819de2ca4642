/*
 * Wraps a fragment_member_overview layout whose root view is itself the RecyclerView, so both the
 * root and memberOverviewList refer to the same view.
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

public final class FragmentMemberOverviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView memberOverviewList;

  private FragmentMemberOverviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView memberOverviewList) {
    this.rootView = rootView;
    this.memberOverviewList = memberOverviewList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters but not attached here; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_member_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberOverviewBinding bind(@NonNull View rootView) {
    // An explicit null check with the parameter name as message, even though the parameter is
    // marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a RecyclerView fails at this cast with ClassCastException.
    RecyclerView memberOverviewList = (RecyclerView) rootView;

    return new FragmentMemberOverviewBinding((RecyclerView) rootView, memberOverviewList);
  }
}
