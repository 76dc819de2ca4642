/*
 * Gives typed access to the views of the training group layout, whose root is a LinearLayout.
 * inflate builds R.layout.activity_training_group and then calls bind. bind looks up the six
 * required views by id and constructs the binding only when all are present; otherwise it throws,
 * naming the missing id.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

public final class ActivityTrainingGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addSessionsButton;

  @NonNull
  public final LinearLayout addSessionsContainer;

  @NonNull
  public final RelativeLayout emptySessions;

  @NonNull
  public final ImageView emptySessionsImage;

  @NonNull
  public final TextView emptySessionsText;

  @NonNull
  public final PaginationRecyclerView list;

  /**
   * Reached only from bind after all six lookups returned non-null views.
   */
  private ActivityTrainingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button addSessionsButton, @NonNull LinearLayout addSessionsContainer,
      @NonNull RelativeLayout emptySessions, @NonNull ImageView emptySessionsImage,
      @NonNull TextView emptySessionsText, @NonNull PaginationRecyclerView list) {
    this.rootView = rootView;
    this.addSessionsButton = addSessionsButton;
    this.addSessionsContainer = addSessionsContainer;
    this.emptySessions = emptySessions;
    this.emptySessionsImage = emptySessionsImage;
    this.emptySessionsText = emptySessionsText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives the layout's root rather than the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_training_group, parent, false);
    // With attachToParent set, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block, leaving its id in id for the error message.
    missingId: {
      id = R.id.add_sessions_button;
      Button addSessionsButton = ViewBindings.findChildViewById(rootView, id);
      if (addSessionsButton == null) {
        break missingId;
      }

      id = R.id.add_sessions_container;
      LinearLayout addSessionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSessionsContainer == null) {
        break missingId;
      }

      id = R.id.empty_sessions;
      RelativeLayout emptySessions = ViewBindings.findChildViewById(rootView, id);
      if (emptySessions == null) {
        break missingId;
      }

      id = R.id.empty_sessions_image;
      ImageView emptySessionsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySessionsImage == null) {
        break missingId;
      }

      id = R.id.empty_sessions_text;
      TextView emptySessionsText = ViewBindings.findChildViewById(rootView, id);
      if (emptySessionsText == null) {
        break missingId;
      }

      id = R.id.list;
      // The inferred PaginationRecyclerView type is checked on assignment, so a different view
      // class with this id throws ClassCastException.
      PaginationRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new ActivityTrainingGroupBinding((LinearLayout) rootView, addSessionsButton,
          addSessionsContainer, emptySessions, emptySessionsImage, emptySessionsText, list);
    }
    // Resolves the id that failed into its resource name so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
