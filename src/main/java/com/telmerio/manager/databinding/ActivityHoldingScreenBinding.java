/*
 * Wraps the activity_holding_screen layout: a ConstraintLayout root with nine required children,
 * namely two buttons, a RecyclerView list, three LinearLayout groups, a ProgressBar and two
 * TextViews. inflate builds the tree and hands it to bind. bind resolves the nine ids in order and
 * either returns a holder whose fields are all non-null or throws for the first id it cannot find.
 * The holder only stores the views and does no work on them.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class ActivityHoldingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnOpenClubApp;

  /**
   * The list is only found and typed here; the binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listPendingRoles;

  /**
   * llButtons, llInformation and llText are all typed as LinearLayout. A layout that swaps one of
   * them for another ViewGroup type fails in bind with ClassCastException rather than at compile
   * time.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private ActivityHoldingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnOpenClubApp,
      @NonNull RecyclerView listPendingRoles, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llInformation, @NonNull LinearLayout llText,
      @NonNull ProgressBar loadingProgress, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnOpenClubApp = btnOpenClubApp;
    this.listPendingRoles = listPendingRoles;
    this.llButtons = llButtons;
    this.llInformation = llInformation;
    this.llText = llText;
    this.loadingProgress = loadingProgress;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching happens below, only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_holding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with btn_logout and end with txt_title. When several views are absent, the
      // one reported is the earliest in this sequence.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_open_club_app;
      Button btnOpenClubApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClubApp == null) {
        break missingId;
      }

      id = R.id.list_pending_roles;
      RecyclerView listPendingRoles = ViewBindings.findChildViewById(rootView, id);
      if (listPendingRoles == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting the root to ConstraintLayout still
      // throws ClassCastException if the layout root is another type.
      return new ActivityHoldingScreenBinding((ConstraintLayout) rootView, btnLogout,
          btnOpenClubApp, listPendingRoles, llButtons, llInformation, llText, loadingProgress,
          txtMessage, txtTitle);
    }
    // Builds the message from the full resource name, e.g. "com.telmerio.manager:id/txt_title".
    // The exception is thrown rather than returning null, so callers never see a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
