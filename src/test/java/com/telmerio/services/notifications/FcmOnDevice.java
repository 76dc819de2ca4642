package com.telmerio.services.notifications;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of Firebase Cloud Messaging: on a device, Google Play services issues the app's
 * registration token; Robolectric has no Play services, so this hands the app the token it would.
 */
@Implements(FirebaseMessaging.class)
public class FcmOnDevice {

    static final String TOKEN = "fcm-token-issued-by-the-device";

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
