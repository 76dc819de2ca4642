/*
 * Main screen of the app: it hosts the navigation drawer, the bottom bar and a single fragment
 * container, and loads the user's clubs when it is created. A loader fetches the club list while a
 * full-screen indicator shows. The result then picks the current club, which comes either from a
 * "clubId" intent extra or from ClubAPI. It updates the drawer header, may show the timezone
 * dialog and notifies the registered club listeners. Every screen change goes through
 * changeFragment, which adds the first fragment and replaces it afterwards. On each resume the
 * activity handles app links from the intent data and deep links from intent extras; fixture
 * screens first fetch the fixture over Retrofit.
 */
package com.telmerio.features.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.ClubsList;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.application.AppSession;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.logout.LogoutActivity;
import com.telmerio.features.availability.AvailabilityFragment;
import com.telmerio.features.availability.PlayersOnDateFragment;
import com.telmerio.features.clubs.ClubsFragment;
import com.telmerio.features.loaders.ClubsLoader;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.features.matchCentre.scoring.ScoreFragment;
import com.telmerio.features.matchCentre.scoring.UpdateScoreFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.matchCentre.teamSelection.SelectionTabsFragment;
import com.telmerio.features.members.groups.SelectGroupMembersFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.messages.ConversationFragment;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.features.messages.MessagesFragment;
import com.telmerio.features.other.timezones.TimeZoneDialog;
import com.telmerio.features.training.TrainingMainFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.NavHeaderMainBinding;
import com.telmerio.network.ConnectivityUtils;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Conversation;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.SuggestedScore;
import com.telmerio.network.response.models.User;
import com.telmerio.services.AlertService;
import com.telmerio.services.advertising.AdRequestHelper;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.services.inAppUpdates.AppVersionHelper;
import com.telmerio.utils.AppLinksHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.LinksUtils;
import com.telmerio.utils.SystemUtils;
import com.telmerio.utils.ToastUtils;
import com.telmerio.utils.extensions.FragmentManagerExtensionKt;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity shell that receives drawer item selections, club picks from ClubsFragment and member
 * selections for group creation, and routes each of them into changeFragment or a separate
 * activity.
 */
