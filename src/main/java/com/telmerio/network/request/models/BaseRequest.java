/*
 * Common parent of the request models; getJsonBody here always returns null.
 */
package com.telmerio.network.request.models;

public class BaseRequest {
    public String getJsonBody() {
        return null;
    }
}
