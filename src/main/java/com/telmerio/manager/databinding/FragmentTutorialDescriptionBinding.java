/*
 * Binds the tutorial description layout, a ConstraintLayout holding three text views, to typed
 * fields. Inflation goes through bind, which resolves the ids in order and throws on the first one
 * it cannot find, so a returned instance has all three views.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class FragmentTutorialDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNewFeature;

  private FragmentTutorialDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView titleNewFeature) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.titleNewFeature = titleNewFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, which skips construction and
    // falls through to the exception.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_new_feature;
      TextView titleNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (titleNewFeature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails for any other root type.
      return new FragmentTutorialDescriptionBinding((ConstraintLayout) rootView, description, title,
          titleNewFeature);
    }
    // Example: if title_new_feature is missing, description and title were found, id equals
    // R.id.title_new_feature, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
