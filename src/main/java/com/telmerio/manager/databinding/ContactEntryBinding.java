/*
 * Binds contact_entry, a LinearLayout row with a check box, two text views and a circular image
 * from the hdodenhof library. inflate creates the row and passes its root to bind. bind resolves
 * the four children by id in a fixed order and builds a holder referencing them, or throws naming
 * the first child it could not find. Each call creates a new holder, and nothing is cached between
 * calls.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactEntryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CheckBox contactCheckBox;

  @NonNull public final TextView contactNameTxt;

  @NonNull public final TextView firstLetterTxt;

  @NonNull public final CircleImageView imageCradle;

  private ContactEntryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox contactCheckBox,
      @NonNull TextView contactNameTxt, @NonNull TextView firstLetterTxt,
      @NonNull CircleImageView imageCradle) {
    this.rootView = rootView;
    this.contactCheckBox = contactCheckBox;
    this.contactNameTxt = contactNameTxt;
    this.firstLetterTxt = firstLetterTxt;
    this.imageCradle = imageCradle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row itself is returned. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contactCheckBox;
      CheckBox contactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.contactNameTxt;
      TextView contactNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTxt == null) {
        break missingId;
      }

      id = R.id.firstLetterTxt;
      TextView firstLetterTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstLetterTxt == null) {
        break missingId;
      }

      id = R.id.imageCradle;
      // The assignment casts the found view. A view with this id that is not a CircleImageView
      // throws ClassCastException here, not the missing-view exception.
      CircleImageView imageCradle = ViewBindings.findChildViewById(rootView, id);
      if (imageCradle == null) {
        break missingId;
      }

      // The row must be a LinearLayout, or this cast throws ClassCastException.
      return new ContactEntryBinding((LinearLayout) rootView, contactCheckBox, contactNameTxt,
          firstLetterTxt, imageCradle);
    }
    // If contactNameTxt is missing, contactCheckBox has already been found but is discarded, and
    // the message names contactNameTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
