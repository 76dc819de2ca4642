/*
 * Reply to a share post, mapped by Gson. The fragment only checks whether the result is null and
 * reads none of these fields.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class SocialShareResponse extends BaseResponse {

    @SerializedName("share_to_facebook")
    public boolean shareToFacebook;

    @SerializedName("share_to_twitter")
    public boolean shareToTwitter;

    @SerializedName("message")
    public String message;

}
