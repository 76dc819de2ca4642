/*
 * Body of a share post, serialised by Gson. It carries the two platform flags, an image URL that
 * is null when no image is sent, and the message text.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import com.google.gson.annotations.SerializedName;
import com.telmerio.network.request.models.BaseRequest;

public class SocialSharePostRequestModel extends BaseRequest {

    @SerializedName("share_to_twitter")
    public boolean shareToTW;

    @SerializedName("share_to_facebook")
    public boolean shareToFB;

    @SerializedName("image_url")
    public String imageURL;

    /**
     * Has no annotation, so Gson takes its key from the field name.
     */
    public String message;

}
