package com.google.android.gms.ads;

/**
 * Stand-in for com.google.android.gms.ads.LoadAdError (the ads API is not served by Maven
 * Central). Says why an ad did not load.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
