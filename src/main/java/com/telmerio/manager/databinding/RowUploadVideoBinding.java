/*
 * Binds the views of row_upload_video to typed fields without any binding expressions. inflate
 * loads the layout and hands its root to bind. bind looks up eight child views by id and builds
 * the binding only when all of them are found; otherwise it throws an exception that names the
 * first missing id. The root must itself be a FrameLayout, and getRoot returns it.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * View binding for the video upload row: the upload prompt, the player, the thumbnail and the
 * remove button, all inside the clickable upload container.
 */
public final class RowUploadVideoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout imagePreviewContainer;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final FrameLayout removeButtonContainer;

  @NonNull
  public final LinearLayout uploadIconContainer;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final FrameLayout videoUploadContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only after all eight views are found, so no field is null.
   */
  private RowUploadVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePreview,
      @NonNull FrameLayout imagePreviewContainer, @NonNull AppCompatTextView removeBtn,
      @NonNull FrameLayout removeButtonContainer, @NonNull LinearLayout uploadIconContainer,
      @NonNull RelativeLayout videoContainer, @NonNull FrameLayout videoUploadContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.removeBtn = removeBtn;
    this.removeButtonContainer = removeButtonContainer;
    this.uploadIconContainer = uploadIconContainer;
    this.videoContainer = videoContainer;
    this.videoUploadContainer = videoUploadContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind sees the layout's own
    // root rather than the parent. With attachToParent true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadVideoBinding bind(@NonNull View rootView) {
    // The first missing view stops the search, and id names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the exception
    // code, with id still holding the id that failed.
    missingId: {
      // The ids are checked in this fixed order. When several views are missing, only the first in
      // this order is reported.
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      FrameLayout imagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_button_container;
      FrameLayout removeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonContainer == null) {
        break missingId;
      }

      id = R.id.upload_icon_container;
      LinearLayout uploadIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadIconContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_upload_container;
      FrameLayout videoUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all eight
      // children were found.
      return new RowUploadVideoBinding((FrameLayout) rootView, imagePreview, imagePreviewContainer,
          removeBtn, removeButtonContainer, uploadIconContainer, videoContainer,
          videoUploadContainer, videoView);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
