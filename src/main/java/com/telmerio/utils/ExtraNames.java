/*
 * Holds the string keys shared by intents, bundles and SharedPreferences, so writer and reader use
 * the same text. DeepLinksReceiver puts keys equal to ACTION, FIXTURE_ID, TEAM_ID, CLUB_ID,
 * FIXTURE_STATUS, SESSION_ID, TRAINING_GROUP_ID, CONVERSATION_ID and DATE on the intents it
 * builds. PreferenceUtils stores CURRENT_CLUB, USER_DENIED_UPDATE_TIMESTAMP and
 * MATCH_EVENTS_SETTINGS_SHARE_UPDATES.
 */
package com.telmerio.utils;

public class ExtraNames {

    public static final String ACCESS_TOKEN = "accessToken";
    public static final String DEVICE_UUID = "deviceUuid";

    public static final String LOGIN_STATUS = "login_status";
    /**
     * Preference key for the selected club id; PreferenceUtils returns -1 when it is unset.
     */
    public static final String CURRENT_CLUB = "current_club";

    public static final String IMG_URL = "IMG_URL";
    public static final String TRANSITION_NAME = "TRANSITION_NAME";
    public static final String CLUB_ID = "CLUB_ID";

    public static final String MEMBER = "MEMBER";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String SHOW_TEAMS = "SHOW_TEAMS";
    public static final String DELETE_ALL = "DELETE_ALL";
    /**
     * Preference key for a long timestamp, read as -1 when unset or when no context is given.
     */
    public static final String USER_DENIED_UPDATE_TIMESTAMP = "user_denied_update_timestamp";

    public final static String MINUTE = "MINUTE";
    public final static String HOUR = "HOUR";

    public final static String FIXTURE = "FIXTURE";
    /**
     * DeepLinksReceiver writes the literal "FIXTURE_ID" with a String value, so this constant and
     * that literal must stay equal.
     */
    public final static String FIXTURE_ID = "FIXTURE_ID";
    public final static String SUGGESTED_SCORE = "SUGGESTED_SCORE";
    public final static String TEAM_ID = "TEAM_ID";
    public final static String TEAM_NAME = "TEAM_NAME";
    public final static String IS_ADDING_POINTS = "IS_ADDING_POINTS";


    //Training sessions
    public final static String ERROR_MESSAGE = "ERROR_MESSAGE";
    public final static String REQUEST_CREATE_SESSION = "REQUEST_CREATE_SESSION";
    public final static String RECURRENT_UNTIL = "RECURRENT_UNTIL";
    public final static String EVENT = "EVENT";
    public final static String SESSION_ID = "SESSION_ID";
    /**
     * Put as a String by DeepLinksReceiver, while SESSION_ID and CONVERSATION_ID are put as ints,
     * so a reader must use the matching getter.
     */
    public final static String TRAINING_GROUP_ID = "TRAINING_GROUP_ID";

    //Calendar
    public final static String DATE = "DATE";
    public final static String DAY = "DAY";
    public final static String MONTH = "MONTH";
    public final static String YEAR = "YEAR";

    public final static String INT_VALUE = "INT_VALUE";
    public final static String PICKER_TYPE = "PICKER_TYPE";
    public final static String INDEX = "INDEX";
    public final static String TOKEN = "TOKEN";
    public final static String LABELS = "LABELS";
    public final static String INDICES = "INDICES";

    /**
     * The stored text is AND_NOTIFY, not the constant's name; code reading the extra by literal
     * must use that text.
     */
    public static final String SEND_NOTIFICATION = "AND_NOTIFY";
    public static final String RECURRENCE_INTERVAL = "RECURRENCE_INTERVAL";
    public static final String RECURRENCE_UNIT = "RECURRENCE_UNIT";
    public static final String RECURRENT_NUMBER_LABEL = "RECURRENT_NUMBER_LABEL";

    public static final String SESSION = "SESSION";
    /**
     * Carries two types: the incoming push holds the link as a String, while the intent
     * DeepLinksReceiver builds holds a boolean true under the same key.
     */
    public static final String DEEP_LINK = "DEEP_LINK";
    public static final String NOTE = "NOTE";

    public final static String TITLE = "TITLE";
    public static final String MODE = "MODE";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";

    public final static String IS_STATUS_FT_C_P_A = "IS_STATUS_FT_C_P_A";

    public static final String MULTIPLE_SELECTION_MODE = "MULTIPLE_SELECTION_MODE";

    public static final String FIXTURE_STATUS = "FIXTURE_STATUS";

    public static final String FILTER_ID = "FILTER_ID";

    /**
     * Same text as the literal "ACTION" that DeepLinksReceiver writes.
     */
    public static final String ACTION = "ACTION";

    /**
     * Used as a prefix; PreferenceUtils appends _ and the fixture id, giving one key per fixture.
     */
    public static final String MATCH_EVENTS_SETTINGS_SHARE_UPDATES = "match_events_settings_share_updates";
    public static final String SECOND = "SECOND";
    public static final String STATUS = "STATUS";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    /**
     * Read by DeepLinksReceiver as the event name passed to MixPanelHelper.
     */
    public static final String MIX_PANEL_DATA = "mix_panel_data";
    public static final String TRAINING_GROUP_NAME = "TRAINING_GROUP_NAME";
    public static final String CONVERSATION_ID = "CONVERSATION_ID";
    public static final String MATCH_EVENT_ID = "MATCH_EVENT_ID";
}
