/*
 * Reads ids and query values out of deep-link strings. getId splits the link on "/" and returns
 * the segment right after the first segment equal to the keyword, or "-1". The typed getters parse
 * that text and fall back to -1, and getOption pulls a query value by regex. simulate posts a
 * notification that broadcasts a PUSH intent, for trying deep links on a device.
 */
package com.telmerio.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telmerio.manager.R;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinksUtils {

    public static long getZenDeskArticleId(String url) {
        return getLongId(url, "knowledge-base");
    }

    /**
     * Segments are compared whole, so "team" does not match "teams"; links using the plural need
     * getTeamsId.
     */
    public static int getTeamId(String url) {
        return getIntId(url, "team");
    }

    public static int getTeamsId(String url) {
        return getIntId(url, "teams");
    }

    public static String getFixturesId(String url) {
        return getId(url, "fixtures");
    }

    public static String getFixtureId(String url) {
        return getId(url, "fixture");
    }

    public static String getFixtureStatus(String url) {
        return getOption(url, "status");
    }

    public static int getClubsId(String url) {
        return getIntId(url, "clubs");
    }

    public static int getClubId(String url) {
        return getIntId(url, "club");
    }

    public static int getSessionId(String url) {
        return getIntId(url, "sessions");
    }

    public static int getGroupId(String url) {
        return getIntId(url, "groups");
    }

    public static int getConversationId(String url) {
        return getIntId(url, "messages");
    }

    /**
     * Returns -1 when the keyword is missing or is the last segment, or when the text is not a
     * number or does not fit in an int. A real id of -1 therefore cannot be told apart.
     */
    private static int getIntId(String url, String compareValue) {
        String valueString = getId(url, compareValue);
        int value;
        try {
            value = Integer.parseInt(valueString);
        } catch (NumberFormatException e) {
            return -1;
        }
        return value;
    }

    private static long getLongId(String url, String compareValue) {
        String valueString = getId(url, compareValue);
        long value;
        try {
            value = Long.parseLong(valueString);
        } catch (NumberFormatException e) {
            return -1;
        }
        return value;
    }

    private static String getId(String url, String compareValue) {
        if (url != null && !url.isEmpty()) {
            String[] splited = url.split("/");
            boolean getSessionIdFormat = false;
            for (String part : splited) {
                if (getSessionIdFormat) {
                    return part;
                } else if (part.equals(compareValue)) {
                    getSessionIdFormat = true;
                }
            }
        }

        return "-1";
    }

    private static String getOption(String link, String compareValue) {
        // The keyword goes into the regex as is. The greedy .+ stops only at a line end, so for
        // ?status=FT&x=1 the result is FT&x=1. No match gives an empty string, unlike getId's
        // "-1".
        Pattern pattern = Pattern.compile(compareValue + "=(.+)");
        Matcher matcher = pattern.matcher(link);
        String result = "";
        if (matcher.find()) {
            result = matcher.group(1);
        }
        return result;
    }

    public static void simulate(Context context, String deepLink) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle("This is a deep link test notification");
        builder.setContentText("It won't appear in production versions");
        Intent intent = new Intent();
        intent.setAction("com.telmerio.manager.PUSH");
        // The caller passes the link without the scheme, which is prepended here.
        intent.putExtra(ExtraNames.DEEP_LINK, "pitcheromanager://" + deepLink);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code is the current time in milliseconds cut to an int, so each
            // simulated notification gets its own PendingIntent.
            builder.setContentIntent(PendingIntent.getBroadcast(
                    context, (int) new Date().getTime(), intent, PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentIntent(PendingIntent.getBroadcast(
                    context, (int) new Date().getTime(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        builder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed notification id, so each new simulation replaces the previous notification.
        notificationManager.notify(123, builder.build());
    }
}
