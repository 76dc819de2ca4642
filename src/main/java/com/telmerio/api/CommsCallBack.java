package com.telmerio.api;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of a request made through the API classes. requestError gets the HTTP
 * status (or -1), the error type of RequestResponseHandler, a message and any per-field errors.
 */
public interface CommsCallBack<T> {

    void requestMade();

    void requestComplete(T data);

    void requestCancelled(T data);

    void requestError(int statusCode, int requestErrorCode, String message, Map<String, List<String>> errors);
}
