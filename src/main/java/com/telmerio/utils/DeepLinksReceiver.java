/*
 * Turns an incoming push Intent into a PendingIntent that opens the screen named by its deep link.
 * buildDeeplinkIntent starts from a MainActivity intent and reports the tap to MixPanelHelper. It
 * then tests the link against the URL patterns in a fixed order and either swaps in another
 * activity or adds ACTION and id extras read through LinksUtils. The chosen intent is wrapped with
 * its parent stack by TaskStackBuilder. The context and link are kept in fields during the call,
 * and handleMixPanelEvent reads the context field, so it only works after buildDeeplinkIntent has
 * set it.
 */
package com.telmerio.utils;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.telmerio.features.activities.HelpCentreActivity;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.training.TrainingGroupActivity;
import com.telmerio.features.training.TrainingSessionViewActivity;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.List;
import java.util.Random;

public class DeepLinksReceiver {

    private static final String LOG_TAG = DeepLinksReceiver.class.getName();
    /**
     * Action string a push intent must carry for its deep link to be read; LinksUtils.simulate
     * broadcasts the same literal.
     */
    public static final String ACTION_PUSH = "com.telmerio.manager.PUSH";

    /**
     * Prefix of every pattern below. The patterns are regular expressions that String.matches
     * tests against the whole link, so \d+ takes one or more digits and .+ takes any text, slashes
     * included.
     */
    public static final String BASE_DEEP_LINK = "pitcheromanager://";

    /* training screens */
    public static final String TRAINING_SESSION_SCREEN = BASE_DEEP_LINK + "clubs/\\d+/training/sessions/\\d+";
    public static final String TRAINING_SESSIONS_SCREEN = BASE_DEEP_LINK + "clubs/\\d+/training/sessions";
    public static final String TRAINING_SCREEN_FORMAT = BASE_DEEP_LINK + "clubs/\\d+/training";
    public static final String TRAINING_GROUP_SCREEN = BASE_DEEP_LINK + "clubs/\\d+/training/groups/\\d+";
    public static final String MESSAGES_CREATE_SCREEN = BASE_DEEP_LINK + "/messages/create";
    public static final String CLUB_MESSAGE_SCREEN = BASE_DEEP_LINK + "clubs/\\d+/messages/\\d+";
    public static final String CLUB_MESSAGES_CREATE_SCREEN = BASE_DEEP_LINK + "clubs/\\d+/messages/create";
    /**
     * The four fixture patterns differ only in their last segment, which must end the link. A link
     * ending in /score matches FIXTURE_SCORE, while the update-score link goes on past it and
     * falls to UPDATE_FIXTURE_SCORE.
     */
    public static final String MATCH_INFORMATION = BASE_DEEP_LINK + "clubs/\\d+/team/\\d+/fixture/.+/match-info";
    public static final String FIXTURE_SCORE = BASE_DEEP_LINK + "clubs/\\d+/team/\\d+/fixture/.+/score";
    public static final String FIXTURE_AVAILABILITY = BASE_DEEP_LINK + "clubs/\\d+/team/\\d+/fixture/.+/availability";
    public static final String FIXTURE_TEAM_SELECTION = BASE_DEEP_LINK + "clubs/\\d+/team/\\d+/fixture/.+/selection";
    public static final String HELP_CENTER = BASE_DEEP_LINK + "help-centre";
    public static final String HELP_CENTER_ARTICLE = BASE_DEEP_LINK + "help-centre/knowledge-base/\\d+";
    /**
     * The text after availability/ becomes the DATE extra through getAvailabilityDate.
     */
    public static final String PUSH_AVAILABILITY = BASE_DEEP_LINK + "clubs/\\d+/availability/.+";
    /**
     * The \? matches the literal query separator, and status=.+ requires a non-empty status value.
     */
    public static final String UPDATE_FIXTURE_SCORE = BASE_DEEP_LINK + "clubs/\\d+/team/\\d+/fixture/.+/score/update-score\\?status=.+";
    /**
     * Both fields are set during buildDeeplinkIntent and keep the values of the last call.
     */
    private Context context;
    private String deepLink;

