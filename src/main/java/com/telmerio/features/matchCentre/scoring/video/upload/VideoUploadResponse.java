/*
 * Mutable holder for two ids, video_id and player_event_id, in snake_case fields.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

public class VideoUploadResponse {
    public long video_id;
    public long player_event_id;
}
