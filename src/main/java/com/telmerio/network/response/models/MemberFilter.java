/*
 * Raw filter from a list response; options and value are typed as Object, so Gson accepts any JSON
 * shape for them.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class MemberFilter {
    public String key;
    public String type;
    public String label;
    @SerializedName("options") public Object optionsObj;
    @SerializedName("value") public Object valueObj;
}
