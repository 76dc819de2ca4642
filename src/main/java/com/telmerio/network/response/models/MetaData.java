package com.telmerio.network.response.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class will contain several metadata fields that we want to use as part of our data model
 */
public class MetaData {

    @Expose
    @SerializedName("latest_version")
    public String latestVersion;

    /**
     * Boolean rather than boolean, so a missing key stays null and is distinct from false. Check
     * for null before unboxing.
     */
    @Expose
    @SerializedName("force_upgrade")
    private Boolean forceUpgrade;

    public Boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(Boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }
}
