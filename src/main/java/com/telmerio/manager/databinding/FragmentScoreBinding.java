/*
 * Binds the fragment_score layout, whose root is a LinearLayout holding one RecyclerView. Both
 * inflate overloads funnel into bind. bind finds the list by id and throws NullPointerException
 * naming that id if the list is absent.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class FragmentScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scoreEventsList;

  private FragmentScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scoreEventsList) {
    this.rootView = rootView;
    this.scoreEventsList = scoreEventsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so root is the inflated
    // layout rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.score_events_list;
      RecyclerView scoreEventsList = ViewBindings.findChildViewById(rootView, id);
      if (scoreEventsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentScoreBinding((LinearLayout) rootView, scoreEventsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
