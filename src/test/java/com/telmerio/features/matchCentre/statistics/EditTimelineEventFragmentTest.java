/*
 * Tests editing a timeline event of fixture 101 from its score screen. Changing its player updates
 * event 7003 in place, and moving it to the opposition deletes it and stores an opposition event
 * at the same time; deleting asks before removing. A picked video is uploaded, attached, and
 * removed again. For the video, the test grants the media permission, answers the chooser with a
 * content URI served by the nested Videos provider, gives Robolectric's media retriever metadata
 * and a frame for that URI, then runs the captured upload service itself.
 */
package com.telmerio.features.matchCentre.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Spinner;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.telmerio.features.matchCentre.MatchScreens;
import com.telmerio.features.matchCentre.scoring.video.upload.VideoUploadService;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Editing a timeline event from the score screen: its player (an update), its team (a
 * replace by an event of the other side), deleting it, and attaching and removing its video.
 */
public class EditTimelineEventFragmentTest extends MatchScreens {

    @Test
    public void editingThePlayerUpdatesTheEventAndEditingTheTeamReplacesIt() {
        Activity main = openScore("101");
        tapText(main, "Rovers First Team - Robin Stub");
        waitUntil("the event", () -> shows(main, "Save"));
        assertTrue(shows(main, "Goal"));
        // Event 7003 is shown at 80:00, that is 80 × 60 = 4800 seconds.
        assertTrue(shows(main, "80:00"));
        capture(main, "edit-event");

        tap(main, R.id.player);
        waitUntil("the squad", () -> shows(main, "Sam Sample"));
        tapText(main, "Sam Sample");
        waitUntil("the event again", () -> shows(main, "Save"));
        tapText(main, "Save");
        waitUntil("the timeline", () -> shows(main, "Rovers First Team - Sam Sample"));
        JsonObject goal = server.find("player_events", 7003);
        assertEquals(3, goal.get("member_id").getAsLong());
        // Only the player changed, so the time and the period are kept.
        assertEquals(4800, goal.get("second").getAsLong());
        assertEquals(2, goal.get("period").getAsLong());

        // the other side's player is not known here: "Other", then the opposition as the team
        tapText(main, "Rovers First Team - Sam Sample");
        waitUntil("the event", () -> shows(main, "Save"));
        tap(main, R.id.player);
        waitUntil("the squad", () -> shows(main, "Other"));
        tapText(main, "Other");
        waitUntil("the event again", () -> shows(main, "Save"));
        Spinner team = main.findViewById(R.id.team);
        // Position 2 of the team spinner is the opposition, and idle() lets the selection listener
        // run before Save.
        team.setSelection(2);
        idle();
        assertEquals(2, team.getSelectedItemPosition());
        tapText(main, "Save");
        waitUntil("the timeline", () -> shows(main, "+ Add event") && !shows(main, "Rovers First Team - Sam Sample"));
        // the team's goal is gone, the opposition has one at the same time instead
        assertNull(server.find("player_events", 7003));
        JsonObject replaced = server.all("opposition_events").get(server.all("opposition_events").size() - 1);
        assertEquals(1, replaced.get("event_type_id").getAsLong());
        assertEquals(4800, replaced.get("second").getAsLong());
        assertEquals(101, replaced.get("fixture_id").getAsLong());
        // Choosing "Other" gives no opposition selection, stored as 0.
        assertEquals(0, replaced.get("opposition_selection_id").getAsLong());
        // Two opposition events remain: the one fixture 101 already had and the replacement.
        assertEquals(2, server.all("opposition_events").size());
    }

    @Test
    public void deletingAnEventAsksFirstThenRemovesIt() {
        Activity main = openScore("101");
        tapText(main, "Rovers First Team - Robin Stub");
        waitUntil("the event", () -> shows(main, "Save"));

        tapText(main, "Delete");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The negative button cancels, so event 7003 must still exist.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(server.find("player_events", 7003));

        tapText(main, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
        assertNull(server.find("player_events", 7003));
        assertFalse(shows(main, "Rovers First Team - Robin Stub"));
        assertTrue(shows(main, "Rovers First Team - Sam Sample") || shows(main, "Northfield United - Visiting Striker"));
    }

    @Test
    public void aVideoIsUploadedWithTheEventAndRemovedAgain() throws Exception {
        Activity main = openScore("101");
        // The video permission is granted up front so the pick can go ahead.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        tapText(main, "Rovers First Team - Robin Stub");
        waitUntil("the event", () -> shows(main, "Save"));
        // A device's VideoView without media reports no duration (-1); Robolectric's reports 0.
        shadowOf((VideoView) main.findViewById(R.id.video_view)).setDuration(-1);

        tap(main, R.id.video_upload_container);
        ShadowActivity.IntentForResult picker;
        // Skips any other started activities until the chooser that wraps the content pick, and
        // fails if none is left.
        do {
            picker = shadowOf(main).getNextStartedActivityForResult();
            assertNotNull("no video picker", picker);
        } while (!Intent.ACTION_CHOOSER.equals(picker.intent.getAction()));
        // The chooser wraps a GET_CONTENT request for any video type.
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // Answering the chooser with the provider's URI delivers the pick as a result to the
        // screen.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(pickedVideo()));
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.video_container).getVisibility());
        capture(main, "video-picked");

