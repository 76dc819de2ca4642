/*
 * Suggested share, mapped by Gson. The two enabled flags set and show the switches, suggestShare
 * decides whether message prefills the box, and imageURL feeds the preview and any image post.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class SocialShareSuggestionResponse extends BaseResponse {

    @SerializedName("facebook_enabled")
    public boolean facebookEnabled;

    @SerializedName("twitter_enabled")
    public boolean twitterEnabled;

    @SerializedName("suggest_share")
    public boolean suggestShare;

    @SerializedName("message")
    public String message;

    @SerializedName("image_url")
    public String imageURL;

}
