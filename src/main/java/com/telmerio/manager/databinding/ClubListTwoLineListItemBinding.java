/*
 * Binds the club_list_two_line_list_item layout, a LinearLayout row with an icon, two lines of
 * text, a selection marker and four divider views. inflate creates the row from the resource, and
 * bind resolves all eight children by id before building the holder, so a returned binding has
 * every field set. The divider fields are typed as plain View, so callers get no widget-specific
 * methods on them. The icon is a CircleImageView from the hdodenhof library.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubListTwoLineListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final View dividerBottom;

  @NonNull public final View dividerBottomSmall;

  @NonNull public final View dividerTop;

  @NonNull public final View dividerTopSmall;

  @NonNull public final CircleImageView icon;

  @NonNull public final TextView line1;

  @NonNull public final TextView line2;

  @NonNull public final ImageView selectedIcon;

  private ClubListTwoLineListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerBottomSmall, @NonNull View dividerTop,
      @NonNull View dividerTopSmall, @NonNull CircleImageView icon, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerBottomSmall = dividerBottomSmall;
    this.dividerTop = dividerTop;
    this.dividerTopSmall = dividerTopSmall;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubListTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubListTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The row is attached only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.club_list_two_line_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubListTwoLineListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, and each one is kept only until the holder is built. If any
      // lookup fails, all views found so far are dropped.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerBottomSmall;
      View dividerBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomSmall == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerTopSmall;
      View dividerTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopSmall == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById is generic, so this assignment casts the found view to CircleImageView.
      // A view of another type under this id throws ClassCastException here instead of taking the
      // missing-id path.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new ClubListTwoLineListItemBinding((LinearLayout) rootView, dividerBottom,
          dividerBottomSmall, dividerTop, dividerTopSmall, icon, line1, line2, selectedIcon);
    }
    // Built from the id left by the last lookup. For example, if only selected_icon is missing,
    // seven lookups succeed and the message names selected_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