public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, ClubsFragment.OnClubListFragmentInteractionListener,
        SelectGroupMembersFragment.SelectedGroupListener, FragmentActivity {

    /**
     * Tag given to every fragment placed in fragment_holder, so findFragmentByTag with this value
     * returns whichever fragment was committed last; onOptionsItemSelected relies on this to
     * forward menu clicks.
     */
    public static final String FRAGMENT_MANAGER_STACK = "com.telmerio.ux.activities.MainActivity";
    /**
     * Values of the "ACTION" extra that handleDeepLink turns into a numeric action id and then
     * into a screen to open.
     */
    public static final String ACTION_CREATE_CONVERSATION = "club_messages_create_screen";
    public static final String ACTION_OPEN_MESSAGE = "club_message_screen";
    public static final String ACTION_OPEN_MATCH_INFORMATION = "match_information";
    public static final String ACTION_OPEN_FIXTURE_SCORE = "fixture_score";
    public static final String ACTION_OPEN_FIXTURE_AVAILABILITY = "fixture_availability";
    public static final String ACTION_OPEN_FIXTURE_TEAM_SELECTION = "fixture_team_selection";
    public static final String ACTION_OPEN_MEMBERSHIP_REQUEST = "membership_requests";
    public static final String ACTION_TRAINING_SCREEN = "training_screen";
    public static final String ACTION_AVAILABILITY_SCREEN = "availability_screen";
    public static final String ACTION_UPDATE_FIXTURE_SCORE = "update_fixture_score";
    private static final String LOG_TAG = "MainActivity";
    private static final String GOOGLE_FIREBASE_GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Package of the companion club app; it is checked with isAppInstalled before launching,
     * otherwise CLUB_PLAY_URL is opened in a browser or store handler.
     */
    private static final String CLUB_PACKAGE_NAME = "com.telmerio.ph";
    private static final String CLUB_PLAY_URL = "https://play.google.com/store/apps/details?id=com.telmerio.ph";
    private static final String TAG = "MainActivity";

    /**
     * Analytics instance created in onCreate and flushed in onDestroy so events queued during this
     * activity are sent.
     */
    public MixpanelAPI mixpanel;
    /**
     * Shared source of the current club and the stored club list, taken from the CommsEngine
     * singleton in onCreate.
     */
    public ClubAPI mClubApi;
    /**
     * Full-screen indicator created anew by each forceLoadClubs call; it is dismissed when the
     * club load finishes and again in onPause.
     */
    private LoadingIndicator mLoadingDialog;
    private Loader<ClubsList> mClubLoader;
    /**
     * Menu resource id the options menu should use; setMenu only invalidates the menu when this
     * value actually changes.
     */
    private int menuId = R.menu.empty;
    private TextView mNoConnectionBar;
    private ConnectivityUtils mTelmerioConnectivityUtils;
    private TimeZoneDialog timeZoneDialog;
    /**
     * Single list instance handed to SelectGroupMembersFragment through getGroupSelectionList, so
     * selections made there stay visible here across fragment changes.
     */
    private final ObservableArrayList<Member> mSelectedMembersForGroupCreation = new ObservableArrayList<>();
    private NavHeaderMainBinding mClubMenuEntryBinding;

    /**
     * Makes the analytics people update run once per resume; onResume resets it and the first
     * successful club load sets it.
     */
    private boolean appOpenEventSent = false;
    /**
     * False after the loader is created and on every resume, true once a load result has been
     * handled, so the intent club check and dismissing the indicator happen once per cycle.
     */
    private boolean clubsLoaded = false;

    // The first fragment is added, later ones replace it
    private boolean useReplace = false;
    /**
     * Listeners keyed by name and held weakly so a fragment that registers itself is not kept
     * alive by this map; registering the same name again replaces the earlier entry.
     */
    private final HashMap<String, WeakReference<CurrentClubListener>> mClubListeners = new HashMap<>();

    /**
     * Shows the "no connection" bar whenever a connectivity broadcast finds no active network, and
     * hides it otherwise.
     */
    private final BroadcastReceiver mNetworkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mNoConnectionBar.setVisibility(mTelmerioConnectivityUtils.activeNetwork() ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Tapping the club header in the drawer opens the club picker and closes the drawer.
     */
    private final View.OnClickListener mClubHeaderOnClickListener = view -> {
        changeFragment(ClubsFragment.newInstance());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);
    };

    /**
     * Registers loader id 0 with the LoaderManager; initLoader returns the existing loader for
     * that id if one is already registered, so calling this again does not create a second
     * ClubsLoader.
     */
    private Loader<ClubsList> createClubLoader() {
        return getSupportLoaderManager().initLoader(0, null, new LoaderManager.LoaderCallbacks<ClubsList>() {
            @NonNull
            @Override
            public Loader<ClubsList> onCreateLoader(int id, Bundle args) {
                Log.v(LOG_TAG, "ClubsLoader onCreateLoader");
                clubsLoaded = false;
                return new ClubsLoader(MainActivity.this);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<ClubsList> loader, ClubsList clubList) {
                // Error type 4 ends the session: the indicator is dismissed if it is showing, the
                // session-expired toast is shown, and the user is logged out without a
                // confirmation dialog.
                if (((ClubsLoader) loader).lastErrorType() == 4) {
                    if (mLoadingDialog != null) {
                        if (mLoadingDialog.getDialog().isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                    }

                    ToastUtils.INSTANCE.showLongToast(getApplicationContext(),
                            Integer.valueOf(R.string.error_session_expired));
                    reallyLogout();
                } else {
                    // Runs for the first result after the loader was created or the activity
                    // resumed; later results skip posting the intent check and dismissing the
                    // indicator.
                    if (!clubsLoaded) {
                        Log.d(LOG_TAG, "ClubsLoader onLoadFinished:  mClubApi.userId: "
                                + mClubApi.userId + " mClubApi.mClubListeners: " + mClubListeners.size() + " clubsLoaded: " + clubsLoaded);

                        // Posting to a Handler runs setClubFromIntent on a later pass of the main
                        // loop, after this callback has returned.
                        new Handler().post(MainActivity.this::setClubFromIntent);

                        clubsLoaded = true;
                        mLoadingDialog.dismiss();
                    }


                    // Runs on every result, not only the first, so a club id delivered with the
                    // intent is applied once the club list is known.
                    doClubFromClubAppAndNotificationCheck(getIntent());

                    Club currentClub = mClubApi.getCurrentClub();
                    CommsLoader<ClubsList> commsLoader = ((CommsLoader<ClubsList>) loader);

                    // With an error, only type 3 combined with no current club shows the retry
                    // dialog; every other error leaves the screen as it is.
                    if (commsLoader.hasErrorCode()) {
                        if (commsLoader.lastErrorType() == 3 && currentClub == null) {
                            showNetworkErrorDialog();
                        }
                    } else if (currentClub == null) {
                        showNoAdminClubDialog();
                    } else {
                        mClubMenuEntryBinding.setClub(currentClub);
                        showTimeZoneDialog(currentClub);

                        if (mLoadingDialog != null) {
                            if (mLoadingDialog.getDialog().isShowing()) {
                                mLoadingDialog.dismiss();
                            }
                        }

                        // Sends the current club id to the analytics people profile once;
                        // appOpenEventSent is cleared again in onResume.
                        if (!appOpenEventSent) {
                            MixPanelHelper.updatePeopleParam(
                                    getBaseContext(),
                                    mClubApi.getCurrentClub().clubId);

                            appOpenEventSent = true;
                        }

                        // Notifies every listener that is still reachable; entries whose referent
                        // has been collected are skipped but stay in the map.
                        for (WeakReference<CurrentClubListener> ref : mClubListeners.values()) {
                            CurrentClubListener listener = ref.get();
                            if (listener != null) {
                                listener.onClubChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<ClubsList> loader) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        doClubFromClubAppAndNotificationCheck(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixpanel = MixPanelHelper.getMixPanelAPI(this);
        this.mClubApi = CommsEngine.getInstance(this).getClubAPI();

        mClubLoader = this.createClubLoader();
        forceLoadClubs();
        setupViews();
        AppSession appSession = AppSession.INSTANCE;
        LiveData<User> liveUser = appSession.getLiveUser();
        // The observer removes itself after the first non-null user, so the interstitial is
        // requested at most once per activity creation even if the user object changes later.
        liveUser.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user != null) {
                    setupInterstitial();
                    liveUser.removeObserver(this);
                }
            }
        });
    }

    /**
     * Builds an Ad Manager request targeted with the match-centre page id and shows the
     * interstitial as soon as it loads; a load failure is only logged.
     */
    private void setupInterstitial() {
        String pageId = getString(R.string.mpsv_match_centre);
        AdRequestHelper adRequestHelper = new AdRequestHelper(this);
        AdManagerAdRequest adRequest = adRequestHelper.getRequest(pageId);

        Log.d(TAG, "Ad request built with custom targeting: " + adRequest.getCustomTargeting());

        AdManagerInterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        Log.d(TAG, "onAdLoaded: showing ad...");
                        interstitialAd.show(MainActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.v(LOG_TAG, "onStart");

        //Don't monitor the network if we were opened from a link
        if (getIntent() == null || getIntent().getData() == null) {
            IntentFilter i = new IntentFilter();
            i.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            registerReceiver(mNetworkStateReceiver, i);
        }

        applyFontToToolbarTitle();
    }

    @Override
    protected void onResume() {
        // Intent handling runs before the club state is refreshed; super.onResume is called last,
        // after all of this work.
        handleIntent();
        AlertService.INSTANCE.register(this);
        Log.v(LOG_TAG, "onResume");
        clubsLoaded = false;
        updateIfPossible();
        appOpenEventSent = false;

        Club currentClub = mClubApi.getCurrentClub();

        if (currentClub != null) {
            showTimeZoneDialog(currentClub);
        }
        // The drawer header can still show an older club if the current club changed while this
        // activity was in the background; comparing ids brings the header up to date.
        Club groupClub = mClubMenuEntryBinding.getClub();
        if (currentClub != null && groupClub != null && currentClub.clubId != groupClub.clubId) {
            mClubMenuEntryBinding.setClub(currentClub);
        }

        AppVersionHelper.INSTANCE.resumeUpdateIfStuck(this);

        super.onResume();
    }

    /**
     * Processes the app link in the intent data and the deep link extras, then clears the data so
     * the next resume does not get the same link again.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        handleAppLinks(intent);
        handleDeepLink(intent);
        clearIntentData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The try/catch covers the case where onStart skipped registration because the intent had
        // data; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (mNetworkStateReceiver != null) {
            try {
                unregisterReceiver(mNetworkStateReceiver);
            } catch (Exception e) {
                Log.e(LOG_TAG, "cant unregister");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mixpanel.flush();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The create-message action is handled here directly; any other item is forwarded to the
        // visible fragment tagged FRAGMENT_MANAGER_STACK, and if that fragment does not consume it
        // the superclass handles it.
        if (item.getItemId() == R.id.action_create_message) {
            changeFragment(CreateMessageFragment.newInstance());
            return true;
        } else {
            BaseFragment fragment
                    = (BaseFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_MANAGER_STACK);
            return fragment != null && fragment.isVisible() && fragment.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClubChanged(Club newClub) {
        clubsLoaded = true;

        if (newClub != null) {
            showTimeZoneDialog(newClub);
        }

        Log.w(LOG_TAG, "onClubChanged(): club: " + newClub.clubName + " id: " + newClub.clubId);
        mClubMenuEntryBinding.setClub(newClub);
        mClubApi.setCurrentClub(newClub);
        MixPanelHelper.trackEvent(this, R.string.mpoe_club_change);

        // Change to the home page
        changeFragment(MatchCentreFragment.newInstance());
        // Need to check if there is a deep link to handle, due to switching clubs
        // This would normally be called in onResume so make sure we call it anyway here
        if (getIntent() != null && getIntent().hasExtra("clubId")) {
            handleDeepLink(getIntent());
        }
    }

    /**
     * Asks the version helper for an available update and starts it only from the helper's
     * callback.
     */
    public void updateIfPossible() {
        AppVersionHelper.INSTANCE.checkForUpdates(this, () -> {
            AppVersionHelper.INSTANCE.startUpdateIfAvailable(this);
        });
    }

    @Override
    public void changeFragment(BaseFragment fragment) {
        changeFragment(fragment, "ViewFixture");
    }

    public void changeFragment(BaseFragment fragment, String stackId) {
        changeFragment(fragment, stackId, -1, -1);
    }

    /**
     * The value -1 for enter or exit means no custom animation; both must be set for
     * setCustomAnimations to be applied.
     */
    public void changeFragment(BaseFragment fragment, String stackId, int enter, int exit) {
        Log.d(LOG_TAG, "changeFragment: " + fragment.getClass().getSimpleName() + " useReplace: " + useReplace + " stack id: " + stackId);

        try {
            ForceCloseKeyboard.INSTANCE.close(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (enter != -1 && exit != -1) {
                transaction.setCustomAnimations(enter, exit);
            }

            String tag = null;
            // Looks at the top back stack entry and finds the fragment whose tag equals that
            // entry's name; that fragment is used to skip duplicate entries below.
            int count = getFragmentManager().getBackStackEntryCount();

            Fragment previousFragment = null;

            if (count > 0) {
                FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
                tag = entry.getName();
                previousFragment = getSupportFragmentManager().findFragmentByTag(tag);
            }

            // After the first fragment, new fragments replace the one in fragment_holder. A back
            // stack entry is added only when the new fragment's class differs from the previous
            // one, so opening MatchCentreFragment over MatchCentreFragment swaps the fragment
            // without making Back return to a copy.
            if (useReplace) {
                transaction.replace(R.id.fragment_holder, fragment, FRAGMENT_MANAGER_STACK);

                // Only add to back stack if it is not the same one as current.
                if (previousFragment != null) {
                    String name = previousFragment.getClass().getCanonicalName();
                    String newName = fragment.getClass().getCanonicalName();
                    if (!name.equals(newName)) {
                        transaction.addToBackStack(stackId);
                        Log.w(LOG_TAG, "changeFragment: " + fragment.getClass().getSimpleName() + " addToBackStack: " + getSupportFragmentManager().getBackStackEntryCount());
                    }
                } else {
                    transaction.addToBackStack(stackId);
                    Log.w(LOG_TAG, "changeFragment: " + fragment.getClass().getSimpleName() + " addToBackStack: " + getSupportFragmentManager().getBackStackEntryCount());
                }
            } else {
                // The first call adds the fragment, records a back stack entry and switches
                // useReplace on, so every later call replaces it.
                transaction.add(R.id.fragment_holder, fragment, FRAGMENT_MANAGER_STACK);
                transaction.addToBackStack(stackId);
                Log.w(LOG_TAG, "changeFragment: " + fragment.getClass().getSimpleName() + " addToBackStack: " + getSupportFragmentManager().getBackStackEntryCount());
                useReplace = true;
            }
            // commitAllowingStateLoss does not throw when the state has already been saved, for
            // example when a deep link or network callback arrives late, at the cost of the change
            // possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            String message = "Couldn't change fragment: " +
                    e.getMessage();
            Log.e(LOG_TAG,"changeFragment: " + message);
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
    }

    /**
     * Pops every back stack entry down to and including the most recent one named "EVENT".
     */
    public void clearCreateEventBackStack() {
        getSupportFragmentManager().popBackStackImmediate("EVENT", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        boolean exitApp = false;

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            boolean hasEntry = FragmentManagerExtensionKt.hasBackgroundFragmentsInBackStack(
                    getSupportFragmentManager()
            );

            Fragment fragment = null;
            boolean handled = false;
            if (hasEntry) {
                fragment = getVisibleFragment();
            } else {
                exitApp = true;
            }

            if (fragment instanceof BaseFragment) {
                handled = ((BaseFragment) fragment).onBackPressed();
            }

            if (!handled && !exitApp) {
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    CrashlyticsHelper.INSTANCE.nonFatalException(e);
                    changeFragment(MatchCentreFragment.newInstance());
                    getSupportFragmentManager().popBackStack();
                }
            }

            if (exitApp) {
                finish();
            }
        }
    }

    // Switches to the stored club with the given id, if it differs from the current one.
    public void setClubFromID(int newClubId) {
        // Nothing can be compared without a current club, so the call is ignored until the club
        // list has set one.
        if (mClubApi.getCurrentClub() == null) {
            Log.e(LOG_TAG, "current club is unknown at that point");
            return;
        }

        Log.w(LOG_TAG, "setClubFromID(): clubID: " + newClubId + " current club: " + mClubApi.getCurrentClub().clubId);
        // Admin clubs are searched before non-admin clubs, and the first match wins; an id found
        // in neither list leaves the current club unchanged without any message.
        if (newClubId != mClubApi.getCurrentClub().clubId) {
            ClubsList localClubList = mClubApi.getStoredClubList();
            for (Club c : localClubList.adminClubs) {
                if (c.clubId == newClubId) {
                    onClubChanged(c);
                    return;
                }
            }

            for (Club c : localClubList.nonAdminClubs) {
                if (c.clubId == newClubId) {
                    onClubChanged(c);
                    return;
                }
            }
        } else {
            Log.w(LOG_TAG, "setClubFromID(): not changing club.");
            // Need to check if there is a deep link to handle, due to calling the club loader e.g. switching clubs
            // This would normally be called in onResume so make sure we call it anyway here
            if (getIntent() != null && getIntent().hasExtra("clubId")) {
                handleDeepLink(getIntent());
            }
        }
    }

    /**
     * Returns the first visible fragment in the FragmentManager's list order, or null when none is
     * visible.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = null;
        for (Fragment f : fragments) {
            if (f != null && f.isVisible()) {
                fragment = f;
                break;
            }
        }
        return fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        menuNavigation(id, false);
        setNavBottomSection(id);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Bottom bar views navigate by their own id; this path does not call setNavBottomSection, so
     * the highlight is not updated here.
     */
    public void onBottomBarClick(View view) {
        int id = view.getId();
        menuNavigation(id, false);
    }

    /**
     * The clicked view must carry a Conversation under tag key -124; its id selects the
     * conversation screen to open.
     */
    public void onConversationSelected(View view) {
        Conversation conversation = (Conversation) view.getTag(-124);
        changeFragment(ConversationFragment.newInstance(conversation.id));
    }

    public void setMenu(int id) {
        if (menuId != id) {
            menuId = id;
            invalidateOptionsMenu();
        }
    }

    /**
     * Listeners added here are called from the club load result; the map keeps only weak
     * references to them.
     */
    public void addClubListener(String listenerName, CurrentClubListener listener) {
        mClubListeners.put(listenerName, new WeakReference<>(listener));
    }

    @SuppressWarnings("unused")
    public void removeClubListener(String listenerName) {
        mClubListeners.remove(listenerName);
    }

    @Override
    public ObservableArrayList<Member> getGroupSelectionList() {
        return mSelectedMembersForGroupCreation;
    }

    @SuppressWarnings("unused")
    private void testNotifications() {
        LinksUtils.simulate(this, "pitcheromanager://clubs/68220/team/199689/fixture/0-3897738/match-info");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        AlertService.INSTANCE.unregister();
    }

    @SuppressWarnings("ConstantConditions")
    private void forceLoadClubs() {
        mLoadingDialog = LoadingIndicator.Companion.createLoaderFullScreen(this, getString(R.string.progress_message_logging_in));
        mLoadingDialog.show();

        Log.v(LOG_TAG, "forceLoadClubs(): currentClub: " + mClubApi.getCurrentClub());

        if (mClubLoader == null) {
            mClubLoader = this.createClubLoader();
        }
        mClubLoader.forceLoad();
    }

    /**
     * Only an intent with extras can carry a "clubId", so intents without extras skip the lookup.
     */
    private void doClubFromClubAppAndNotificationCheck(final Intent passedIntent) {
        if (passedIntent != null && passedIntent.getExtras() != null) {
            setClubFromIntent();
        }
    }

    /**
     * Builds the toolbar, drawer toggle, navigation header binding and bottom bar, then opens the
     * match centre. Because useReplace is still false at that point, the match centre becomes the
     * fragment that is added rather than replaced.
     */
    private void setupViews() {
        Log.v(LOG_TAG, "onCreate");
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        toggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        toggle.syncState();
        // Allows us to override where the back button goes to
        toggle.setToolbarNavigationClickListener(v -> runOnUiThread(this::onBackPressed));

        drawer.addDrawerListener(toggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        mClubMenuEntryBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.nav_header_main, navigationView, false);

        View nav = mClubMenuEntryBinding.getRoot();
        navigationView.addHeaderView(nav);
        nav.setOnClickListener(mClubHeaderOnClickListener);

        bottomBar = findViewById(R.id.bottom_bar);
        int defaultMenuId = R.id.nav_bar_match_centre;
        // initialLaunch is false, so the match centre fragment is really committed as the starting
        // screen.
        menuNavigation(defaultMenuId, false);

        registerDevice();

        mNetworkIndicator = findViewById(R.id.network_active_indicator);
        mNoConnectionBar = findViewById(R.id.no_connection_indicator);

        TextView versionTxt = findViewById(R.id.versionTxt);
        // Shows the version label from fixed text in the form "App Version: name (code)".
        versionTxt.setText("App Version: "
                .concat("2.1.5")
                .concat(" (")
                .concat(String.valueOf(1533))
                .concat(")")
        );

        mTelmerioConnectivityUtils = new ConnectivityUtils(this);
        // Sets the bar once at startup, before any connectivity broadcast arrives.
        mNoConnectionBar.setVisibility(mTelmerioConnectivityUtils.activeNetwork() ? View.GONE : View.VISIBLE);
    }

    // This looks at the loaded club list and sets the current club if it exists.
    private void setClubFromIntent() {
        if (getIntent() != null && getIntent().hasExtra("clubId")) {
            // A missing or non-integer extra yields -1, which is ignored.
            int clubIDFromApp = getIntent().getIntExtra("clubId", -1);

            if (clubIDFromApp != -1) {
                Log.i(LOG_TAG, "setClubFromIntent Has clubID: " + clubIDFromApp);
                setClubFromID(clubIDFromApp);
            }
        }
    }

    /**
     * Fragment destinations are skipped when initialLaunch is true, while the help centre, privacy
     * policy, logout and club app entries act regardless of it. Ids that match no branch do
     * nothing.
     */
    private void menuNavigation(int id, boolean initialLaunch) {
        if (id == R.id.nav_bar_training) {
            if (!initialLaunch) changeFragment(TrainingMainFragment.newInstance());
        } else if (id == R.id.nav_bar_communication) {
            if (!initialLaunch) changeFragment(MessagesFragment.newInstance(1));
        } else if (id == R.id.nav_bar_match_centre) {
            if (!initialLaunch) changeFragment(MatchCentreFragment.newInstance());
        } else if (id == R.id.nav_bar_availability) {
            if (!initialLaunch) changeFragment(AvailabilityFragment.newInstance());
        } else if (id == R.id.nav_bar_membership) {
            if (!initialLaunch) changeFragment(MembershipFragment.Companion.newInstance());
        } else if (id == R.id.nav_bar_help_centre) {
            MixPanelHelper.trackScreenView(this, R.string.mpsv_help_centre);
            Intent intent = new Intent(MainActivity.this, HelpCentreActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_bar_privacy_policy) {
            MixPanelHelper.trackScreenView(this, R.string.mpsv_privacy_policy);
            Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_bar_logout) {
            logout();
        } else if (id == R.id.nav_bar_club_app) {
            openClubAppLogic();
        }
    }

    @Override
    public void setNavBottomSection(int id) {
        try {
            if (selectedTab != -1) {
                View prevSelected = findViewById(selectedTab);
                //noinspection ConstantConditions
                if (prevSelected != null) {
                    prevSelected.setAlpha(0.6f);
                    selectedTab = -1;
                }
            }

            TextView selected = findViewById(id);
            if (selected != null) {
                selected.setAlpha(1f);
                selectedTab = id;
            }
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
    }

    private void handleDeepLink(Intent intent) {
        // Deep links arrive as a "DEEP_LINK" flag plus an "ACTION" extra. The flag is removed
        // first so the same intent is not handled again on a later resume or club change. An
        // unknown action leaves the id at -1 and opens nothing. A null action throws inside the
        // string switch, and the exception is caught below and reported.
        if (intent != null) {
            try {
                if (intent.getBooleanExtra("DEEP_LINK", false)) {
                    String action = intent.getStringExtra("ACTION");
                    intent.removeExtra("DEEP_LINK");

                    int actionId = -1;

                    switch (action) {
                        case ACTION_OPEN_MESSAGE:
                            actionId = 0;
                            break;
                        case ACTION_CREATE_CONVERSATION:
                            actionId = 1;
                            break;
                        case ACTION_OPEN_MATCH_INFORMATION:
                            actionId = 2;
                            break;
                        case ACTION_OPEN_FIXTURE_SCORE:
                            actionId = 3;
                            break;
                        case ACTION_OPEN_FIXTURE_AVAILABILITY:
                            actionId = 4;
                            break;
                        case ACTION_OPEN_FIXTURE_TEAM_SELECTION:
                            actionId = 5;
                            break;
                        case ACTION_OPEN_MEMBERSHIP_REQUEST:
                            actionId = 6;
                            break;
                        case ACTION_TRAINING_SCREEN:
                            actionId = 7;
                            break;
                        case ACTION_AVAILABILITY_SCREEN:
                            actionId = 8;
                            break;
                        case ACTION_UPDATE_FIXTURE_SCORE:
                            actionId = 9;
                            break;
                    }

                    switch (actionId) {
                        // Score update: fixture and team ids plus the status to preselect come
                        // from the extras; a missing team id is passed on as -1.
                        case 9:
                            String fixtureId = intent.getStringExtra("FIXTURE_ID");
                            int teamId = intent.getIntExtra("TEAM_ID", -1);
                            String fixtureStatus = intent.getStringExtra("FIXTURE_STATUS");
                            openFixtureScoreUpdate(fixtureId, fixtureStatus, teamId);
                            break;
                        case 8:
                            String date = intent.getStringExtra("DATE");
                            openPlayersAvailability(date);
                            break;
                        case 7:
                            changeFragment(TrainingMainFragment.newInstance());
                            break;
                        case 6:
                            // The membership screen is told to open on its requests section.
                            MembershipFragment fragment = MembershipFragment.Companion.newInstance();
                            fragment.openRequests = true;
                            changeFragment(fragment);
                            break;
                        case 5:
                            //Open team selection
                            String fixtureId2 = intent.getStringExtra("FIXTURE_ID");
                            int teamId3 = intent.getIntExtra("TEAM_ID", -1);
                            openFixtureTeamSelection(fixtureId2, teamId3);
                            break;
                        case 4:
                            //open availability
                            String fixtureId3 = intent.getStringExtra("FIXTURE_ID");
                            int teamId5 = intent.getIntExtra("TEAM_ID", -1);
                            openFixtureAvailability(fixtureId3, teamId5);
                            break;
                        case 3:
                            //open score
                            String fixtureId4 = intent.getStringExtra("FIXTURE_ID");
                            int teamId6 = intent.getIntExtra("TEAM_ID", -1);
                            openFixtureScore(fixtureId4, teamId6);
                            break;
                        case 2:
                            //Open match info for fixture
                            String fixtureId5 = intent.getStringExtra("FIXTURE_ID");
                            int teamId7 = intent.getIntExtra("TEAM_ID", -1);
                            openMatchInformation(fixtureId5, teamId7);

                            break;
                        case 1:
                            //Open compose message screen
                            changeFragment(CreateMessageFragment.newInstance());
                            break;
                        // A missing conversation id shows a "not found" toast instead of opening
                        // an empty conversation.
                        case 0:
                            int conversationId = intent.getIntExtra("CONVERSATION_ID", -1);

                            if (conversationId == -1) {
                                ToastUtils.INSTANCE.showLongToast(
                                        this,
                                        Integer.valueOf(R.string.conversation_not_found)
                                );
                            } else {
                                changeFragment(ConversationFragment.newInstance(conversationId));
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.nonFatalException(e);
            }
        }
    }

    private void openFixtureScoreUpdate(String fixtureId, String fixtureStatus, int teamId) {
        // After the fixture loads, every status whose lower-cased code equals fixtureStatus sets
        // the description, so the last match wins. The score form is prefilled with the fixture's
        // current scores and the status in upper case.
        loadFixture(fixtureId, teamId, fixture -> {
            SuggestedScore score = new SuggestedScore();
            if (fixture.statuses != null) {
                for (Fixture.FixtureStatus status : fixture.statuses) {
                    if (status.status.toLowerCase().equals(fixtureStatus)) {
                        fixture.statusDescription = status.name;
                    }
                }
            }
            score.homeScore = fixture.homeScore;
            score.awayScore = fixture.awayScore;
            score.status = fixtureStatus.toUpperCase();
            changeFragment(UpdateScoreFragment.newInstance(fixture, new DraftTimelineEvent(), score));
        });
    }

    private void openPlayersAvailability(String date) {
        // Guards against handling the result more than once
        ArrayList<Boolean> calls = new ArrayList<>();
        // Fetches the current club's teams, then parses the "yyyy-MM-dd" date and opens the
        // players-on-date screen for all of those teams. A date that cannot be parsed is logged
        // and no screen opens; a request error shows the server's message.
        loadClubTeams(new CommsCallBack<ClubsList>() {
            @Override
            public void requestMade() {

            }

            @Override
            public void requestComplete(ClubsList data) {
                // The first completion adds an entry to the list, so any later completion of the
                // same request sees a non-empty list and does nothing.
                boolean shouldCall = calls.size() > 0;

                if (!shouldCall) {
                    calls.add(true);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date conDate;
                    try {
                        conDate = format.parse(date);
                        ArrayList teams = new ArrayList<>(data.updateClub.getTeams());
                        changeFragment(PlayersOnDateFragment.newInstance(conDate, null, teams));
                    } catch (ParseException e) {
                        Log.e(TAG, "Could not parse deep link date for player availability - " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void requestError(int httpStatus, int type, String displayMessage, Map<String, List<String>> headers) {
                showErrorDialog(displayMessage);
            }

            @Override
            public void requestCancelled(ClubsList data) {

            }
        });
    }

    /**
     * Opens the match information screen with the fetched fixture.
     */
    private void openMatchInformation(String fixtureId, int teamId) {
        loadFixture(fixtureId, teamId, fixture -> changeFragment(MatchFragment.newInstance(fixture)));
    }

    /**
     * Opens the score screen with the fetched fixture.
     */
    private void openFixtureScore(String fixtureId, int teamId) {
        loadFixture(fixtureId, teamId, fixture -> changeFragment(ScoreFragment.newInstance(fixture)));
    }

    private void openFixtureAvailability(String fixtureId, int teamId) {
        // Availability for a fixture is shown as the players-on-date screen for the fixture's
        // date, limited to the fixture's own team.
        loadFixture(fixtureId, teamId, fixture -> {
            List<Integer> ids = new ArrayList<>();
            ids.add(fixture.teamID);
            changeFragment(PlayersOnDateFragment.newInstance(fixture.date, ids, null));
        });
    }

    /**
     * Team selection is opened with the ids from the link and the home or away side of the fetched
     * fixture.
     */
    private void openFixtureTeamSelection(String fixtureId, int teamId) {
        loadFixture(fixtureId, teamId, fixture -> changeFragment(SelectionTabsFragment.newInstance(fixtureId, teamId, fixture.homeAway)));
    }

    private void loadClubTeams(CommsCallBack<ClubsList> callBack) {
        // Requests the teams of the current club, passing the stored club list along with the
        // callback.
        ClubAPI api = CommsEngine.getInstance(this).getClubAPI();
        // Get teams
        api.getTeamsForClub(api.getCurrentClub(), api.getStoredClubList(), callBack);
    }

    private void loadFixture(String fixtureId, int teamId, FixtureLoaderCallback callback) {
        // Shows a blocking progress dialog and fetches the fixture with its statuses. A body hands
        // the fixture to the callback before the dialog is dismissed. An error body is read as
        // text and shown in an error dialog, and a network failure shows its message the same way.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading_message));
        dialog.show();
        Call<Fixture> call = TeamManagerApplication.getRetroMan().getService().getFixtureWithStatuses(teamId, fixtureId);
        call.enqueue(new Callback<Fixture>() {
            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (response.body() != null) {
                    callback.onLoaded(response.body());
                    dialog.dismiss();
                } else if (response.errorBody() != null) {
                    String error;
                    try {
                        // Reading the error body can fail with an IOException; that exception's
                        // message is shown instead.
                        error = response.errorBody().string();
                    } catch (IOException e) {
                        error = e.getLocalizedMessage();
                    }
                    Log.e(LOG_TAG, "error when retrieving fixture: " + error);
                    if (!isFinishing() && dialog.isShowing())
                        dialog.dismiss();

                    showErrorDialog("Could not load fixture: " + error);
                }
            }

            @Override
            public void onFailure(Call<Fixture> call, Throwable err) {
                err.printStackTrace();
                dialog.dismiss();
                showErrorDialog("Could not load fixture: " + err.getLocalizedMessage());
            }
        });
    }

    /**
     * Only the URI data is cleared; deep link extras stay on the intent and are guarded by their
     * removed "DEEP_LINK" flag instead.
     */
    private void clearIntentData() {
        getIntent().setData(null);
    }

    private void logout() {
        askForLogoutConfirmation();
    }

    /**
     * Launches the club app if it is installed, otherwise opens its store page.
     */
    private void openClubAppLogic() {
        if (SystemUtils.INSTANCE.isAppInstalled(this, CLUB_PACKAGE_NAME)) {
            Intent i = getPackageManager().getLaunchIntentForPackage(CLUB_PACKAGE_NAME);
            startActivity(i);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(CLUB_PLAY_URL));
            startActivity(intent);
        }

    }

    private void askForLogoutConfirmation() {
        // Only the positive button logs out; the negative button just closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    reallyLogout();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.logout_are_you_sure)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
    }

    /**
     * All logout paths end here, including session expiry and cancelling the no-club dialog.
     */
    private void reallyLogout() {
        LogoutActivity.Companion.logout(this);
    }

    private void showNoAdminClubDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the user must open or get
        // the club app, or press cancel, which logs out.
        MixPanelHelper.trackEvent(this, R.string.mpoe_no_clubs);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.no_admin_clubs_error));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.no_admin_clubs_error_message));

        if (SystemUtils.INSTANCE.isAppInstalled(this, null)) {
            builder.setNegativeButton(R.string.open_club_app, (dialog, which) -> startActivity(getPackageManager().getLaunchIntentForPackage(SystemUtils.INSTANCE.getAPP_PACKAGE_NAME_CLUB())));
        } else {
            builder.setNegativeButton(R.string.download_club_app, (dialog, which) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(CLUB_PLAY_URL));
                startActivity(intent);
            });
        }

        builder.setPositiveButton(R.string.cancel, (dialog, which) -> reallyLogout());

        builder.show();
    }

    private void showNetworkErrorDialog() {
        // OK closes the activity, while "try again" forces a new club load with the loading
        // indicator shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.network_error));
        builder.setMessage(getString(R.string.failed_to_fetch_clubs_error_message));

        builder.setPositiveButton(R.string.ok, (dialog, which) -> finish());
        builder.setNegativeButton(getString(R.string.try_again), (dialog, which) -> {
            forceLoadClubs();
            mLoadingDialog.show();
        });

        builder.show();
    }

    /**
     * Displays dialog to update the club's timezone, if required
     * @param club the club that requires update to timezone
     */
    private void showTimeZoneDialog(Club club) {
        if (club != null) {
            // A dialog that is already showing is pointed at the new club instead of stacking a
            // second dialog; otherwise a new one is built. Either way it appears only if
            // showIfRequired decides the club needs it.
            if (timeZoneDialog != null && timeZoneDialog.isShowing()) {
                timeZoneDialog.setClub(club);
            } else {
                timeZoneDialog = new TimeZoneDialog(this, club);
            }
            timeZoneDialog.showIfRequired();
        }
    }

    private void handleAppLinks(Intent intent) {
        // The intent's data URI, which may be null after clearIntentData, is handed to
        // AppLinksHelper to route.
        Uri appLinkData = intent.getData();
        AppLinksHelper appLinksHelper = new AppLinksHelper(this, appLinkData);
        appLinksHelper.handlePath();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return true;
    }

    /**
     * Receives the fixture that loadFixture fetched successfully; it is not called when the
     * request fails.
     */
    private interface FixtureLoaderCallback {
        void onLoaded(Fixture fixture);
    }

    /**
     * Implemented by screens that need to refresh when a club load finishes with a current club;
     * they are registered through addClubListener.
     */
    public interface CurrentClubListener {
        void onClubChanged();
    }
}
