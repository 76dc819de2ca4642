/*
 * Wraps the match center tab layout in a view binding with a RelativeLayout root and five required
 * children: a bottom MaterialProgressBar, an empty-state TextView, the matches RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentMatchCenterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialProgressBar bottomLoadingBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView matchesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMatchCenterTabBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialProgressBar bottomLoadingBar, @NonNull TextView emptyView,
      @NonNull RecyclerView matchesList, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomLoadingBar = bottomLoadingBar;
    this.emptyView = emptyView;
    this.matchesList = matchesList;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent afterwards only when
    // attachToParent is true, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCenterTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the id that was missing. Lookups run in a fixed order, so with
    // several views absent the message names only the first, for example bottomLoadingBar before
    // emptyView.
    missingId: {
      id = R.id.bottomLoadingBar;
      MaterialProgressBar bottomLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.matchesList;
      RecyclerView matchesList = ViewBindings.findChildViewById(rootView, id);
      if (matchesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new FragmentMatchCenterTabBinding((RelativeLayout) rootView, bottomLoadingBar,
          emptyView, matchesList, progressBar, swipeRefresh);
    }
    // Turns the numeric id into its resource name so the exception text shows the layout id and
    // not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
