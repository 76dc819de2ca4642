/*
 * Runs video uploads as queued intents. start adds the event's title, id and opposition flag to
 * the base intent, and onHandleIntent copies them into fields. doUpload then works through the
 * network steps in order: it fetches storage credentials, reads size, duration and a frame from
 * the file, and PUTs the file and an optional JPEG thumbnail under one random name. Finally it
 * creates the video record from that bucket and those keys and links it to the event or the
 * opposition's event. Any failed step ends the upload with null.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.JsonElement;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.network.ApiCalls;
import com.telmerio.network.response.models.AwsS3Credentials;
import com.telmerio.network.response.models.VideoResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import retrofit2.Response;

/**
 * Uploads a match event's video: the file and a thumbnail go to the video storage named by the
 * upload credentials, the video is then created from that storage source and attached to the
 * event. The reply of that last step (VideoUploadResponse) is the upload's result.
 */
public class VideoUploadService extends BaseUploadService {

    private static final String TITLE = "TITLE";
    private static final String EVENT_ID = "EVENT_ID";
    private static final String OPPOSITION = "OPPOSITION";
    /**
     * Sent as the origin of every video this service creates.
     */
    private static final String ORIGIN = "android";

    private String title;
    private int eventId;
    private boolean opposition;

    public static void start(Context context, String title, String description, int eventId, boolean opposition,
                             Uri uri, ResultReceiver resultReceiver) {
        Intent intent = createBaseIntent(VideoUploadService.class, context, description, uri, resultReceiver);
        intent.putExtra(TITLE, title);
        intent.putExtra(EVENT_ID, eventId);
        intent.putExtra(OPPOSITION, opposition);
        context.startService(intent);
    }

    /**
     * Intents are handled one at a time on the worker thread, so the fields hold this intent's
     * values while doUpload runs.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        title = intent.getStringExtra(TITLE);
        eventId = intent.getIntExtra(EVENT_ID, -1);
        opposition = intent.getBooleanExtra(OPPOSITION, false);
        super.onHandleIntent(intent);
    }

    @Override
    protected Response<JsonElement> doUpload(String description, Uri uri, OnUploadListener onUploadListener) {
        try {
            ApiCalls api = TeamManagerApplication.getRetroMan().getService();
            // execute() runs the Retrofit call synchronously, which doUpload can do because it
            // runs on the service's worker thread.
            Response<AwsS3Credentials> credentials = api.getVideoUploadCredentials().execute();
            if (!credentials.isSuccessful() || credentials.body() == null) {
                Log.e(TAG, "No upload credentials: " + credentials.code());
                return null;
            }
            AwsS3Credentials storage = credentials.body();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long width;
            long height;
            long duration;
            Bitmap frame;
            try {
                // release in finally frees the retriever even when setDataSource or an extraction
                // throws.
                retriever.setDataSource(this, uri);
                width = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // Missing or unparsable values become 0 through parseLong. Duration arrives in
                // milliseconds and is cut to whole seconds, so 90500 gives 90.
                duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                // May be null when no frame can be decoded, which the thumbnail step checks.
                frame = retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }

            String mimeType = getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // One random name shared by the video key and the thumbnail key.
            String name = UUID.randomUUID().toString();
            // The key gets an extension only when the MIME type maps to one: video/mp4 gives
            // videos/<name>.mp4, and an unmapped type gives videos/<name>.
            String videoKey = "videos/" + name + (extension != null ? "." + extension : "");
            if (!put(storage, videoKey, new UriBody(uri, mimeType, onUploadListener))) {
                return null;
            }

            // A video without a readable frame is stored without a thumbnail.
            String thumbnailKey = null;
            if (frame != null) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // JPEG at quality 80 of 100, held in memory for the upload.
                frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
                thumbnailKey = "thumbnails/" + name + ".jpg";
                if (!put(storage, thumbnailKey, RequestBody.create(jpeg.toByteArray(), MediaType.parse("image/jpeg")))) {
                    return null;
                }
            }

            // Height comes before width in this constructor; thumbnailKey is null when no frame
            // was read.
            VideoRequest videoRequest = new VideoRequest(title, description, height, width, duration, ORIGIN,
                    new VideoRequest.Source(storage.getBucket(), videoKey, thumbnailKey));
            Response<VideoResponse> video = api.createVideo(videoRequest).execute();
            if (!video.isSuccessful() || video.body() == null) {
                Log.e(TAG, "Video not created: " + video.code());
                return null;
            }

            // Only the new video's id is sent to link it.
            UpdateVideoRequest eventVideo = new UpdateVideoRequest(video.body().id);
            // The opposition flag picks the event endpoint. Its response is returned as it is,
            // whether or not it succeeded.
            return opposition
                    ? api.createOppositionVideoEvent(eventId, eventVideo).execute()
                    : api.createVideoEvent(eventId, eventVideo).execute();
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so any unexpected failure in these steps ends as
            // null instead of escaping the worker.
            Log.e(TAG, "Upload failed", e);
            return null;
        }
    }

    /**
     * Stores body under key in the bucket of the credentials.
     */
    private boolean put(AwsS3Credentials storage, String key, RequestBody body) throws IOException {
        // The URL is endpoint/bucket/key, and the session token from the credentials goes in the
        // x-amz-security-token header.
        Request request = new Request.Builder()
                .url(storage.getEndpoint() + "/" + storage.getBucket() + "/" + key)
                .header("x-amz-security-token", storage.getToken())
                .put(body)
                .build();
        // A new OkHttpClient is built for each PUT, and try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Log.e(TAG, "Storing " + key + " failed: " + response.code());
            }
            return response.isSuccessful();
        }
    }

    private static long parseLong(String value) {
        try {
            // Null or non-numeric text reads as 0, so a file without metadata is still uploaded,
            // with zero size and duration.
            return value != null ? Long.parseLong(value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Streams the picked file and reports the share sent so far, in percent.
     */
    private class UriBody extends RequestBody {
        private final Uri uri;
        private final String mimeType;
        private final OnUploadListener onUploadListener;

        UriBody(Uri uri, String mimeType, OnUploadListener onUploadListener) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.onUploadListener = onUploadListener;
        }

        @Override
        public MediaType contentType() {
            // Falls back to video/mp4 when the resolver reported no type.
            return MediaType.parse(mimeType != null ? mimeType : "video/mp4");
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // When the length is -1 (unknown), progress stays 0 and, with the change check below,
            // is reported once.
            long length = contentLength();
            long sent = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    sent += read;
                    // For example, 3 MB sent of 12 MB gives 25. An update is sent only when the
                    // whole percent changes.
                    int progress = length > 0 ? (int) (sent * 100 / length) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        onUploadListener.onProgressUpdate(progress);
                    }
                }
            }
        }

        @Override
        public long contentLength() throws IOException {
            try (android.content.res.AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(uri, "r")) {
                // A -1 length tells OkHttp the body size is unknown.
                return fd != null ? fd.getLength() : -1;
            }
        }
    }
}
