/*
 * Match period with a number, a duration and a name, plus static helpers over a list of periods.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Period extends BaseResponse {
    @SerializedName("period") public int id;
                              public int duration;
                              public String name;

    /**
     * Sums the durations of list entries before index period: with durations 45 and 45, period 0
     * gives 0, period 1 gives 45, and 2 or more gives 90. List positions decide, not period ids.
     */
    public static int getPeriodStartTime(List<Period> periodList, int period) {
        int startTime = 0;
        for (int i = 0; i < periodList.size(); i++) {
            if (i < period) {
                startTime = startTime + periodList.get(i).duration;
            }
        }

        return startTime;
    }

    /**
     * Returns the id of the first period whose name matches exactly, or -1 when none does.
     */
    public static int getIdFromName(List<Period> periodList, String name) {
        for (Period period: periodList) {
            if (period.name.equals(name)) {
                return period.id;
            }
        }

        return -1;
    }
}
