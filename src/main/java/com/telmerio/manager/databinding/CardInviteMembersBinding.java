/*
 * Binds the card_invite_members layout, whose root is a CardView holding an image button and two
 * text views. inflate creates the tree from the resource and passes its root to bind. bind
 * resolves the three children by id in a fixed order and returns a holder whose fields all refer
 * to views inside that tree. Any absent child aborts the bind with an exception.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class CardInviteMembersBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageButton button;

  @NonNull public final TextView mainText;

  @NonNull public final TextView subText;

  private CardInviteMembersBinding(@NonNull CardView rootView, @NonNull ImageButton button,
      @NonNull TextView mainText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.button = button;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself. Attaching, if asked for, is
    // done by hand below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_invite_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInviteMembersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException when bind is given a root of any other type.
      return new CardInviteMembersBinding((CardView) rootView, button, mainText, subText);
    }
    // Example: if mainText is absent, the checks break there with id equal to R.id.mainText.
    // subText is then never looked up, and the message carries mainText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
