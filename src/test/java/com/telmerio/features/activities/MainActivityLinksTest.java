/*
 * Drives the main screen from outside the app and checks each route by the fragment or activity it
 * lands on. push builds a data message as FCM would deliver it, feeds it to NotificationsService,
 * and returns the top intent of the task the notification would open. open starts MainActivity on
 * such an intent, and shown reads whatever sits in fragment_holder. view resolves an https URL
 * through the package manager, so the app's own link filters, not the test, pick MainActivity.
 */
package com.telmerio.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.telmerio.AppTestCase;
import com.telmerio.features.availability.PlayersOnDateFragment;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.features.matchCentre.scoring.ScoreFragment;
import com.telmerio.features.matchCentre.scoring.UpdateScoreFragment;
import com.telmerio.features.matchCentre.teamSelection.SelectionTabsFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.messages.ConversationFragment;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.features.training.TrainingGroupActivity;
import com.telmerio.features.training.TrainingMainFragment;
import com.telmerio.features.training.TrainingSessionViewActivity;
import com.telmerio.manager.R;
import com.telmerio.services.notifications.NotificationsService;
import com.telmerio.utils.DeepLinksReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The main screen opened from outside: a push notification's deep link (NotificationsService,
 * DeepLinksReceiver, MainActivity.handleDeepLink) and an https app link (MainActivity.handleAppLinks).
 */
public class MainActivityLinksTest extends AppTestCase {

