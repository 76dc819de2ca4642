package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in body: the same keys as AuthenticateRequest, the username being the email address.
 */
public class LoginRequest extends BaseRequest {

    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
