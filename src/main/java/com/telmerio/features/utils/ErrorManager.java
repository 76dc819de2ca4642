/*
 * Process-wide singleton that keeps error maps under string keys; setErrorsList replaces any map
 * already stored for that key, and getErrorsList returns null for an unknown key.
 */
package com.telmerio.features.utils;

import java.util.HashMap;
import java.util.Map;

public class ErrorManager {
    private static final ErrorManager ourInstance = new ErrorManager();

    private HashMap<String, Map> errors;

    public static ErrorManager getInstance() {
        return ourInstance;
    }

    private ErrorManager() {
        errors = new HashMap<>();
    }

    public void setErrorsList(String key, Map errorsList) {
        errors.put(key, errorsList);
    }

    public Map getErrorsList(String key) {
        return errors.get(key);
    }
}
