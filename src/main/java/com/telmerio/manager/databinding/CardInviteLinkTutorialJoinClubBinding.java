/*
 * Wraps the card_invite_link_tutorial_join_club layout, whose root is a LinearLayoutCompat with no
 * children bound by id, so the binding exposes only that root through getRoot. inflate builds the
 * view tree and hands it to bind, which only checks the root for null and casts it.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telmerio.manager.R;

public final class CardInviteLinkTutorialJoinClubBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  private CardInviteLinkTutorialJoinClubBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInviteLinkTutorialJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInviteLinkTutorialJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.card_invite_link_tutorial_join_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInviteLinkTutorialJoinClubBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. Here a null fails at once, with a
    // message naming the parameter, instead of being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new CardInviteLinkTutorialJoinClubBinding((LinearLayoutCompat) rootView);
  }
}