        tapText(main, "Save");
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
        Intent service;
        // Any other started services are skipped until the intent for the upload service.
        do {
            service = shadowOf(main.getApplication()).getNextStartedService();
            assertNotNull("no upload started", service);
        } while (!VideoUploadService.class.getName().equals(service.getComponent().getClassName()));
        // Robolectric records started services without running them, so the service is built from
        // the captured intent and its command run directly.
        Robolectric.buildIntentService(VideoUploadService.class, service).create().startCommand(0, 1);
        String uploaded = context().getString(R.string.upload_success);
        // The success toast marks the upload as finished.
        waitUntil("the upload", () -> uploaded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // the file and its thumbnail are stored, the video made from them and attached to the event
        List<JsonObject> uploads = server.all("uploads");
        // The file is uploaded first as video/mp4, sized as pickedVideo wrote it, and then its
        // thumbnail as image/jpeg.
        assertEquals(2, uploads.size());
        assertEquals(200_000, uploads.get(0).get("size").getAsLong());
        assertEquals("video/mp4", uploads.get(0).get("content_type").getAsString());
        assertEquals("image/jpeg", uploads.get(1).get("content_type").getAsString());
        JsonObject video = server.all("videos").get(0);
        assertEquals(640, video.get("width").getAsLong());
        // The retriever's 12000 ms duration is stored as 12 seconds, and the width as 640.
        assertEquals(12, video.get("duration").getAsLong());
        long videoId = video.get("video_id").getAsLong();
        // The event's video_ids list holds the new video's id first.
        assertEquals(videoId, server.find("player_events", 7003).getAsJsonArray("video_ids").get(0).getAsLong());

        // the score screen opened again shows the event's video, which can be removed
        ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        // Going back leaves for the fixture hub; tapping its score reopens the screen so the event
        // is loaded again with its video.
        waitUntil("the fixture hub", () -> main.findViewById(R.id.score_text_view) != null);
        tap(main, R.id.score_text_view);
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
        tapText(main, "Rovers First Team - Robin Stub");
        waitUntil("the event", () -> shows(main, "Save"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.remove_button_container).getVisibility());
        capture(main, "event-video");
        tap(main, R.id.remove_btn);
        // Removing the video swaps the remove control for the upload icon.
        assertEquals(View.VISIBLE, main.findViewById(R.id.upload_icon_container).getVisibility());
        tapText(main, "Save");
        // Saving sends the event with an empty video_ids list.
        waitUntil("the video removed", () -> server.find("player_events", 7003).getAsJsonArray("video_ids").size() == 0);
        waitUntil("the timeline", () -> shows(main, "+ Add event"));
    }

    /** A video on the device, offered by a documents provider as a picker returns it. */
    private static Uri pickedVideo() throws IOException {
        // 200,000 bytes is the size the upload assertions expect.
        File file = File.createTempFile("match", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[200_000]);
        }
        // The provider reads its file from this static field, so it is set before the provider is
        // registered and serves the URI.
        Videos.file = file;
        // Registers Videos under the com.example.videos authority, so the content URI resolves to
        // it.
        Robolectric.setupContentProvider(Videos.class, "com.example.videos");
        Uri uri = Uri.parse("content://com.example.videos/match.mp4");
        // Metadata is keyed by the data source built from the same URI and context, so lookups for
        // that URI find it.
        DataSource source = DataSource.toDataSource(context(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // Robolectric's retriever gives the frame at 1 us when no time is asked for
        ShadowMediaMetadataRetriever.addFrame(source, 1, android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888));
        return uri;
    }

    /**
     * A minimal provider: every URI reports video/mp4 and opens the same static file read-only,
     * while query, insert, delete and update do nothing.
     */
    public static class Videos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so pickedVideo cannot
         * pass the file to it directly.
         */
        static File file;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any path under the authority opens the same file, and the requested mode is ignored.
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
