/*
 * Upload target and credential fields filled by Gson from the API response.
 */
package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName

/**
 * AWS S3 Upload credential data
 */
class AwsS3Credentials {
    @SerializedName("region") var region: String = ""
    @SerializedName("endpoint") var endpoint: String = ""
    @SerializedName("bucket") var bucket: String = ""

    /**
     * A second region, endpoint and bucket for log uploads; there is a single key, secret, token
     * and expires set alongside both targets.
     */
    @SerializedName("region_logs") var regionLogs: String = ""
    @SerializedName("endpoint_logs") var endpointLogs: String = ""
    @SerializedName("bucket_logs") var bucketLogs: String = ""

    @SerializedName("key") var key: String = ""
    @SerializedName("secret") var secret: String = ""
    @SerializedName("token") var token: String = ""
    /**
     * Kept as the raw string; nothing here parses it into a time.
     */
    @SerializedName("expires") var expires: String = ""
}
