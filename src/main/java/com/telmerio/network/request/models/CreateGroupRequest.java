package com.telmerio.network.request.models;

/**
 * Body for a new membership group: its name and description.
 */
public class CreateGroupRequest extends BaseRequest {

    public String name;
    public String description;

    public CreateGroupRequest(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
