/*
 * Carries username and password fields for an authentication request body.
 */
package com.telmerio.network.request.models;

public class AuthenticateRequest extends BaseRequest {

    public String username;
    public String password;

}
