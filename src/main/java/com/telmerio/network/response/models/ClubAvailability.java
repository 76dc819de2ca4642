package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

/**
 * The club's availability counts per date, keyed by the date as yyyy-MM-dd, in date order.
 */
public class ClubAvailability extends BaseResponse {

    @SerializedName("dates")
    public Map<String, AvailabilityOnDate> dates;

    /**
     * How many members gave each status on one date.
     */
    public static class AvailabilityOnDate extends BaseResponse {
        /**
         * May be missing; the adapter then parses the map key.
         */
        @SerializedName("date")
        public Date date;

        @SerializedName("available")
        public int available;

        @SerializedName("unavailable")
        public int unavailable;

        @SerializedName("not_sure")
        public int notSure;

        @SerializedName("not_set")
        public int notSet;
    }
}
