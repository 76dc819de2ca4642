package com.telmerio.features.matchCentre.statistics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.telmerio.features.matchCentre.MatchScreens;
import com.telmerio.features.matchCentre.scoring.video.upload.VideoUploadService;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditTimelineEventFragmentTest extends MatchScreens {

    @Test
    public void explore() throws Exception {
        Activity main = openScore("101");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        tapText(main, "Rovers First Team - Robin Stub");
        waitUntil("loaded", () -> shows(main, "Save"));
        // A device's VideoView without media reports no duration (-1); Robolectric's reports 0.
        shadowOf((android.widget.VideoView) main.findViewById(R.id.video_view)).setDuration(-1);
        tap(main, R.id.video_upload_container);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker;
        while ((picker = shadowOf(main).getNextStartedActivityForResult()) != null && !Intent.ACTION_CHOOSER.equals(picker.intent.getAction())) {
            System.out.println("SKIP " + picker.intent);
        }
        System.out.println("PICKER: " + picker.intent + " " + picker.requestCode);
        Uri video = pickedVideo();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
        idle();
        System.out.println("EDIT: " + texts(main));
        capture(main, "video-picked");
        tapText(main, "Save");
        waitUntil("score", () -> shows(main, "+ Add event"));
        Intent service;
        while ((service = shadowOf(main.getApplication()).getNextStartedService()) != null && !service.getComponent().getClassName().equals(VideoUploadService.class.getName())) {
            System.out.println("SKIP " + service);
        }
        Intent svc = service;
        System.out.println("SERVICE: " + service);
        Robolectric.buildIntentService(VideoUploadService.class, svc).create().startCommand(0, 1);
        waitUntil("upload", () -> "Video uploaded".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) || String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("Video upload failed"));
        idle();
        System.out.println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("SERVER: " + server.all("uploads") + server.all("videos") + server.find("player_events", 7003));
    }

    /** A video on the device, offered by a documents provider as a picker returns it. */
    private static Uri pickedVideo() throws IOException {
        File file = File.createTempFile("match", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[200_000]);
        }
        Videos.file = file;
        Robolectric.setupContentProvider(Videos.class, "com.example.videos");
        Uri uri = Uri.parse("content://com.example.videos/match.mp4");
        DataSource source = DataSource.toDataSource(context(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888));
        return uri;
    }

    public static class Videos extends ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
