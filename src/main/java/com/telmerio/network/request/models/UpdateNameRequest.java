/*
 * Body carrying a single name string, which the constructor sets.
 */
package com.telmerio.network.request.models;

public class UpdateNameRequest extends BaseRequest{

    public String name;

    public UpdateNameRequest(String name) {
        this.name = name;
    }

}
