/*
 * One member's place in a fixture selection: shirt number, substitute flag, captain and
 * wicket-keeper roles, confirmation and appearance status, and who responded and by what method.
 * Confirmation status arrives as a string but is also handled as an index from 0 to 2;
 * getConfirmationStatusIndex and getConfirmationStatusString convert between the two forms.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Selection extends BaseResponse {

    /**
     * Each index pairs with the string above it; the switch in getConfirmationStatusString
     * hard-codes 0, 1 and 2, so the strings, the indexes and that switch must change together.
     */
    public static final String CONFIRMATION_CONFIRMED         = "accepted";
    public static final int    CONFIRMATION_CONFIRMED_INDEX   = 0;
    public static final String CONFIRMATION_DECLINED          = "declined";
    public static final int    CONFIRMATION_DECLINED_INDEX    = 1;
    public static final String CONFIRMATION_NOT_SET           = "not_set";
    public static final int    CONFIRMATION_NOT_SET_INDEX     = 2;

    public static final String APPEARANCE_STARTER             = "starter";
    public static final String APPEARANCE_USED_SUBSTITUTE     = "used_substitute";
    public static final String APPEARANCE_UNUSED_SUBSTITUTE   = "unused_substitute";

    @SerializedName("selection_id")               public int selectionId;
    @SerializedName("member_id")                  public int memberId;
    @SerializedName("number")                     public int playerNumber;
    /**
     * Int flag from the JSON; isSubstitute treats any non-zero value as a substitute.
     */
    @SerializedName("is_sub")                     public int isSub;
    @SerializedName("captain")                    public boolean isCaptain;
    @SerializedName("wicket_keeper")              public boolean isWicketKeeper;
    @SerializedName("confirmation_status")        public String  confirmationStatus;
    @SerializedName("appearance_status")          public String appearanceStatus;
    @SerializedName("response_date")              public String  responseDate;
    @SerializedName("response_method")            public String  responseMethod;
    @SerializedName("responder")                  public Responder responder;
    @SerializedName("opposition_selection_id")    public int oppSelectionId;
    public int teamSelectionPromptAvailable = 0;

    /**
     * Determines whether the member is a listed substitute
     * @return is substitute
     */
    public boolean isSubstitute() {
        return this.isSub != 0;
    }

    // Helper to get a String list of match roles
    public List<String> getMatchRoles() {
        // Builds a new list on each call: captain and wicket-keeper gives ["Captain",
        // "Wicket-keeper"] in that order, and neither gives an empty list.
        ArrayList<String> matchRoles = new ArrayList<>();

        if (this.isCaptain) {
            matchRoles.add("Captain");
        }

        if (this.isWicketKeeper) {
            matchRoles.add("Wicket-keeper");
        }

        return matchRoles;
    }

    public int getConfirmationStatusIndex() {
        // Matching ignores case, so "Accepted" gives 0; unknown strings keep the not-set index 2.
        // confirmationStatus must be non-null.
        int statusIdx = CONFIRMATION_NOT_SET_INDEX;

        if (this.confirmationStatus.equalsIgnoreCase(CONFIRMATION_CONFIRMED)) {
            statusIdx = CONFIRMATION_CONFIRMED_INDEX;
        } else if (this.confirmationStatus.equalsIgnoreCase(CONFIRMATION_DECLINED)) {
            statusIdx = CONFIRMATION_DECLINED_INDEX;
        } else if (this.confirmationStatus.equalsIgnoreCase(CONFIRMATION_NOT_SET)) {
            statusIdx = CONFIRMATION_NOT_SET_INDEX;
        }

        return statusIdx;
    }

    static public String getConfirmationStatusString(int statusIdx) {
        String status;

        // Inverse of getConfirmationStatusIndex: 0, 1 and 2 give the lowercase constants, and any
        // other index gives null.
        switch (statusIdx) {
            case 0:
                status = CONFIRMATION_CONFIRMED;
                break;
            case 1:
                status = CONFIRMATION_DECLINED;
                break;
            case 2:
                status = CONFIRMATION_NOT_SET;
                break;
            default:
                status = null;
        }

        return status;
    }
}
