/*
 * Nested in CreateVideoRequest; holds a type, a bucket and keys for the video and its thumbnail.
 */
package com.telmerio.network.request.models;

public class VideoSource {

    public String type;
    public String bucket;
    public String video_key;
    public String thumbnail_key;

}
