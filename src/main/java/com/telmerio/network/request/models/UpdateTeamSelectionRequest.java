/*
 * Every field is a boxed Boolean or a String, so each can be left null. The keys are captain,
 * wicket_keeper, appearance_status and confirmation_status.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdateTeamSelectionRequest extends BaseRequest {

    @SerializedName("captain")
    public Boolean isCaptain;
    @SerializedName("wicket_keeper")
    public Boolean isWicketKeeper;
    @SerializedName("appearance_status")
    public String appearanceStatus;
    @SerializedName("confirmation_status")
    public String confirmationStatus;

}
