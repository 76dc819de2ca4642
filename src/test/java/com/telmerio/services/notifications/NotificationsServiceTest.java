package com.telmerio.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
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

    /** A push with only a title and a message arrives: the device shows it as a notification. */
    @Test
    public void aPushWithOnlyATitleAndAMessageIsShown() {
        signInToMain();
        Robolectric.setupService(NotificationsService.class).onMessageReceived(new RemoteMessage.Builder(FcmOnDevice.TOKEN)
                .addData("title", "Training moved").addData("message", "Training starts at 7pm tonight").build());
        Notification shown = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Training moved", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Training starts at 7pm tonight", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    private List<JsonObject> devices() {
        return server.all("user_devices");
    }
}
