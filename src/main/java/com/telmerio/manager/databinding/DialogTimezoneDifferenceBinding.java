package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * Generated Binding class from dialog_timezone_difference.xml
 */
public final class DialogTimezoneDifferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timezoneDescription;

  @NonNull
  public final TextView title;

  private DialogTimezoneDifferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismiss, @NonNull ImageView imageView,
      @NonNull TextView timezoneDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.imageView = imageView;
    this.timezoneDescription = timezoneDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogTimezoneDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogTimezoneDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params, and the manual
    // addView below keeps the returned root the inflated layout.
    View root = inflater.inflate(R.layout.dialog_timezone_difference, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views binding:
   * <ul>
   *   <li>{@code R.id.dismiss} {@link Button}</li>
   *   <li>{@code R.id.imageView} {@link ImageView}</li>
   *   <li>{@code R.id.timezone_description} {@link TextView}</li>
   *   <li>{@code R.id.title} {@link TextView}</li>
   * </ul>
   */
  @NonNull
  public static DialogTimezoneDifferenceBinding bind(@NonNull View rootView) {
    // Shared by every lookup so the failure path can report whichever ID was last assigned.
    int id;
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The Java field is timezoneDescription but the resource ID is timezone_description;
      // renaming either side must keep this lookup in step.
      id = R.id.timezone_description;
      TextView timezoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogTimezoneDifferenceBinding((ConstraintLayout) rootView, dismiss, imageView,
          timezoneDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
