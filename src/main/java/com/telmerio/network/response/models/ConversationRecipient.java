package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A member a conversation was sent to, and when they last read it.
 */
public class ConversationRecipient extends BaseResponse {
    /**
     * The recipient's member id.
     */
    @SerializedName("member_id")
    public int id;

    @SerializedName("member")
    public Member member;

    @SerializedName("last_read")
    public String lastRead;
}
