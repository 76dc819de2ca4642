package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * Generated Binding class from dialog_group_name.xml
 */
public final class DialogGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText trainingGroupName;

  private DialogGroupNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText trainingGroupName) {
    this.rootView = rootView;
    this.trainingGroupName = trainingGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_group_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views binding:
   * <ul>
   *   <li>{@code R.id.trainingGroupName} {@link EditText}</li>
   * </ul>
   */
  @NonNull
  public static DialogGroupNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the last ID tried, so the exception below names the view that was missing.
      id = R.id.trainingGroupName;
      EditText trainingGroupName = ViewBindings.findChildViewById(rootView, id);
      if (trainingGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogGroupNameBinding((LinearLayoutCompat) rootView, trainingGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
