/*
 * Turns a timestamp string into a short localized "time ago" label. The constructor parses the
 * string once. Each toString call measures the gap from that time to the current clock and uses
 * the largest unit that fits, taken from string and plural resources. An empty or unparseable
 * string leaves time null, and the label is then empty.
 */
package com.telmerio.features.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telmerio.manager.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DisplayTimeDelta {
    /**
     * This formatter is shared by every instance and is not synchronized, so parses must not run
     * on several threads at once; Z expects a numeric offset such as +0100.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

    private final Resources res;
    private Date time;

    public DisplayTimeDelta(Resources res, String time) {
        this.res = res;

        if (!TextUtils.isEmpty(time)) {
            try {
                this.time = dateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                this.time = null;
            }
        }
    }

    @Override
    public String toString() {
        if (time != null) {

            // A time in the future gives a negative delta and shows "now", as does a time within
            // one minute of now.
            long delta = new Date().getTime() - time.getTime();

            // Example: a 90-minute delta gives minutes 90, which fails both checks, then hours 1,
            // so the hours plural is used with 1.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(delta);
            if (minutes <= 0L) {
                return res.getString(R.string.now);
            } else if (minutes < 60L) {
                return res.getQuantityString(R.plurals.time_delta_minutes, (int) minutes, (int) minutes);
            }

            long hours = TimeUnit.MILLISECONDS.toHours(delta);
            if (hours < 24) {
                return res.getQuantityString(R.plurals.time_delta_hours, (int) hours, (int) hours);
            }

            long days = TimeUnit.MILLISECONDS.toDays(delta);
            if (days < 31) {
                return res.getQuantityString(R.plurals.time_delta_days, (int) days, (int) days);
            }

            // days / 30 is already integer division: 45 days gives 1 month and 75 days gives 2.
            int months = (int) (Math.floor(days / 30));
            return res.getQuantityString(R.plurals.time_delta_months, months, months);
        }
        return "";
    }
}
