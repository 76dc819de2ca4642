package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to sign-in and to a token refresh: the JWT to send as the bearer token.
 */
public class AuthenticateResponse extends BaseResponse {
    @SerializedName("token")
    public String token;
}
