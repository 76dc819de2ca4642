package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Body of a 4xx/5xx reply: a message and, for a failed validation, the messages per field.
 */
public class ErrorResponse extends BaseResponse {
    @SerializedName("message")
    public String message;

    /**
     * Null unless the server lists per-field errors.
     */
    @SerializedName("errors")
    public Map<String, List<String>> errors;
}
