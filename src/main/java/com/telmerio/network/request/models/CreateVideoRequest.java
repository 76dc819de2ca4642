/*
 * Video metadata plus a nested VideoSource; with no constructor, callers fill it field by field.
 */
package com.telmerio.network.request.models;

public class CreateVideoRequest extends BaseRequest {

    public int width;
    public int height;
    public int duration;
    public String title;
    public String description;
    public String origin;
    public VideoSource source;
}
