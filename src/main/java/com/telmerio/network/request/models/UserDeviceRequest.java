/*
 * Describes this app install for a device request. The constructor stores the push id and reads a
 * device id from SystemUtils. It then copies Mixpanel's device info and distinct id into
 * mixpanel_properties.
 */
package com.telmerio.network.request.models;

import android.content.Context;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class UserDeviceRequest extends BaseRequest {

    public static final String APP_IDENTIFIER = "manager_app";
    public static final String APP_OS = "Android";

    public String push_device_id;
    public String device_id;
    public String app = APP_IDENTIFIER;
    public String device_type = APP_OS;
    /**
     * Both app_version and text_identifier are fixed strings written here.
     */
    public String app_version = "2.1.5";
    public String text_identifier = "2.1.5";
    public Map<String, String> mixpanel_properties = new HashMap<>();

    public UserDeviceRequest(Context context, String pushNotificationId) {

        this.push_device_id = pushNotificationId;
        this.device_id = SystemUtils.INSTANCE.getDeviceID(context);

        MixpanelAPI mixPanelAPI = MixPanelHelper.getMixPanelAPI(context);
        mixpanel_properties.putAll(mixPanelAPI.getDeviceInfo());
        // These puts run after putAll, so they replace any distinct_id or App key that came from
        // the device info map.
        mixpanel_properties.put("distinct_id", mixPanelAPI.getDistinctId());
        mixpanel_properties.put("App", "Manager App");

        Log.i("UserDeviceRequest", "device request");
    }

}
