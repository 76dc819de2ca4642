package com.google.android.gms.ads.admanager;

import android.os.Bundle;

/**
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (the ads API is not served
 * by Maven Central). An ad request that carries the custom targeting keys and values.
 */
public class AdManagerAdRequest {

    private final Bundle customTargeting;

    private AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {

        private final Bundle customTargeting = new Bundle();

        /**
         * A key added again replaces its earlier value.
         */
        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(customTargeting));
        }
    }
}