    /**
     * Every deep link below is built on the receiver's own base, so the links follow whatever base
     * DeepLinksReceiver declares.
     */
    private static final String LINK = DeepLinksReceiver.BASE_DEEP_LINK;
    /**
     * Counts pushes sent without an explicit id. JUnit makes a new instance for each test method,
     * so the count starts at zero in every test.
     */
    private int pushes;

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensTheConversation() {
        signInToMain();
        // Id 42 is passed so the notification can be fetched by that number below; the returned
        // intent is what a tap would start.
        Intent tapped = push("Coach Lee", "Training moves to the sports hall", LINK + "clubs/1/messages/1", "42");

        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The test relies on the service posting each notification under the number given as
        // push_message_id.
        Notification shown = shadowOf(notifications).getNotification(42);
        assertEquals(NotificationsService.GENERAL_CHANNEL_ID, shown.getChannelId());
        assertEquals("General", notifications.getNotificationChannel(NotificationsService.GENERAL_CHANNEL_ID).getName());
        assertEquals("Coach Lee", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Training moves to the sports hall", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Starting the saved intent plays the part of the tap; open first checks that the intent
        // targets MainActivity.
        MainActivity main = open(tapped).get();
        // Both conditions are needed: the conversation fragment can appear before its messages
        // arrive from the server.
        waitUntil("the conversation", () -> shown(main) instanceof ConversationFragment
                && texts(main).contains("Thanks, I will be there."));
        capture(main, "push-conversation");
        assertTrue(texts(main).contains("Training moves to the sports hall on Thursday."));

        // Without a title the notification takes the default one.
        push(null, "Something happened", LINK + "clubs/1/training", "43");
        assertEquals("New notification", shadowOf(notifications).getNotification(43).extras
                .getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void eachPushLinkOpensItsScreen() {
        signInToMain();
        // Today's date as zero-padded year-month-day, the form the availability link carries.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date());
        // Shared fixture prefix ending in a slash, so each suffix below is appended directly.
        String fixture = LINK + "clubs/1/team/11/fixture/103-11/";
        // Each row pairs a link with the fragment that must end up in fragment_holder. The rows
        // include a path with a leading slash after the base, a path with a query string, and an
        // unknown path that must fall back to MatchCentreFragment.
        Object[][] links = {
                {LINK + "clubs/1/training", TrainingMainFragment.class},
                {LINK + "clubs/1/availability/" + today, PlayersOnDateFragment.class},
                {LINK + "/messages/create", CreateMessageFragment.class},
                {LINK + "clubs/1/messages/create", CreateMessageFragment.class},
                {LINK + "clubs/1/messages/2", ConversationFragment.class},
                {LINK + "clubs/1/members/applications", MembershipFragment.class},
                {fixture + "match-info", MatchFragment.class},
                {LINK + "clubs/1/team/11/fixture/101-11/score", ScoreFragment.class},
                {fixture + "availability", PlayersOnDateFragment.class},
                {fixture + "selection", SelectionTabsFragment.class},
                {LINK + "clubs/1/team/11/fixture/101-11/score/update-score?status=ft", UpdateScoreFragment.class},
                {LINK + "clubs/1/no-such-screen", MatchCentreFragment.class},
        };
        for (Object[] link : links) {
            // Each link gets a new MainActivity; with no id given, push numbers the notification
            // from the counter.
            ActivityController<MainActivity> opened = open(push("Club", "News", (String) link[0], null));
            MainActivity main = opened.get();
            // isInstance is used, so a subclass of the expected fragment also passes.
            waitUntil(link[0] + " to open " + link[1], () -> ((Class<?>) link[1]).isInstance(shown(main)));
            // Membership links must also land on the pager's second page (index 1), not just on
            // the fragment.
            if (link[1] == MembershipFragment.class) {
                // the requests tab
                waitUntil("the requests tab", () -> viewPager(shown(main).getView()).getCurrentItem() == 1);
            }
            // Each activity is taken down through pause, stop and destroy before the next link, so
            // instances do not pile up across the loop.
            opened.pause().stop().destroy();
        }

        // Screens of their own, over the main screen.
        assertEquals(3, assertOpens(TrainingSessionViewActivity.class, LINK + "clubs/1/training/sessions/3").getIntExtra("SESSION_ID", -1));
        // These links must build a task whose top is the named activity rather than MainActivity.
        // The session link above must carry the path's number as the int extra 3, and the group
        // link below must carry it as the string "2".
        assertOpens(TrainingGroupActivity.class, LINK + "clubs/1/training/sessions");
        assertEquals("2", assertOpens(TrainingGroupActivity.class, LINK + "clubs/1/training/groups/2").getStringExtra("TRAINING_GROUP_ID"));
        // Both the bare help-centre link and a deeper knowledge-base path must resolve to
        // HelpCentreActivity.
        assertOpens(HelpCentreActivity.class, LINK + "help-centre");
        assertOpens(HelpCentreActivity.class, LINK + "help-centre/knowledge-base/1234");

        // A fixture the server does not have: the main screen says so.
        MainActivity main = open(push("Club", "News", LINK + "clubs/1/team/11/fixture/999-11/match-info", null)).get();
        // A ProgressDialog is itself an AlertDialog, so it is excluded; the wait ends only on a
        // showing error box.
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog error = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's body text is read from the platform's android.R.id.message view.
        String message = ((TextView) error.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Could not load fixture"));
        // Dismissing with the positive button must leave the main screen on MatchCentreFragment.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shown(main) instanceof MatchCentreFragment);
    }

    @Test
    public void anAdminSiteLinkOpensTheRequestsOrTheTeamSheetInTheApp() {
        // Both links go through view, so this also checks that the manifest sends these URLs to
        // MainActivity.
        signInToMain();
        MainActivity requests = open(view("https://www.clubhub.example/admin/club/1/membership/requests")).get();
        waitUntil("the membership requests", () -> shown(requests) instanceof MembershipFragment
                && viewPager(shown(requests).getView()).getCurrentItem() == 1);
        capture(requests, "app-link-requests");

        MainActivity selection = open(view("https://www.clubhub.example/admin/club/1/teams/11/fixtures/103-11/selection")).get();
        waitUntil("the team sheet", () -> shown(selection) instanceof SelectionTabsFragment);
        capture(selection, "app-link-selection");
        // the fixture's hub is under the team sheet, for back
        selection.getSupportFragmentManager().popBackStackImmediate();
        // Popping one back-stack entry must reveal MatchFragment, so the link must push the
        // fixture hub before the team sheet.
        assertTrue(shown(selection) instanceof MatchFragment);
    }

    /** An https link tapped elsewhere: the system picks the app's activity that takes it. */
    private static Intent view(String url) {
        // CATEGORY_BROWSABLE matches a link tapped in a browser, so only filters that accept
        // browsable intents can resolve it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0, resolveActivity returns the single best match; the assert below requires
        // it to be MainActivity.
        ResolveInfo target = context().getPackageManager().resolveActivity(intent, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit, which open checks through getComponent.
        return intent.setClassName(context(), target.activityInfo.name);
    }

    /**
     * A push message as FCM hands it to the app's messaging service; returns the intent of the
     * screen its notification opens when tapped (the top of the task it builds).
     */
    private Intent push(String title, String message, String deepLink, String messageId) {
        // title is left out when null so the service's fallback title can be tested; message,
        // badge and message_type are always sent.
        Map<String, String> data = new HashMap<>();
        if (title != null) {
            data.put("title", title);
        }
        data.put("message", message);
        data.put("badge", "3");
        data.put("message_type", "club_message");
        // A given id is used as it is. Otherwise ids run 1001, 1002 and so on, because the counter
        // is incremented before it is added to 1000.
        String id = messageId != null ? messageId : String.valueOf(1000 + ++pushes);
        // custom is JSON built by string concatenation, so deepLink and id must not contain quotes
        // or backslashes.
        data.put("custom", "{\"deep_link\": \"" + deepLink + "\", \"push_message_id\": \"" + id + "\"}");
        // setupService creates a fresh service for each push.
        NotificationsService service = Robolectric.setupService(NotificationsService.class);
        service.onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com").setData(data).build());
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Integer.parseInt throws on a non-numeric id, so push_message_id must be digits; the
        // notification is looked up under that number.
        Notification notification = shadowOf(notifications).getNotification(Integer.parseInt(id));
        // The content intent's saved intents form the task in order; the last one is the top
        // screen that a tap shows.
        Intent[] task = shadowOf(notification.contentIntent).getSavedIntents();
        return task[task.length - 1];
    }

    /**
     * The deep link is used as the assertion message, so a failing call names its link. The intent
     * is returned so callers can check its extras.
     */
    private Intent assertOpens(Class<? extends Activity> screen, String deepLink) {
        Intent intent = push("Club", "News", deepLink, null);
        assertEquals(deepLink, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ActivityController<MainActivity> open(Intent intent) {
        // Any intent aimed elsewhere fails here instead of starting the wrong activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity from creation through to visible; idle then lets posted work,
        // such as fragment transactions, run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static Fragment shown(FragmentActivity main) {
        // Idling first commits pending fragment transactions. The result is the fragment in
        // fragment_holder, or null if there is none.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /**
     * Depth-first search in child order for the first ViewPager at or under the view, or null if
     * none. A ViewPager is returned without searching inside it.
     */
    private static ViewPager viewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = viewPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
