package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An application to join the club in a role (see utils.Roles), waiting for a manager to approve or
 * decline it. For a parent application the requester applies for a child.
 */
public class MemberRequest extends BaseResponse {

    @SerializedName("application_id")
    private int applicationId;

    @SerializedName("role_id")
    private String roleId;

    @SerializedName("created")
    private Date created;

    @SerializedName("note")
    private String note;

    @SerializedName("user")
    private User user;

    @SerializedName("requester")
    private User requester;

    @SerializedName("child")
    private User child;

    /**
     * Null when the role is not tied to a team.
     */
    @SerializedName("team")
    private Team team;

    public int getApplicationId() {
        return applicationId;
    }

    public String getRoleId() {
        return roleId;
    }

    public Date getCreated() {
        return created;
    }

    public String getNote() {
        return note;
    }

    public User getUser() {
        return user;
    }

    public User getRequester() {
        return requester;
    }

    public User getChild() {
        return child;
    }

    public Team getTeam() {
        return team;
    }
}
