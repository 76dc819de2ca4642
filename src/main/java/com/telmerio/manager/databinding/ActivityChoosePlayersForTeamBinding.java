/*
 * Wraps the activity_choose_players_for_team layout, whose RelativeLayout root also serves as the
 * activityChoosePlayersForTeam field. inflate creates the tree and passes it to bind. bind looks
 * up the single child, the availablePlayersList RecyclerView, and either builds the holder or
 * throws naming the missing id.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class ActivityChoosePlayersForTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityChoosePlayersForTeam;

  @NonNull
  public final RecyclerView availablePlayersList;

  private ActivityChoosePlayersForTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChoosePlayersForTeam,
      @NonNull RecyclerView availablePlayersList) {
    this.rootView = rootView;
    this.activityChoosePlayersForTeam = activityChoosePlayersForTeam;
    this.availablePlayersList = availablePlayersList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlayersForTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlayersForTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens on the next line and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_players_for_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlayersForTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, with no lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException before the child search starts.
      RelativeLayout activityChoosePlayersForTeam = (RelativeLayout) rootView;

      id = R.id.availablePlayersList;
      RecyclerView availablePlayersList = ViewBindings.findChildViewById(rootView, id);
      if (availablePlayersList == null) {
        break missingId;
      }

      return new ActivityChoosePlayersForTeamBinding((RelativeLayout) rootView,
          activityChoosePlayersForTeam, availablePlayersList);
    }
    // Turns the numeric id into its full name for the message, e.g.
    // "com.telmerio.manager:id/availablePlayersList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