    /**
     * Try to create an {@link Intent} based on the deep link or if no deep link the default action
     *
     * @param intent the received push intent, may be null
     * @return a pending intent opening the matching screen
     */
    public PendingIntent buildDeeplinkIntent(final Context context, final Intent intent) {
        // Stored first because handleMixPanelEvent reads this field rather than taking the context
        // as a parameter.
        this.context = context;
        // Default target: a null intent, a different action or a push without a deep link all open
        // MainActivity with no extras.
        Intent mainIntent = new Intent(context, MainActivity.class);

        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getAction()) &&
                    intent.getAction().equals(ACTION_PUSH)) {

                handleMixPanelEvent(intent);

                // This flag and the marker go only on the original MainActivity intent. Branches
                // that keep it (training, availability, no match) carry both, while branches that
                // build a new Intent drop them until the marker is put back below.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.putExtra(ExtraNames.DEEP_LINK, true);
                if (intent.hasExtra(ExtraNames.DEEP_LINK)) {
                    deepLink = intent.getStringExtra(ExtraNames.DEEP_LINK);
                    if (deepLink.matches(TRAINING_SESSION_SCREEN)) {
                        mainIntent = new Intent(context, TrainingSessionViewActivity.class);
                        mainIntent.putExtra(ExtraNames.SESSION_ID, LinksUtils.getSessionId(deepLink));
                    } else if (deepLink.matches(TRAINING_SESSIONS_SCREEN)) {
                        // The sessions list opens TrainingGroupActivity with no group id.
                        mainIntent = new Intent(context, TrainingGroupActivity.class);
                    } else if (deepLink.matches(TRAINING_SCREEN_FORMAT)) {
                        mainIntent.putExtra("ACTION", "training_screen");
                    } else if (deepLink.matches(TRAINING_GROUP_SCREEN)) {
                        mainIntent = new Intent(context, TrainingGroupActivity.class);
                        // The group id is put as a String; an id too large for an int gives "-1".
                        mainIntent.putExtra(ExtraNames.TRAINING_GROUP_ID, String.valueOf(LinksUtils.getGroupId(deepLink)));
                    } else if (deepLink.matches(PUSH_AVAILABILITY)) {
                        mainIntent.putExtra("ACTION", "availability_screen");
                        // getAvailabilityDate takes the last path segment, so for
                        // clubs/5/availability/abc the extra is abc.
                        mainIntent.putExtra(ExtraNames.DATE, getAvailabilityDate(deepLink));
                    } else if (deepLink.matches(MESSAGES_CREATE_SCREEN) || deepLink.matches(CLUB_MESSAGES_CREATE_SCREEN)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "club_messages_create_screen");
                    } else if (deepLink.matches(CLUB_MESSAGE_SCREEN)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "club_message_screen");
                        mainIntent.putExtra(ExtraNames.CONVERSATION_ID, LinksUtils.getConversationId(deepLink));
                    } else if (deepLink.contains("/members/applications")) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "membership_requests");
                    } else if (deepLink.matches(MATCH_INFORMATION)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "match_information");
                        // For clubs/3/team/7/fixture/f1/match-info, getFixtureId gives f1 as a
                        // String and getTeamId gives 7 as an int.
                        mainIntent.putExtra("FIXTURE_ID", LinksUtils.getFixtureId(deepLink));
                        mainIntent.putExtra("TEAM_ID", LinksUtils.getTeamId(deepLink));
                    } else if (deepLink.matches(FIXTURE_SCORE)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "fixture_score");
                        mainIntent.putExtra("FIXTURE_ID", LinksUtils.getFixtureId(deepLink));
                        mainIntent.putExtra("TEAM_ID", LinksUtils.getTeamId(deepLink));
                    } else if (deepLink.matches(FIXTURE_AVAILABILITY)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "fixture_availability");
                        mainIntent.putExtra("FIXTURE_ID", LinksUtils.getFixtureId(deepLink));
                        mainIntent.putExtra("TEAM_ID", LinksUtils.getTeamId(deepLink));
                    } else if (deepLink.matches(FIXTURE_TEAM_SELECTION)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "fixture_team_selection");
                        mainIntent.putExtra("FIXTURE_ID", LinksUtils.getFixtureId(deepLink));
                        mainIntent.putExtra("TEAM_ID", LinksUtils.getTeamId(deepLink));
                    } else if (deepLink.matches(HELP_CENTER)) {
                        // Both help centre links open HelpCentreActivity with no article id extra.
                        mainIntent = new Intent(context, HelpCentreActivity.class);
                    } else if (deepLink.matches(HELP_CENTER_ARTICLE)) {
                        mainIntent = new Intent(context, HelpCentreActivity.class);
                    } else if (deepLink.matches(UPDATE_FIXTURE_SCORE)) {
                        mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("ACTION", "update_fixture_score");
                        // For clubs/3/team/7/fixture/f1/score/update-score?status=FT this gives
                        // fixture f1, status FT, team 7 and club 3, the last read from the segment
                        // after clubs.
                        mainIntent.putExtra("FIXTURE_ID", LinksUtils.getFixtureId(deepLink));
                        mainIntent.putExtra("FIXTURE_STATUS", LinksUtils.getFixtureStatus(deepLink));
                        mainIntent.putExtra("TEAM_ID", LinksUtils.getTeamId(deepLink));
                        mainIntent.putExtra("CLUB_ID", LinksUtils.getClubsId(deepLink));
                    } else {
                        // An unmatched link still opens MainActivity with the marker but no
                        // ACTION.
                        Log.e(LOG_TAG, "Deep link did not match any action - " + deepLink);
                    }
                    // MainActivity.handleDeepLink opens the ACTION only with this marker, which a
                    // branch that made a new Intent above no longer carries.
                    mainIntent.putExtra(ExtraNames.DEEP_LINK, true);
                }
            }
        }
        // A random request code keeps each PendingIntent distinct. Otherwise a later notification
        // with an equal intent would overwrite this one's extras through FLAG_UPDATE_CURRENT.
        int requestID = new Random().nextInt();

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Puts the manifest-declared parent activities ahead of the target, so Back from the
        // opened screen walks up that chain instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(mainIntent);

        // FLAG_IMMUTABLE exists from API 23 (M), so older releases get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return stackBuilder.getPendingIntent(requestID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return stackBuilder.getPendingIntent(requestID, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String getAvailabilityDate(String deepLink) {
        // Uri.parse takes the text after // up to the next slash as the host, so clubs is not a
        // path segment; the last remaining segment is returned.
        Uri url = Uri.parse(deepLink);
        List<String> pathSegments = url.getPathSegments();
        return pathSegments.get(pathSegments.size() - 1);
    }

    private void handleMixPanelEvent(Intent intent) {
        // Reports the tap only when the boolean extra mixpanel is true. The name comes from
        // MIX_PANEL_DATA, and the deep link, read again here, is null when absent.
        if (intent.hasExtra("mixpanel") && intent.getBooleanExtra("mixpanel", false)) {
            String mixPanelName = intent.getStringExtra(ExtraNames.MIX_PANEL_DATA);
            String deepLink = null;
            if (intent.hasExtra(ExtraNames.DEEP_LINK)) {
                deepLink = intent.getStringExtra(ExtraNames.DEEP_LINK);
            }
            MixPanelHelper.notificationActioned(context, mixPanelName, deepLink);
        }
    }
}
