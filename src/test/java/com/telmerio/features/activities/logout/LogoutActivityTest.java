/*
 * A Robolectric test of logging out from the main screen's drawer. It seeds two named preference
 * files, confirms the logout dialog, and follows LogoutActivity to the login menu. It then checks
 * that the device was unregistered on the server and that the session, the preferences and the
 * cache directory are cleared. Only a fresh deviceUuid may remain, written again by the login
 * menu.
 */
package com.telmerio.features.activities.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.features.activities.login.LoginMenuActivity;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LogoutActivityTest extends AppTestCase {

    @Test
    public void logOutClearsTheSessionAndReturnsToTheLoginMenu() {
        Activity main = signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));
        Context app = context();
        // Entries are put in two named preference files so the test can show that logout empties
        // them.
        app.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).edit().putBoolean("1", true).commit();
        app.getSharedPreferences("timezone_dialog", Context.MODE_PRIVATE).edit().putString("1", "0_0").commit();

        Map<String, ?> before = PreferenceManager.getDefaultSharedPreferences(app).getAll();
        // The device id present before logout is compared with the new one below.
        assertTrue(before.containsKey("deviceUuid"));

        drawer(main, R.id.nav_bar_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity logout = next(main);
        assertTrue(logout instanceof LogoutActivity);
        Activity menu = next(logout);
        assertTrue(menu instanceof LoginMenuActivity);
        assertFalse(menu.isFinishing());

        waitUntil("the device unregistered", () -> !server.all("user_devices").isEmpty());
        List<JsonObject> devices = server.all("user_devices");
        assertEquals(1, devices.size());
        // One device row for user 1, whose push id is cleared to absent or JSON null.
        assertEquals(1, devices.get(0).get("user_id").getAsLong());
        JsonElement pushId = devices.get(0).get("push_device_id");
        assertTrue(String.valueOf(pushId), pushId == null || pushId.isJsonNull());

        assertFalse(AccessTokenManager.isLoggedIn());
        // All is cleared; the login menu then gives the device a new id.
        waitUntil("the new device id", () -> PreferenceManager.getDefaultSharedPreferences(app).contains("deviceUuid"));
        Map<String, ?> after = PreferenceManager.getDefaultSharedPreferences(app).getAll();
        assertEquals(Collections.singleton("deviceUuid"), after.keySet());
        // The only key left is the new deviceUuid, and its value differs from the old one.
        assertNotEquals(before.get("deviceUuid"), after.get("deviceUuid"));
        assertTrue(app.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences("timezone_dialog", Context.MODE_PRIVATE).getAll().isEmpty());
        // The app's cache directory is deleted as well.
        assertFalse(new File(app.getCacheDir(), "telmerio_cache").exists());
    }
}
