/*
 * Holds one video attachment for a match event: the event id, whether it is the opposition's, the
 * title, the description and the picked Uri. displayVideoPicker checks the read permission and
 * either has the handler request it or launches a chooser for any video type. The two result
 * callbacks feed back into this flow. startVideoUpload hands the picked Uri to VideoUploadService
 * together with a receiver built on the main looper. Every contact with the screen goes through
 * OnUploadViewModelHandler.
 */
package com.telmerio.features.matchCentre.scoring.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.telmerio.features.matchCentre.scoring.video.upload.OnUploadListener;
import com.telmerio.features.matchCentre.scoring.video.upload.UploadProgressReceiver;
import com.telmerio.features.matchCentre.scoring.video.upload.VideoUploadService;
import com.telmerio.manager.R;
import com.telmerio.utils.ToastUtils;

/**
 * Lets the user pick a video for a match event and uploads it with the event through
 * VideoUploadService. The screen hands over its results through onRequestPermissionsResult and
 * onActivityResult, which return false for results that are not the view model's.
 */
public class VideoUploadViewModel {
    private static final String LOG_TAG = VideoUploadViewModel.class.getSimpleName();

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult compare against to
     * recognise their own results.
     */
    public static final int PICK_VIDEO_REQUEST = 4301;
    public static final int READ_VIDEO_PERMISSION_REQUEST = 4302;

    private final OnUploadViewModelHandler handler;
    /**
     * Not final, because setTitle can change it until startVideoUpload reads it.
     */
    private String title;
    private final String description;
    private final int eventId;
    private final boolean opposition;
    /**
     * Stays null until a pick succeeds; isVideoSelected and startVideoUpload both depend on it.
     */
    private Uri selectedVideo;

    public VideoUploadViewModel(OnUploadViewModelHandler handler, String title, String description,
                                int eventId, boolean opposition) {
        this.handler = handler;
        this.title = title;
        this.description = description;
        this.eventId = eventId;
        this.opposition = opposition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVideoSelected() {
        return selectedVideo != null;
    }

    /**
     * Asks for the read permission first when it is missing; the picker then opens from
     * onRequestPermissionsResult.
     */
    public void displayVideoPicker() {
        String permission = getReadVideoPermission();
        // The check uses the handler's context, so the handler must be attached to one when the
        // picker is requested.
        if (ContextCompat.checkSelfPermission(handler.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            handler.onPermissionRequired(new String[]{permission}, READ_VIDEO_PERMISSION_REQUEST);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        handler.startActivityForResult(Intent.createChooser(intent, handler.getContext().getString(R.string.add_video_title)),
                PICK_VIDEO_REQUEST);
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != READ_VIDEO_PERMISSION_REQUEST) {
            return false;
        }
        // A denial or an empty result leaves the picker closed but still returns true, claiming
        // the request code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            displayVideoPicker();
        }
        return true;
    }

    /**
     * A picked video is kept for the upload and shown in the video container.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_VIDEO_REQUEST) {
            return false;
        }
        // Cancelling the chooser, or a result without a Uri, keeps any earlier selection and sends
        // no change callback.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selectedVideo = data.getData();
            showSelectedVideo();
            handler.onVideoSelectionChanged(true);
        }
        return true;
    }

    /**
     * Starts the upload in the background. The outcome is shown as a toast, since the screen has
     * usually closed by then.
     */
    public void startVideoUpload() {
        if (selectedVideo == null) {
            return;
        }
        // The application context lives longer than the screen, so the listener's toasts still
        // have a context after the screen closes.
        final Context appContext = handler.getContext().getApplicationContext();
        // Progress is only logged; errors and success become long toasts.
        UploadProgressReceiver receiver = new UploadProgressReceiver(new Handler(Looper.getMainLooper()), new OnUploadListener() {
            @Override
            public void onProgressUpdate(int progress) {
                Log.d(LOG_TAG, "Upload progress: " + progress);
            }

            @Override
            public void onError(int resId) {
                // The failure text is upload_failed, a space, then the string for resId.
                ToastUtils.INSTANCE.showLongToast(appContext, appContext.getString(R.string.upload_failed) + " " + appContext.getString(resId));
            }

            @Override
            public void onSuccess(String json) {
                ToastUtils.INSTANCE.showLongToast(appContext, R.string.upload_success);
            }
        });
        ToastUtils.INSTANCE.showShortToast(appContext, R.string.notification_uploading_video);
        VideoUploadService.start(appContext, title, description, eventId, opposition, selectedVideo, receiver);
    }

    private void showSelectedVideo() {
        View container = handler.getVideoContainerView();
        VideoView videoView = container.findViewById(R.id.video_view);
        videoView.setVideoURI(selectedVideo);
        // Swaps the placeholder icon for the player inside the container the handler supplies.
        // setVideoURI loads the video without starting playback.
        container.findViewById(R.id.upload_icon_container).setVisibility(View.GONE);
        container.findViewById(R.id.video_container).setVisibility(View.VISIBLE);
    }

    private static String getReadVideoPermission() {
        // From Android 13 (API 33) media reads need per-type permissions, so newer devices ask for
        // READ_MEDIA_VIDEO.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * What the view model needs from the screen that shows it.
     */
    public interface OnUploadViewModelHandler {
        Context getContext();

        void startActivityForResult(Intent intent, int requestCode);

        View getVideoContainerView();

        void onPermissionRequired(String[] perms, int requestCode);

        void onVideoSelectionChanged(boolean hasSelectedVideo);
    }
}
