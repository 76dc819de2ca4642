package com.telmerio.network;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Settings shared by the network stacks.
 */
public class Config {

    /**
     * The date format of dates sent in request paths and queries, e.g. 2024-05-04.
     */
    public static final SimpleDateFormat REQUEST_SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Sent as X-Api-Key by TelmerioAPI and RetrofitManager.
     */
    public static final String API_KEY = "YOUR_API_KEY";
}
