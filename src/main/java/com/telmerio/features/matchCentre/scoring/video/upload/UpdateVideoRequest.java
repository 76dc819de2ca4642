/*
 * Immutable holder for one video id, kept in a snake_case field.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

public class UpdateVideoRequest {
    public final long video_id;

    public UpdateVideoRequest(long video_id) {
        this.video_id = video_id;
    }
}
