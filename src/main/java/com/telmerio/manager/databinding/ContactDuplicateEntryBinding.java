/*
 * Binds contact_duplicate_entry, a LinearLayout holding a contact name, two toggle buttons and an
 * inner LinearLayout. inflate builds the tree from the resource and hands its root to bind. bind
 * resolves the four children by id in order and returns a holder sharing those view objects, and
 * the first absent id aborts with an exception. The inner layout is exposed as a typed
 * LinearLayout, so callers can add child views to it directly.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class ContactDuplicateEntryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView contactName;

  @NonNull public final LinearLayout cradleForDuplicatedViews;

  /**
   * existingToggle and newToggle are two independent ToggleButton fields; the binding does not
   * link their checked states.
   */
  @NonNull public final ToggleButton existingToggle;

  @NonNull public final ToggleButton newToggle;

  private ContactDuplicateEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactName, @NonNull LinearLayout cradleForDuplicatedViews,
      @NonNull ToggleButton existingToggle, @NonNull ToggleButton newToggle) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.cradleForDuplicatedViews = cradleForDuplicatedViews;
    this.existingToggle = existingToggle;
    this.newToggle = newToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDuplicateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDuplicateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only when
    // attachToParent is true with a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.contact_duplicate_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDuplicateEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.cradleForDuplicatedViews;
      // The cradle is looked up as a LinearLayout. Any other view type under this id throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout cradleForDuplicatedViews = ViewBindings.findChildViewById(rootView, id);
      if (cradleForDuplicatedViews == null) {
        break missingId;
      }

      id = R.id.existingToggle;
      ToggleButton existingToggle = ViewBindings.findChildViewById(rootView, id);
      if (existingToggle == null) {
        break missingId;
      }

      id = R.id.newToggle;
      ToggleButton newToggle = ViewBindings.findChildViewById(rootView, id);
      if (newToggle == null) {
        break missingId;
      }

      return new ContactDuplicateEntryBinding((LinearLayout) rootView, contactName,
          cradleForDuplicatedViews, existingToggle, newToggle);
    }
    // If both toggles are absent, the checks break at existingToggle, so newToggle's id is never
    // reached or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
