package com.telmerio.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.login.PlayServicesOnDevice;
import com.telmerio.api.ClubAPI;
import com.telmerio.features.activities.login.LoginMenuActivity;
import com.telmerio.features.activities.login.RolesManager;
import com.telmerio.features.activities.logout.LogoutActivity;
import com.telmerio.features.availability.AvailabilityFragment;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.messages.MessagesFragment;
import com.telmerio.features.training.TrainingMainFragment;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = PlayServicesOnDevice.class)
public class MainActivityTest extends AppTestCase {

    private static final String CLUB_APP_STORE = "https://play.google.com/store/apps/details?id=com.telmerio.ph";

    /** The club the drawer's header shows. */
    public static String clubInHeader(Activity main) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        return String.valueOf(((TextView) navigation.getHeaderView(0).findViewById(R.id.line1)).getText());
    }

    @Test
    public void startLoadsTheClubsTeamsAndSportWithThePrimaryClubFirst() {
        MainActivity main = (MainActivity) signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(clubInHeader(main)));
        ClubAPI clubs = main.mClubApi;
        waitUntil("its teams and sport", () -> clubs.getAdminTeams() != null && clubs.getCurrentSportInfo() != null);

        assertEquals(2, clubs.getStoredClubList().adminClubs.size());
        assertEquals(2, clubs.getAdminTeams().size());
        assertEquals("Football", clubs.getCurrentSportInfo().sportName);
        assertEquals("Morgan Example", clubs.userName);
        assertFalse(dialogShowing());
    }

    @Test
    public void aUserWithNoClubToManageIsOfferedTheClubAppOrLogOut() {
        // A session kept from a sign-in when the user still had a manager role.
        context();
        AccessTokenManager.updateAPIToken(server.token("pending@example.com", 3600));
        RolesManager.INSTANCE.setLoginStatus(RolesManager.Status.LOGGED_IN_ACTIVE_MANAGER_ROLES);
        Activity main = next(launch());

        AlertDialog dialog = waitForDialog();
        String texts = dialogTexts(dialog);
        assertTrue(texts, texts.contains("No clubs to manage"));
        assertEquals("Download the club app", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity logout = next(main);
        assertTrue(logout instanceof LogoutActivity);
        assertTrue(next(logout) instanceof LoginMenuActivity);
    }

    @Test
    public void aNetworkErrorAtStartOffersTryAgain() {
        context();
        AccessTokenManager.updateAPIToken(server.token(MANAGER, 3600));
        server.stop();
        Activity main = next(launch());

        AlertDialog dialog = waitForDialog();
        String texts = dialogTexts(dialog);
        assertTrue(texts, texts.contains("Could not load your clubs. Please check your connection."));

        server.restart();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(clubInHeader(main)));
    }

    @Test
    public void drawerAndBottomBarOpenTheirScreens() {
        MainActivity main = (MainActivity) signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(clubInHeader(main)));
        capture(main, "main");
        assertEquals(MatchCentreFragment.class, shown(main));
        assertEquals("Match centre", String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getTitle()));

        int[] items = {R.id.nav_bar_availability, R.id.nav_bar_communication, R.id.nav_bar_training,
                R.id.nav_bar_membership, R.id.nav_bar_match_centre};
        Class<?>[] screens = {AvailabilityFragment.class, MessagesFragment.class, TrainingMainFragment.class,
                MembershipFragment.class, MatchCentreFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer(main, items[i]);
            assertEquals(screens[i], shown(main));
        }
        for (int i = 0; i < items.length; i++) {
            tap(main, items[i]);
            assertEquals(screens[i], shown(main));
        }

        drawer(main, R.id.nav_bar_help_centre);
        assertEquals(HelpCentreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer(main, R.id.nav_bar_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        drawer(main, R.id.nav_bar_logout);
        AlertDialog confirm = waitForDialog();
        assertTrue(dialogTexts(confirm).contains("Do you want to log out?"));
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertTrue(AccessTokenManager.isLoggedIn());
    }

    @Test
    public void drawerOpensTheClubAppOrItsStorePage() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_club_app);
        assertEquals(CLUB_APP_STORE, shadowOf(main).getNextStartedActivity().getDataString());

        ShadowPackageManager packages = shadowOf(context().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.telmerio.ph";
        packages.installPackage(info);
        ComponentName launcher = new ComponentName("com.telmerio.ph", "com.telmerio.ph.MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        drawer(main, R.id.nav_bar_club_app);
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheFirstCall() {
        context();
        String expired = server.token(MANAGER, -60);
        AccessTokenManager.updateAPIToken(expired);
        Activity main = next(launch());

        waitUntil("the current club", () -> "Riverside Rovers FC".equals(clubInHeader(main)));
        assertNotEquals(expired, AccessTokenManager.getToken().token);
        assertTrue(AccessTokenManager.isLoggedIn());
    }

    @Test
    public void aTokenTheServerRefusesLogsTheUserOut() {
        context();
        String valid = server.token(MANAGER, 3600);
        AccessTokenManager.updateAPIToken(valid.substring(0, valid.lastIndexOf('.') + 1) + "forged");
        next(launch());

        Activity logout = waitForLogout();
        assertTrue(next(logout) instanceof LoginMenuActivity);
        assertFalse(AccessTokenManager.isLoggedIn());
    }

    @Test
    public void anExpiredTokenTheServerWillNotRefreshEndsTheSession() {
        context();
        String expired = server.token(MANAGER, -60);
        AccessTokenManager.updateAPIToken(expired.substring(0, expired.lastIndexOf('.') + 1) + "forged");
        next(launch());

        waitUntil("the message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        Activity logout = waitForLogout();
        assertTrue(next(logout) instanceof LoginMenuActivity);
        assertFalse(AccessTokenManager.isLoggedIn());
    }

    /** The log-out screen, started from the application or from the main screen. */
    private Activity waitForLogout() {
        waitUntil("the log-out screen", () -> shadowOf((android.app.Application) context()).peekNextStartedActivity() != null);
        Intent intent = shadowOf((android.app.Application) context()).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    private static Class<?> shown(MainActivity main) {
        idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        return fragment == null ? null : fragment.getClass();
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing();
    }

    private static AlertDialog waitForDialog() {
        waitUntil("a dialog", MainActivityTest::dialogShowing);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogTexts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
