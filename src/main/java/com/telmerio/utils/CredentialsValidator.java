package com.telmerio.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of the credentials typed on the login screens.
 */
public class CredentialsValidator {

    /**
     * True for a non-empty text that matches Android's email address pattern.
     */
    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
