/*
 * Screen that fetches a suggested social post for a match event, an opposition event or a score,
 * and posts it to Facebook and/or Twitter. onViewCreated reads the mode and ids from the arguments
 * and starts one suggestion loader. The suggestion fills the message box, the image preview and
 * the two platform switches, and is kept for the post. The post button restarts one post loader,
 * whose request is built from the current text and switches. A non-null post result shows a
 * confirmation and then clears the create-event back stack; a null one re-enables the button and
 * shows an error toast.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.scoring.UpdateScoreFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.SuggestedScore;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ImageUtils;
import com.telmerio.utils.StringUtils;
import com.telmerio.utils.ToastUtils;

public class SocialShareFragment extends EventBaseFragment {

    public static final String TAG = "SocialShareFragment";

    /**
     * Used only to compute the remaining-characters label in afterTextChanged; nothing in this
     * class trims the text to this length.
     */
    public static final int MAX_CHARS = 259;
    /**
     * The mode picks one suggestion loader in onViewCreated and one post loader in
     * onSharePostButtonClick. With any other value nothing loads, and the post button only
     * disables itself.
     */
    public static final int MODE_EVENT = 0;
    public static final int MODE_EVENT_OPPOSITION = 1;
    public static final int MODE_SCORE = 2;
    /**
     * Set from the MODE argument in onViewCreated. Until then it holds 0, which is MODE_EVENT.
     */
    public int mode;
    /**
     * The loader callbacks' onCreateLoader reads fixture, teamId and matchEventId, so these must
     * be assigned before any loader starts.
     */
    private Fixture fixture;
    private String clubId;
    private String teamId;
    private String matchEventId;
    /**
     * Comes from CommsEngine. Its facebookPage and twitterAccount fill the platform subtitles once
     * a suggestion arrives.
     */
    private Club currentClub;

    /**
     * All views are bound in onCreateView and used by the handlers and loader callbacks below.
     */
    SwitchCompat twitterSwitch;
    SwitchCompat facebookSwitch;
    SwitchCompat shareImageSwitch;
    EditText editText;
    TextView charsLeft;
    RelativeLayout imageViewContainer;
    ImageView imageView;
    View preloader;
    View shared;
    TextView shareFbTitle;
    TextView shareTwTitle;
    TextView shareFbSubtitle;
    TextView shareTwSubtitle;
    ScrollView scrollView;
    Button sharePostButton;

    /**
     * Packs every argument into a Bundle under fixed keys, and onViewCreated reads MODE, CLUB_ID,
     * TEAM_ID, MATCH_EVENT_ID and FIXTURE back. Fragment.instantiate attaches the bundle as the
     * fragment's arguments, so the framework keeps these values when it recreates the fragment.
     */
    public static BaseFragment newInstance(Context context, int mode, DraftTimelineEvent event, Fixture fixture, String clubId, String teamId, String matchEventId, SuggestedScore suggestedScore) {
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("MODE", mode);
        argsBundle.putString("CLUB_ID", clubId);
        argsBundle.putString("TEAM_ID", teamId);
        argsBundle.putString("MATCH_EVENT_ID", matchEventId);
        argsBundle.putSerializable("EVENT", event);
        argsBundle.putSerializable("FIXTURE", fixture);
        argsBundle.putSerializable("SUGGESTED_SCORE", suggestedScore);

        return (BaseFragment) Fragment.instantiate(context, SocialShareFragment.class.getName(), argsBundle);
    }

    /**
     * Score-mode suggestion, fetched by fixture id and team id. All three suggestion callbacks
     * hand their result to onSuggestShareLoaded.
     */
    private Loader<SocialShareSuggestionResponse> shareSuggestionScoreLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionScoreCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, Bundle args) {
            return new SocialShareSuggestionScoreLoader(getActivity(), fixture.id, teamId);
        }

        @Override
        public void onLoadFinished(Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onSuggestShareLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<SocialShareSuggestionResponse> loader) {
        }
    };

    /**
     * Event-mode suggestion, fetched by the match event id.
     */
    private Loader<SocialShareSuggestionResponse> shareSuggestionEventLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionEventCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, Bundle args) {
            return new SocialShareSuggestionEventLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onSuggestShareLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<SocialShareSuggestionResponse> loader) {
            Log.d("", "onLoaderReset: ");
        }
    };

    /**
     * Opposition-mode suggestion, also fetched by the match event id.
     */
    private Loader<SocialShareSuggestionResponse> shareSuggestionEventOppositionLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionOppositionCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, Bundle args) {
            return new SocialShareSuggestionEventOppositionLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onSuggestShareLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<SocialShareSuggestionResponse> loader) {
        }
    };

    /**
     * Each post callback builds its loader with getRequest(), so the request holds the screen as
     * it is when the loader is created. A null result is treated as a failed post.
     */
    private Loader<SocialShareResponse> shareScoreLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareResponse> shareScoreCallback = new LoaderManager.LoaderCallbacks<SocialShareResponse>() {
        @Override
        public Loader<SocialShareResponse> onCreateLoader(int id, Bundle args) {
            return new SocialSharePostScoreLoader(getActivity(), fixture.id, teamId, getRequest());
        }

        @Override
        public void onLoadFinished(Loader<SocialShareResponse> loader, SocialShareResponse data) {
            if (data == null) {
                onSharePostFailed();
            } else {
                onSharePosted();
            }
        }

        @Override
        public void onLoaderReset(Loader<SocialShareResponse> loader) {
        }
    };

    private Loader<SocialShareResponse> shareEventLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareResponse> shareEventCallback = new LoaderManager.LoaderCallbacks<SocialShareResponse>() {
        @Override
        public Loader<SocialShareResponse> onCreateLoader(int id, Bundle args) {
            // This post path shows the preloader while the loader is built. onSharePosted or
            // onSharePostFailed hides it again.
            preloader.setVisibility(View.VISIBLE);
            return new SocialSharePostEventLoader(getActivity(), matchEventId, getRequest());
        }

        @Override
        public void onLoadFinished(Loader<SocialShareResponse> loader, SocialShareResponse data) {
            if (data == null) {
                onSharePostFailed();
            } else {
                onSharePosted();
            }
        }

        @Override
        public void onLoaderReset(Loader<SocialShareResponse> loader) {
        }
    };

    private Loader<SocialShareResponse> shareEventOppositionLoader;
    private final LoaderManager.LoaderCallbacks<SocialShareResponse> shareEventOppositionCallback = new LoaderManager.LoaderCallbacks<SocialShareResponse>() {
        @Override
        public Loader<SocialShareResponse> onCreateLoader(int id, Bundle args) {
            return new SocialSharePostOppositionEventLoader(getActivity(), matchEventId, getRequest());
        }

        @Override
        public void onLoadFinished(Loader<SocialShareResponse> loader, SocialShareResponse data) {
            if (data == null) {
                onSharePostFailed();
            } else {
                onSharePosted();
            }
        }

        @Override
        public void onLoaderReset(Loader<SocialShareResponse> loader) {
        }
    };

    /**
     * The last non-null suggestion; getRequest takes its imageURL. If the suggestion failed it
     * stays null, and posts go out with no image.
     */
    private SocialShareSuggestionResponse socialShareResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates, binds views and enables the options menu. Listeners and data loading wait
        // for onViewCreated, where the arguments are read.
        final View view = inflater.inflate(R.layout.fragment_social_share, container, false);

        twitterSwitch = (SwitchCompat) view.findViewById(R.id.twitter_switch);
        facebookSwitch = (SwitchCompat) view.findViewById(R.id.facebook_switch);
        shareImageSwitch = (SwitchCompat) view.findViewById(R.id.share_image_switch);

        editText = view.findViewById(R.id.share_input);
        charsLeft = view.findViewById(R.id.share_char_left);
        imageViewContainer = view.findViewById(R.id.share_image_container);
        imageView = view.findViewById(R.id.share_image);
        preloader = view.findViewById(R.id.preloader);
        shared = view.findViewById(R.id.shared);

        shareFbTitle = (TextView) view.findViewById(R.id.share_fb_title);
        shareTwTitle = (TextView) view.findViewById(R.id.share_tw_title);
        shareFbSubtitle = (TextView) view.findViewById(R.id.share_fb_subtitle);
        shareTwSubtitle = (TextView) view.findViewById(R.id.share_tw_subtitle);

        scrollView = (ScrollView) view.findViewById(R.id.share_scrollview);

        sharePostButton = (Button) view.findViewById(R.id.share_post_button);
        // Without this call onCreateOptionsMenu is not invoked, and the skip action never appears.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be read before the loader starts below, because its onCreateLoader
        // needs these fields.
        mode = getArguments().getInt("MODE");
        fixture = (Fixture) getArguments().getSerializable("FIXTURE");
        clubId = getArguments().getString("CLUB_ID");
        teamId = getArguments().getString("TEAM_ID");
        matchEventId = getArguments().getString("MATCH_EVENT_ID");
        currentClub = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();

        // These are click listeners rather than checked-change listeners. So the setChecked calls
        // in onSuggestShareLoaded do not run these handlers; only user taps do.
        shareImageSwitch.setOnClickListener(v -> this.onShareImageSwitchClick());

        twitterSwitch.setOnClickListener(v -> this.onTwitterSwitchClick());

        facebookSwitch.setOnClickListener(v -> this.onFacebookSwitchClick());

        sharePostButton.setOnClickListener(v -> this.onSharePostButtonClick());

        if (mode == MODE_EVENT) {
            loadShareEventSuggestion();
        } else if (mode == MODE_EVENT_OPPOSITION) {
            loadShareEventOppositionSuggestion();
        } else if (mode == MODE_SCORE) {
            loadShareScoreSuggestion();
        }

        // Scrolls the page fully down only when the field already has focus at the time of the
        // tap.
        editText.setOnClickListener(v -> {
            if (v.hasFocus()) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count, which goes negative past the limit. For example, a 12-character
                // message gives 259 - 12 = 247; this goes through leadingZeros with width 3, and "
                // / 259" is appended.
                int len = MAX_CHARS - s.length();
                charsLeft.setText(StringUtils.INSTANCE.leadingZeros(3, String.valueOf(len)) + " / " + MAX_CHARS);
            }
        });
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.share;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.social_share_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip logs an analytics event and leaves the flow without posting. Home is consumed and
        // triggers no action here.
        int id = item.getItemId();
        if (id == R.id.action_social_share_skip) {
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_social_post_skipped);
            finishFromLoader();
            return true;
        } else if (id == android.R.id.home) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static step for callers after a share. If the event adds points and the fixture is not in an
     * FT_C_P_A status, it opens UpdateScoreFragment to confirm the score; otherwise it clears the
     * create-event back stack. A null activity makes it do nothing.
     */
    public static void finishOrConfirmScore(MainActivity activity, DraftTimelineEvent event, Fixture fixture, SuggestedScore suggestedScore, String clubId) {
        if (activity != null) {
            // confirm score
            if (event.isAddingPoints() && !fixture.isStatusFT_C_P_A()) {
                activity.changeFragment(UpdateScoreFragment.newInstance(fixture, event, suggestedScore, fixture.isMatchFinished(), true, clubId), "EVENT");
            } else {
                activity.clearCreateEventBackStack();
            }
        }
    }

    /**
     * Sets the preview to half opacity when the switch is off. getRequest reads the same switch to
     * decide whether imageURL is sent.
     */
    public void onShareImageSwitchClick() {
        imageViewContainer.setAlpha(shareImageSwitch.isChecked() ? 1.0f : 0.5f);
    }

    /**
     * The button follows Twitter only while Facebook is off; when Facebook is on, the button is
     * left as it is. For example, with Facebook off and Twitter turned off, the button is disabled
     * at alpha 0.5.
     */
    public void onTwitterSwitchClick() {
        if (!facebookSwitch.isChecked()) {
            sharePostButton.setEnabled(twitterSwitch.isChecked());
            sharePostButton.setAlpha(twitterSwitch.isChecked() ? 1.0f : 0.5f);
        }
    }

    /**
     * Mirror of onTwitterSwitchClick: the button follows Facebook only while Twitter is off.
     */
    public void onFacebookSwitchClick() {
        if (!twitterSwitch.isChecked()) {
            sharePostButton.setEnabled(facebookSwitch.isChecked());
            sharePostButton.setAlpha(facebookSwitch.isChecked() ? 1.0f : 0.5f);
        }
    }

    /**
     * Disables the button first so a second tap cannot start another post while one is running. A
     * failed post re-enables it; a successful one leaves the screen.
     */
    public void onSharePostButtonClick() {
        sharePostButton.setEnabled(false);
        if (mode == MODE_EVENT) {
            shareEvent();
        } else if (mode == MODE_EVENT_OPPOSITION) {
            shareEventOpposition();
        } else if (mode == MODE_SCORE) {
            shareScore();
        }
    }

    /**
     * initLoader reuses any loader already registered under the id rather than creating a new one,
     * so forceLoad is what makes it fetch. The six loaders use the separate ids 1023 to 1028.
     */
    private void loadShareScoreSuggestion() {
        shareSuggestionScoreLoader = getLoaderManager().initLoader(1023, null, shareSuggestionScoreCallback);
        shareSuggestionScoreLoader.forceLoad();
    }

    private void loadShareEventSuggestion() {
        shareSuggestionEventLoader = getLoaderManager().initLoader(1024, null, shareSuggestionEventCallback);
        shareSuggestionEventLoader.forceLoad();
    }

    private void loadShareEventOppositionSuggestion() {
        shareSuggestionEventOppositionLoader = getLoaderManager().initLoader(1025, null, shareSuggestionOppositionCallback);
        shareSuggestionEventOppositionLoader.forceLoad();
    }

    /**
     * Snapshot of the form for one post. imageURL is set only when a suggestion has loaded and the
     * image switch is on; otherwise it is null. The message is the raw text, and the two flags
     * copy the switches.
     */
    private SocialSharePostRequestModel getRequest() {
        SocialSharePostRequestModel r = new SocialSharePostRequestModel();

        r.imageURL = null;
        if (socialShareResponse != null) {
            if (shareImageSwitch.isChecked()) {
                r.imageURL = socialShareResponse.imageURL;
            }
        }
        r.message = editText.getText().toString();
        r.shareToFB = facebookSwitch.isChecked();
        r.shareToTW = twitterSwitch.isChecked();

        return r;
    }

    private void shareEvent() {
        // Post id 1027 is for event mode; restartLoader makes a fresh loader, so the current text
        // and switches are captured.
        shareEventLoader = getLoaderManager().restartLoader(1027, null, shareEventCallback);
        shareEventLoader.forceLoad();
    }

    private void shareEventOpposition() {
        // Post id 1028 is for opposition mode; restartLoader captures the form as it is now.
        shareEventOppositionLoader = getLoaderManager().restartLoader(1028, null, shareEventOppositionCallback);
        shareEventOppositionLoader.forceLoad();
    }

    private void shareScore() {
        // restartLoader builds a new loader, so a retry sends the message and switches as they
        // are now.
        shareScoreLoader = getLoaderManager().restartLoader(1026, null, shareScoreCallback);
        shareScoreLoader.forceLoad();
    }

    /**
     * Shows the shared confirmation for 1000 ms, then leaves the flow. This runs only for a
     * non-null load result.
     */
    private void onSharePosted() {
        preloader.setVisibility(View.INVISIBLE);
        shared.setVisibility(View.VISIBLE);
        // Handler() binds to the current thread's looper. That is the main thread, since loader
        // results are delivered there.
        Handler handler = new Handler();
        handler.postDelayed(this::finishFromLoader, 1000);
    }

    private void onSharePostFailed() {
        // Returns early once the fragment is destroyed, because the views and the activity touched
        // below may no longer exist.
        if (getDestroyed()) {
            return;
        }
        preloader.setVisibility(View.INVISIBLE);
        // Re-enables the button only if a platform is still switched on, so the user can retry the
        // post.
        sharePostButton.setEnabled(twitterSwitch.isChecked() || facebookSwitch.isChecked());
        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
    }

    /**
     * A null response only shows a toast. socialShareResponse keeps its previous value, so in that
     * case getRequest sends no image unless an earlier suggestion loaded.
     */
    private void onSuggestShareLoaded(SocialShareSuggestionResponse response) {
        if (getDestroyed()) {
            return;
        } else if (response == null) {
            ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
        } else {
            socialShareResponse = response;
            preloader.setVisibility(View.INVISIBLE);
            ImageUtils.loadImageAutoHeight(imageView, response.imageURL, -1);
            // The message box is prefilled only when the server flags suggestShare; otherwise it
            // keeps its current text.
            if (response.suggestShare) {
                editText.setText(response.message);
            }

            if (!response.facebookEnabled) {
                shareFbTitle.setText("Facebook account not connected");
                shareFbSubtitle.setText("");
            } else {
                shareFbTitle.setText("Share on Facebook");
                shareFbSubtitle.setText(currentClub.facebookPage);
            }

            facebookSwitch.setChecked(response.facebookEnabled);
            if (!response.facebookEnabled) {
                facebookSwitch.setVisibility(View.INVISIBLE);
            }

            if (!response.twitterEnabled) {
                shareTwTitle.setText("Twitter account not connected");
                shareTwSubtitle.setText("");
            } else {
                shareTwTitle.setText("Share on Twitter");
                shareTwSubtitle.setText("@" + currentClub.twitterAccount);
            }

            twitterSwitch.setChecked(response.twitterEnabled);
            if (!response.twitterEnabled) {
                twitterSwitch.setVisibility(View.INVISIBLE);
            }

            // The button is enabled when at least one platform is on. If both are off it stays
            // disabled.
            sharePostButton.setEnabled(twitterSwitch.isChecked() || facebookSwitch.isChecked());
        }
    }

    /**
     * Defers the back-stack clear to a later main-loop turn instead of running it inside the
     * current callback or menu handler. If the activity is gone by then, nothing happens. Any
     * exception, including a host that is not a MainActivity, shows a back-stack error toast
     * instead.
     */
    private void finishFromLoader() {
        Handler handler = new Handler();
        handler.post(() -> {
            if (getActivity() != null) {
                try {
                    Log.i("", "finishFromLoader()");
                    ((MainActivity) getActivity()).clearCreateEventBackStack();
                } catch (Exception e) {
                    ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.backstack_error));
                }
            }
        });
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
