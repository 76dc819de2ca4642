package com.telmerio.stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * Stand-in for the app's REST API server (not available here): an error answer. Its body has the
 * shape the app reads (ErrorResponse: message and errors; TelmerioErrorBody: message and code).
 */
final class ApiError extends RuntimeException {

    final int status;
    final JsonObject body;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
        this.body = Json.of("message", message, "code", status);
    }

    static ApiError notFound() {
        return new ApiError(404, "Not found");
    }

    static ApiError unauthorized(String reason) {
        return new ApiError(401, reason);
    }

    static ApiError forbidden() {
        return new ApiError(403, "Forbidden");
    }

    /** A 400 "Validation failed" naming the field and what is wrong with it. */
    static ApiError invalid(String field, String problem) {
        ApiError error = new ApiError(400, "Validation failed");
        JsonObject errors = new JsonObject();
        errors.add(field, Json.array(Collections.singletonList(problem)));
        error.body.add("errors", errors);
        return error;
    }
}
