/*
 * Serializable member id and name of the one who responded, as nested in Selection.responder.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Responder implements Serializable {
    @SerializedName("member_id") public int id;
    @SerializedName("first_name") public String firstName;
    @SerializedName("last_name") public String lastName;
}
