/*
 * Describes an opposition player: names, number, and captain and wicket-keeper flags. The JSON
 * keys for the flags, captain and wicket_keeper, drop the "is" prefix.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class OppositionSelectionRequest extends BaseRequest {

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    public int number;
    @SerializedName("captain")
    public boolean isCaptain;
    @SerializedName("wicket_keeper")
    public boolean isWicketKeeper;


}
