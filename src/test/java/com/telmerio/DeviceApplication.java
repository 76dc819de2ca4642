package com.telmerio;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.telmerio.application.TeamManagerApplication;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The app's own Application, started as a device starts it. Robolectric leaves out one part of the
 * host: before Application.onCreate, a device creates the content providers that the merged manifest
 * declares (Firebase's init provider, androidx.startup with WorkManager, Picasso, ...), highest
 * initOrder first. This does that part, then runs the app's onCreate.
 */
public class DeviceApplication extends TeamManagerApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class))
                        .create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
