/*
 * Named member group with a type and a description, holding its members as an array; the id is
 * read from group_id.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class Group extends BaseResponse {

    @SerializedName("group_id")     public int id;
                                    public String name;
                                    public String type;
                                    public String description;

    public Member[] members;
}
