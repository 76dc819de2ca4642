/*
 * Serves as the login menu. It hides the action bar, shows a version label and checks Google Play
 * Services. If the services are present and a user is already logged in, it sends them straight on
 * to the holding screen or the main screen. Otherwise its buttons open sign-in, a create-account
 * bottom sheet, a club-creation web page or the privacy policy. When the Play Services problem can
 * be resolved, a dialog is shown, and its result in onActivityResult repeats the login check.
 * onResume checks for app updates, and onDestroy flushes Mixpanel.
 */
package com.telmerio.features.activities.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telmerio.features.activities.PrivacyPolicyActivity;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.services.inAppUpdates.AppVersionHelper;
import com.telmerio.utils.ToastUtils;

public class LoginMenuActivity extends BaseLoginActivity implements OpenClubAppBottomSheetDialog.BottomSheetListener {

    private static final String LOG_TAG = "LoginMenuActivity";


    public MixpanelAPI mixpanel;
    /**
     * Page opened in the browser by the create-club button; its query string tags the visit as
     * coming from the app.
     */
    private static final String TELMERIO_REGISTER_USER_URL = "https://www.club-site.example/club-website/create?utm_source=mobile_app&utm_medium=mobile_app&utm_campaign=manager_android_app";

    /**
     * Request code for the Play Services error dialog, matched in onActivityResult.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    //
    // Activity lifecycle
    //

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }

        TextView versionBuild = findViewById(R.id.appVersion);
        versionBuild.setText("2.1.5");

        // If the user is signed in and has a valid access token, launch MainActivity or Role holding
        if(checkPlayServices()) {
            if(AccessTokenManager.isLoggedIn()) {
                onSignInComplete();
            }
        }

        initMixPanel();
        initButtons();
    }

    @Override
    protected void onResume() {
        // The callback starts the update only after checkForUpdates invokes it.
        AppVersionHelper.INSTANCE.checkForUpdates(this, () -> AppVersionHelper.INSTANCE.startUpdateIfAvailable(this));
        super.onResume();
    }

    /**
     * Returns true only for SUCCESS. A resolvable error shows a dialog; any other error shows the
     * reason as a long toast.
     */
    private boolean checkPlayServices() {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                final String message = GoogleApiAvailability.getInstance().getErrorString(resultCode);
                ToastUtils.INSTANCE.showLongToast(this, message);
            }
            return false;
        }
        return true;
    }


    private void initMixPanel() {
        mixpanel = MixPanelHelper.getMixPanelAPI(this);
    }

    private void initButtons() {
        findViewById(R.id.signIn).setOnClickListener(v -> startActivity(new Intent(LoginMenuActivity.this, SignInActivity.class)));
        // The bottom sheet gets the create-account title and is shown with an empty fragment tag.
        findViewById(R.id.createAccount).setOnClickListener(v -> OpenClubAppBottomSheetDialog.Companion.getDialog(getString(R.string.create_an_account)).show(getSupportFragmentManager(),""));
        findViewById(R.id.createClub).setOnClickListener(this::createClubButttonPressed);
        findViewById(R.id.privacyPolicy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
    }
    //
    // Managing logins & registrations
    //
    @Override
    protected void onActivityResult(final int requestCode, final int responseCode, final Intent intent) {
        // Check for a Google Play Services result.
        switch (requestCode) {
            // On RESULT_OK the login check skipped in onCreate runs again; any other response
            // leaves the user on this menu.
            case PLAY_SERVICES_RESOLUTION_REQUEST:
                if(responseCode == Activity.RESULT_OK) {
                    Log.d(LOG_TAG, "Play services result ok");
                    if(AccessTokenManager.isLoggedIn()) {
                        onSignInComplete();
                    }
                }
                break;
            // Other request codes go to the superclass before logging.
            default:
                super.onActivityResult(requestCode, responseCode, intent);
                Log.d(LOG_TAG, "default result");
                break;
        }
    }

    /**
     * The holding path keeps this activity in the back stack, while the main path finishes it so
     * Back does not return to the menu.
     */
    private void onSignInComplete() {

        if(RolesManager.INSTANCE.isUserOnHoldingScreen()) {
            launchHoldingActivity();
        } else {
            launchMainActivity();
            finish();
        }
    }

    private void createClubButttonPressed(View view) {
        // The sign-up event is recorded before the browser opens.
        MixPanelHelper.trackEvent(this, R.string.mpoe_sign_up);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(TELMERIO_REGISTER_USER_URL));
        startActivity(browserIntent);
    }


    @Override
    public void onOpenClubAppButtonClicked() {
        // Called by the bottom sheet when its button is pressed; the base class handles the
        // launch.
        super.launchClubApp();
    }


    /**
     * Flush the mixpanel buffer.
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mixpanel was set in onCreate by initMixPanel.
        mixpanel.flush();
    }
}
