package com.telmerio.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import okhttp3.Dispatcher;

/**
 * Tells the screens when network activity starts and stops, through the local "network_activity"
 * broadcast with the message "start" or "stop" (BaseActivity shows its preloader meanwhile). The
 * last one constructed is the shared instance, watching the dispatchers it was given.
 */
public class NetworkActivityManager {

    private static NetworkActivityManager sInstance;

    private final Context mAppContext;
    private final Dispatcher[] mDispatchers;

    public NetworkActivityManager(Context context, Dispatcher... dispatchers) {
        mAppContext = context.getApplicationContext();
        mDispatchers = dispatchers;
        sInstance = this;
    }

    public static NetworkActivityManager getInstance() {
        return sInstance;
    }

    /**
     * A request is about to be sent.
     */
    public void networkStart() {
        sendMessage("start");
    }

    /**
     * A request has ended: sends "stop" once no call is queued or running on any dispatcher.
     */
    public void checkIfActive() {
        int calls = 0;
        for (Dispatcher dispatcher : mDispatchers) {
            calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        if (calls == 0) {
            sendMessage("stop");
        }
    }

    private void sendMessage(String message) {
        Intent intent = new Intent("network_activity");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(mAppContext).sendBroadcast(intent);
    }
}
