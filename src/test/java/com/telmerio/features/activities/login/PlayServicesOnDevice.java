package com.telmerio.features.activities.login;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Google Play services, as a device has them: Robolectric has no Play services app, so
 * the login menu's check (which lets a stored session go straight on) would always fail. Tests that
 * start the app with a stored session use this: {@code @Config(shadows = PlayServicesOnDevice.class)}.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesOnDevice {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
