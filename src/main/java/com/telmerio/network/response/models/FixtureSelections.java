/*
 * Selections for a fixture, split into this team's PlayerSelection list and the opposition's.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixtureSelections extends BaseResponse {

    @SerializedName("team")        public List<PlayerSelection> teamSelections;
    @SerializedName("opposition")  public List<PlayerSelection> oppSelections;

}
