/*
 * Body with one email field; with no constructor, callers set it directly.
 */
package com.telmerio.network.request.models;

public class ForgotPasswordRequestModel extends BaseRequest {
    public String email;
}
