/*
 * Carries one access_token field; its JSON key matches the field name.
 */
package com.telmerio.network.request.models;

public class AuthenticateRequestFB extends BaseRequest {

    public String access_token;

}
