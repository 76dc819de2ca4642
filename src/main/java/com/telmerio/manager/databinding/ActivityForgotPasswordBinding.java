/*
 * Wraps the activity_forgot_password layout, whose ConstraintLayout root must contain ten child
 * views, ranging from a back button and an email entry to a progress bar and a title. Both inflate
 * overloads end in bind. bind resolves the ids in a fixed order and either returns a holder with
 * every view non-null or throws for the first view it cannot find. Callers read the public fields
 * directly; the holder keeps no other state.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.features.activities.login.EditTextPlaceholderText;
import com.telmerio.manager.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as EditTextPlaceholderText, so the view with id email must be that class or a subclass.
   * Otherwise the typed assignment of the findChildViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextPlaceholderText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final TextView forgotPassDoneTextview;

  @NonNull
  public final LinearLayout forgotPassDoneView;

  @NonNull
  public final ImageView forgotPassImageView;

  @NonNull
  public final ProgressBar forgotPassProgressView;

  @NonNull
  public final TextView title;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull EditTextPlaceholderText email,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailLoginForm,
      @NonNull Button emailSignInButton, @NonNull TextView forgotPassDoneTextview,
      @NonNull LinearLayout forgotPassDoneView, @NonNull ImageView forgotPassImageView,
      @NonNull ProgressBar forgotPassProgressView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.forgotPassDoneTextview = forgotPassDoneTextview;
    this.forgotPassDoneView = forgotPassDoneView;
    this.forgotPassImageView = forgotPassImageView;
    this.forgotPassProgressView = forgotPassProgressView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false whatever the caller passes, so a given parent only shapes
    // layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. When several ids are absent, the exception names backButton
      // first, then email, and so on, so reordering these blocks changes which id a broken layout
      // reports.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditTextPlaceholderText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.forgot_pass_done_textview;
      TextView forgotPassDoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassDoneTextview == null) {
        break missingId;
      }

      id = R.id.forgot_pass_done_view;
      LinearLayout forgotPassDoneView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassDoneView == null) {
        break missingId;
      }

      id = R.id.forgot_pass_image_view;
      ImageView forgotPassImageView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassImageView == null) {
        break missingId;
      }

      id = R.id.forgot_pass_progress_view;
      ProgressBar forgotPassProgressView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassProgressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Casting the root to ConstraintLayout still
      // throws ClassCastException if the layout root is another type.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, backButton, email,
          emailLayout, emailLoginForm, emailSignInButton, forgotPassDoneTextview,
          forgotPassDoneView, forgotPassImageView, forgotPassProgressView, title);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
