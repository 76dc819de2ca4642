/*
 * Robolectric tests of the login menu the app starts on. They check its four buttons, and that a
 * stored session goes straight to the main screen, or to the holding screen when the pending
 * status was kept. They also check that Create an account opens the club app or its store page,
 * and that Create a club opens the browser. The helpers press the bottom sheet's button and
 * install a fake club app.
 */
package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Applied to every test, so the Play services check always passes.
 */
@Config(shadows = PlayServicesOnDevice.class)
public class LoginMenuActivityTest extends AppTestCase {

    /**
     * Package name of the club app, used for both the store link and the fake install.
     */
    private static final String CLUB_APP = "com.telmerio.ph";

    @Test
    public void startShowsTheLoginMenu() {
        Activity launcher = launch();

        assertTrue(launcher instanceof LoginMenuActivity);
        for (int id : new int[]{R.id.signIn, R.id.createAccount, R.id.createClub, R.id.privacyPolicy}) {
            assertEquals(View.VISIBLE, launcher.findViewById(id).getVisibility());
        }
        String texts = texts(launcher);
        assertTrue(texts, texts.contains("Sign in") && texts.contains("Create an account")
                && texts.contains("Create a club") && texts.contains("Privacy policy"));
    }

    @Test
    public void aStoredSessionGoesStraightOnByItsRoles() {
        context();
        AccessTokenManager.updateAPIToken(server.token(MANAGER, 3600));

        Activity menu = launch();
        // The menu finishes itself and starts the next screen at once.
        assertTrue(menu.isFinishing());
        Activity main = next(menu);
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));

        // A user kept on the holding screen last time goes back there.
        AccessTokenManager.updateAPIToken(server.token("pending@example.com", 3600));
        // The stored status, not only the token, decides where a new launch goes.
        RolesManager.INSTANCE.setLoginStatus(RolesManager.Status.LOGGED_IN_PENDING_MANAGER_ROLES);
        Activity again = launch();
        Activity holding = next(again);
        assertTrue(holding.getClass().getName(), holding instanceof HoldingScreenActivity);
    }

    @Test
    public void createAccountOpensTheClubAppOrItsStorePage() {
        Activity menu = launch();
        // Before the club app is installed, the sheet's button opens the store page for it.
        assertEquals("https://play.google.com/store/apps/details?id=" + CLUB_APP, createAccount(menu).getDataString());

        installClubApp();
        Intent open = createAccount(menu);
        assertEquals(Intent.ACTION_MAIN, open.getAction());
        // Once installed, the button starts the club app's launcher activity instead.
        assertEquals(CLUB_APP, open.getComponent().getPackageName());
    }

    @Test
    public void createClubOpensTheSignUpPageInTheBrowser() {
        Activity menu = launch();
        tap(menu, R.id.createClub);

        Intent browser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://www.club-site.example/club-website/create?"));
    }

    /** Create an account, then the bottom sheet's button: what that starts. */
    private Intent createAccount(Activity menu) {
        tap(menu, R.id.createAccount);
        // The bottom sheet is taken to be the menu's first fragment.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) menu).getSupportFragmentManager().getFragments().get(0);
        assertTrue(texts(menu) + sheet.getDialog(), sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.btn_open_club_app).performClick();
        idle();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Some activity must have been started by the button.
        assertTrue(started != null);
        return started;
    }

    /**
     * Registers the club package with a MAIN and LAUNCHER activity so that a launch-intent lookup
     * for the package resolves.
     */
    private static void installClubApp() {
        ShadowPackageManager packages = shadowOf(context().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = CLUB_APP;
        packages.installPackage(info);
        ComponentName launcher = new ComponentName(CLUB_APP, CLUB_APP + ".MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }
}
