/*
 * Fetches the ConnectivityManager from the Context once and keeps it. The check counts the device
 * as online only when an active network exists and is connected; when there is no active network
 * it returns false rather than throwing.
 */
package com.telmerio.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectivityUtils {

    private final ConnectivityManager mConnectivityManager;

    public ConnectivityUtils(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean activeNetwork() {
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
