package com.telmerio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.telmerio.application.TeamManagerApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The app's own Application, started as a device starts it. Robolectric leaves out two parts of the
 * host: a device grants the install-time (normal) permissions that the merged manifest asks for, and
 * before Application.onCreate it creates the content providers that the manifest declares
 * (Firebase's init provider, androidx.startup with WorkManager, Picasso, ...), highest initOrder
 * first. This does those parts, then runs the app's onCreate. A device also runs the app in a
 * process named after its package, which WorkManager checks before it runs work.
 */
public class DeviceApplication extends TeamManagerApplication {

    /** The runtime permissions of the manifest: the user grants these when the app asks. */
    private static final List<String> DANGEROUS = Arrays.asList(Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);

    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
        ShadowApplication.setProcessName(getPackageName());
        try {
            for (String permission : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                if (!DANGEROUS.contains(permission)) {
                    shadowOf(this).grantPermissions(permission);
                }
            }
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
