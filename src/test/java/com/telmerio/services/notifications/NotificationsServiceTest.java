package com.telmerio.services.notifications;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** This device registered with the server for push: at the main screen's start, and again when FCM issues a new token. */
@Config(shadows = FcmOnDevice.class)
public class NotificationsServiceTest extends AppTestCase {

    @Test
    public void theMainScreenRegistersTheDeviceAndANewTokenUpdatesIt() {
        signInToMain();
        waitUntil("the device registered", () -> devices().size() == 1);
        JsonObject device = devices().get(0);
        assertEquals(FcmOnDevice.TOKEN, device.get("push_device_id").getAsString());
        assertEquals(BaseActivity.getDeviceId(context()), device.get("device_id").getAsString());
        assertEquals("manager_app", device.get("app").getAsString());
        assertEquals("Android", device.get("device_type").getAsString());
        assertEquals("2.1.5", device.get("app_version").getAsString());
        assertEquals(1, device.get("user_id").getAsInt());

        // FCM replaces the token: the same device now holds the new one.
        Robolectric.setupService(NotificationsService.class).onNewToken("fcm-token-refreshed");
        waitUntil("the new token", () -> devices().size() == 1
                && "fcm-token-refreshed".equals(devices().get(0).get("push_device_id").getAsString()));
        assertEquals(device.get("device_id"), devices().get(0).get("device_id"));
    }

    private List<JsonObject> devices() {
        return server.all("user_devices");
    }
}
