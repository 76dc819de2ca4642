/*
 * Binds the training main screen layout to typed references for its seven named child views under
 * a RelativeLayout root. Both inflate overloads end in bind, which looks up each id in turn and
 * builds the holder only when all are found; otherwise it throws, naming the first absent id. The
 * instance holds no other state, so callers read the fields directly once it is returned.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class FragmentTrainingMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptySessions;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar forgotPassProgressView;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final LinearLayout preloader;

  @NonNull
  public final RecyclerView sessionsList;

  @NonNull
  public final LinearLayout trainingWelcome;

  /**
   * Private so that instances come only from bind, where each argument has already been found in
   * the inflated tree.
   */
  private FragmentTrainingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptySessions, @NonNull TextView errorView,
      @NonNull ProgressBar forgotPassProgressView, @NonNull RecyclerView groupsList,
      @NonNull LinearLayout preloader, @NonNull RecyclerView sessionsList,
      @NonNull LinearLayout trainingWelcome) {
    this.rootView = rootView;
    this.emptySessions = emptySessions;
    this.errorView = errorView;
    this.forgotPassProgressView = forgotPassProgressView;
    this.groupsList = groupsList;
    this.preloader = preloader;
    this.sessionsList = sessionsList;
    this.trainingWelcome = trainingWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params from it;
    // attaching is then done by addView, so a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_training_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.empty_sessions;
      TextView emptySessions = ViewBindings.findChildViewById(rootView, id);
      if (emptySessions == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forgot_pass_progress_view;
      ProgressBar forgotPassProgressView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassProgressView == null) {
        break missingId;
      }

      id = R.id.groups_list;
      RecyclerView groupsList = ViewBindings.findChildViewById(rootView, id);
      if (groupsList == null) {
        break missingId;
      }

      id = R.id.preloader;
      LinearLayout preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.sessions_list;
      RecyclerView sessionsList = ViewBindings.findChildViewById(rootView, id);
      if (sessionsList == null) {
        break missingId;
      }

      id = R.id.training_welcome;
      LinearLayout trainingWelcome = ViewBindings.findChildViewById(rootView, id);
      if (trainingWelcome == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentTrainingMainBinding((RelativeLayout) rootView, emptySessions, errorView,
          forgotPassProgressView, groupsList, preloader, sessionsList, trainingWelcome);
    }
    // Reached only through a break. For example, if groups_list is absent, the first three lookups
    // succeeded, id equals R.id.groups_list, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
