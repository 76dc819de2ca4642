package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's word on the app's versions: the latest version and whether it must be installed.
 */
public class VersionUpdateInfo extends BaseResponse {

    @SerializedName("meta_data")
    private MetaData metaData;

    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * The latest version the server knows of, e.g. "2.1.5"; null without metadata.
     */
    public String getCurrentVersion() {
        return metaData != null ? metaData.latestVersion : null;
    }
}
