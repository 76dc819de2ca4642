/*
 * Gson model that extends User with the user's club associations.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class UserAssociationResponse extends User {
    @SerializedName("associations")
    public UserAssociations associations;
}
