/*
 * Immutable description of an uploaded video: title, description, height, width, duration, origin
 * and where the stored files live.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

public class VideoRequest {
    public final String title;
    public final String description;
    public final long height;
    public final long width;
    public final long duration;
    public final String origin;
    public final Source source;

    public VideoRequest(String title, String description, long height, long width, long duration, String origin, Source source) {
        this.title = title;
        this.description = description;
        this.height = height;
        this.width = width;
        this.duration = duration;
        this.origin = origin;
        this.source = source;
    }

    /**
     * Locates the video and its thumbnail by bucket and key; the constructor fixes the type to S3,
     * so callers cannot choose it.
     */
    public static class Source {
        public final String type;
        public final String bucket;
        public final String video_key;
        public final String thumbnail_key;

        public Source(String bucket, String video_key, String thumbnail_key) {
            type = "S3";
            this.bucket = bucket;
            this.video_key = video_key;
            this.thumbnail_key = thumbnail_key;
        }
    }
}
