/*
 * Binds content_main, a LinearLayout with a FrameLayout fragment holder, a bottom bar
 * LinearLayout, five nav bar text views and a no-connection text view. inflate creates the tree
 * and hands its root to bind, which resolves all eight children by id in a fixed order before
 * building the holder. Because bind either runs to completion or throws, a returned binding never
 * has a null field. The holder only keeps references and sets no click handling or visibility on
 * the views.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Bound as its own field alongside the nav bar text views. The binding does not record which of
   * those views lie inside it.
   */
  @NonNull public final LinearLayout bottomBar;

  /**
   * A FrameLayout reference only; the binding places nothing in it.
   */
  @NonNull public final FrameLayout fragmentHolder;

  @NonNull public final TextView navBarAvailability;

  @NonNull public final TextView navBarCommunication;

  @NonNull public final TextView navBarMatchCentre;

  @NonNull public final TextView navBarMembership;

  @NonNull public final TextView navBarTraining;

  @NonNull public final TextView noConnectionIndicator;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull FrameLayout fragmentHolder, @NonNull TextView navBarAvailability,
      @NonNull TextView navBarCommunication, @NonNull TextView navBarMatchCentre,
      @NonNull TextView navBarMembership, @NonNull TextView navBarTraining,
      @NonNull TextView noConnectionIndicator) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fragmentHolder = fragmentHolder;
    this.navBarAvailability = navBarAvailability;
    this.navBarCommunication = navBarCommunication;
    this.navBarMatchCentre = navBarMatchCentre;
    this.navBarMembership = navBarMembership;
    this.navBarTraining = navBarTraining;
    this.noConnectionIndicator = noConnectionIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root LinearLayout is returned and bound. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Lookups run in field order, so a later id is never reported while an earlier one is
      // missing. All eight must resolve, or none of the found views are kept.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.nav_bar_availability;
      TextView navBarAvailability = ViewBindings.findChildViewById(rootView, id);
      if (navBarAvailability == null) {
        break missingId;
      }

      id = R.id.nav_bar_communication;
      TextView navBarCommunication = ViewBindings.findChildViewById(rootView, id);
      if (navBarCommunication == null) {
        break missingId;
      }

      id = R.id.nav_bar_match_centre;
      TextView navBarMatchCentre = ViewBindings.findChildViewById(rootView, id);
      if (navBarMatchCentre == null) {
        break missingId;
      }

      id = R.id.nav_bar_membership;
      TextView navBarMembership = ViewBindings.findChildViewById(rootView, id);
      if (navBarMembership == null) {
        break missingId;
      }

      id = R.id.nav_bar_training;
      TextView navBarTraining = ViewBindings.findChildViewById(rootView, id);
      if (navBarTraining == null) {
        break missingId;
      }

      id = R.id.no_connection_indicator;
      TextView noConnectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new ContentMainBinding((LinearLayout) rootView, bottomBar, fragmentHolder,
          navBarAvailability, navBarCommunication, navBarMatchCentre, navBarMembership,
          navBarTraining, noConnectionIndicator);
    }
    // For instance, if the layout lacked both nav_bar_training and no_connection_indicator, the
    // checks break at nav_bar_training after six successes, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
