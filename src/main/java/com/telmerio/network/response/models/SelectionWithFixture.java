/*
 * Gson model that adds the JSON "fixture" object to the fields of a Selection.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class SelectionWithFixture extends Selection {
    @SerializedName("fixture")
    public Fixture fixture;
}
