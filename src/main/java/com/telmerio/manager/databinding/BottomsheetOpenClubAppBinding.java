/*
 * Binds the bottomsheet_open_club_app layout. inflate turns the layout resource into a view tree,
 * and bind looks up five required children by id and wraps them, with the LinearLayout root, in
 * one holder with final fields. Callers can either inflate fresh views or hand an existing tree to
 * bind. In both cases every public field is set before the object is returned, or construction
 * fails with an exception naming the first absent id.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class BottomsheetOpenClubAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView bottomText;

  @NonNull public final Button btnOpenClubApp;

  @NonNull public final ImageView icon;

  @NonNull public final TextView title;

  @NonNull public final TextView topText;

  private BottomsheetOpenClubAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomText, @NonNull Button btnOpenClubApp, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.btnOpenClubApp = btnOpenClubApp;
    this.icon = icon;
    this.title = title;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOpenClubAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOpenClubAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind must receive; the parent only supplies layout params. If
    // attachToParent is true, parent must not be null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_open_club_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOpenClubAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.btn_open_club_app;
      Button btnOpenClubApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClubApp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BottomsheetOpenClubAppBinding((LinearLayout) rootView, bottomText, btnOpenClubApp,
          icon, title, topText);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name of the
    // id that failed. For example, if both bottomText and icon were absent, the checks stop at
    // bottomText, so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
