/*
 * Lets the user create or edit a single match timeline event, with an optional attached video, and
 * then updates the fixture score. Arguments from newInstance decide the mode: with an event id it
 * loads the fixture and the existing event; with an event type it loads the fixture and builds a
 * new draft; otherwise it loads nothing. The fixture and event loaders finish in either order, and
 * whichever arrives second calls enableView, which binds the ViewModel that drives the team,
 * period, time and player controls. Saving runs in order: remove the marked video, bump the
 * period, create, update or replace the event, and for new or replacing events send a new final
 * score before going back. The draft, fixture, events list and busy indicator are fields shared by
 * every one of these steps.
 */
package com.telmerio.features.matchCentre.statistics;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.FixturesApi;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.components.TimePickerDialog;
import com.telmerio.databinding.model.SpinnerItem;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.CreateMatchEventLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.loaders.MatchEventLoader;
import com.telmerio.features.loaders.ReplaceMatchEventLoader;
import com.telmerio.features.loaders.UpdateFinalScoreLoader;
import com.telmerio.features.loaders.UpdateMatchEventLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.scoring.video.VideoUploadViewModel;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.EventType;
import com.telmerio.network.response.models.EventTypeGroup;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.MatchEventResponse;
import com.telmerio.network.response.models.Period;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.ScoreResponse;
import com.telmerio.network.response.models.TimelineResponse;
import com.telmerio.network.response.models.VideoResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ImageUtils;
import com.telmerio.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen that edits one timeline event; holds the draft, the loaded fixture and the local list of
 * fixture events for the whole create, save and delete flow.
 */
public class EditTimelineEventFragment extends EventBaseFragment {

    private static final String LOG_TAG = EditTimelineEventFragment.class.getSimpleName();

    /**
     * Each loader has its own id; every onLoadFinished destroys its loader so the next initLoader
     * with the same id builds a fresh request instead of reusing the finished one.
     */
    private static final int FIXTURE_LOADER = 0;
    private static final int EVENT_LOADER = 1;
    private static final int CREATE_UPDATE_EVENT_LOADER = 2;
    private static final int FINAL_SCORE_LOADER_ID = 3;
    /**
     * Bundle keys; newInstance writes the event id, type id and type name only when set, so
     * containsKey on the event id tells edit mode from create mode.
     */
    private static final String ARG_FIXTURE_ID = "fixture_id";
    private static final String ARG_TEAM_ID = "team_id";
    private static final String ARG_EVENT_ID = "event_id";
    private static final String ARG_EVENT_TYPE_ID = "event_type_id";
    private static final String ARG_EVENT_TYPE_NAME = "event_type_name";
    private static final String ARG_OPPOSITION = "opposition";
    private static final String ARG_LAST_EVENT = "last_event";


    private Fixture fixture;
    private String fixtureId;
    private int teamId;
    /**
     * Id of the event as returned by the event loader, kept after a successful fetch.
     */
    public int oldEventId;
    private String eventTypeName;
    private boolean opposition;
    private int eventId;
    /**
     * -1 marks no event type; increaseDecreaseScore overwrites this with the draft's type id
     * before scoring.
     */
    private int eventTypeId = -1;
    private ViewModel viewModel;
    /**
     * The draft being edited; the loaders, the ViewModel, the save chain and the delete dialog all
     * read and change this one instance, and it is discarded in onDestroy.
     */
    private DraftTimelineEvent event;
    /**
     * Videos attached to the event; only the first entry is ever shown or marked for removal.
     */
    private List<VideoResponse> videos = new ArrayList<>();
    private ViewDataBinding binding;
    private LoadingIndicator mBusyIndicator;
    private ImageView imagePreview;
    private View imagePreviewContainer;
    private View uploadIconContainer;
    private MediaController mediaController;
    private View videoUploadContainer;
    private VideoUploadViewModel uploadVideoViewModel;
    private Bundle arguments;
    /**
     * Events of the fixture, passed in by newInstance; used to find the latest event time and
     * updated locally when an event is replaced or deleted.
     */
    public List<TimelineResponse.TimelineEvent> events;
    /**
     * True once the arguments carry an event id; selects the title and whether saving updates or
     * creates.
     */
    private Boolean editMode = false;

    private VideoView videoView;
    private RelativeLayout videoViewContainer;
    private View removeButtonContainer;
    private AppCompatTextView removeButton;

    /**
     * Scores parsed when the fixture loads; updateScore restores these before applying a single +1
     * or -1, so repeated saves do not stack changes.
     */
    private int scoreHome;
    private int scoreAway;

    /**
     * -1 means no video is marked for removal; the remove button sets the id and the save path
     * deletes it on the server.
     */
    private long videoIdToRemove = -1;

    /**
     * Last timeline event before this one, used to preset the period and time of a new draft.
     */
    private TimelineResponse.TimelineEvent lastEvent;

    /**
     * Builds the fragment with its arguments; the events and videos lists go straight into fields
     * and not into the Bundle, so they exist only on this instance.
     */
    public static EditTimelineEventFragment newInstance(String fixtureId, int teamId, int eventId,
                                                        int eventTypeId, String eventTypeName, boolean opposition,
                                                        TimelineResponse.TimelineEvent lastEvent,
                                                        List<TimelineResponse.TimelineEvent> events,
                                                        List<VideoResponse> videos) {
        Log.i(LOG_TAG, "newInstance: " + "fixtureId: " + fixtureId);
        EditTimelineEventFragment result = new EditTimelineEventFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FIXTURE_ID, fixtureId);
        args.putInt(ARG_TEAM_ID, teamId);
        // Absent keys rather than -1 values let setFromArguments tell edit, create and neither
        // apart.
        if (eventId != -1) {
            args.putInt(ARG_EVENT_ID, eventId);
        }
        if (eventTypeId != -1) {
            args.putInt(ARG_EVENT_TYPE_ID, eventTypeId);
        }
        if (!TextUtils.isEmpty(eventTypeName)) {
            args.putString(ARG_EVENT_TYPE_NAME, eventTypeName);
        }
        args.putBoolean(ARG_OPPOSITION, opposition);
        args.putSerializable(ARG_LAST_EVENT, lastEvent);
        result.events = events;
        result.videos = videos;
        result.setArguments(args);
        return result;
    }

    @Override
    public int getTitleRes() {
        // Each call also logs a screen view for the current mode before returning the title.
        if (editMode) {
            MixPanelHelper.trackScreenView(this.getActivity(), R.string.mpsv_statistic_update);
            return R.string.edit_timeline_event;
        } else {
            MixPanelHelper.trackScreenView(this.getActivity(), R.string.mpsv_statistic_create);
            return R.string.create_timeline_event;
        }
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getMenu() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only stored here; the values are applied in onCreateView through setFromArguments, after
        // the views exist.
        arguments = getArguments();
    }

    @Override
    public void onDestroy() {
        // The draft is discarded when the fragment is destroyed, not when its view is torn down,
        // so it survives a trip to the type or player picker.
        if (event != null) {
            event.discard();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_timeline_event, container, false);

        // When the view is rebuilt with a draft already in memory, the draft is bound again and
        // its period is copied into lastEvent when there is one.
        if (event != null) {
            if (lastEvent != null) {
                lastEvent.period = event.period.get();
            }
            // Rebinding the draft restores the form values when the view is recreated.
            binding.setVariable(26, event);
        }
        if (fixture != null) {
            binding.setVariable(31, fixture);
        }
        imagePreview = binding.getRoot().findViewById(R.id.image_preview);
        imagePreviewContainer = binding.getRoot().findViewById(R.id.image_preview_container);
        uploadIconContainer = binding.getRoot().findViewById(R.id.upload_icon_container);
        videoUploadContainer = binding.getRoot().findViewById(R.id.video_upload_container);
        removeButtonContainer = binding.getRoot().findViewById(R.id.remove_button_container);

        videoView = binding.getRoot().findViewById(R.id.video_view);
        videoViewContainer = binding.getRoot().findViewById(R.id.video_container);
        removeButton = binding.getRoot().findViewById(R.id.remove_btn);

        // Must run after the view lookups above, because the branches may create a draft, which
        // builds the video upload view model against videoUploadContainer and videoView.
        setFromArguments();
        showVideo();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The upload view model gets the first chance at the result; only results it does not
        // claim reach the base class.
        if (!uploadVideoViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same delegation for activity results, such as the video picked in the picker.
        if (!uploadVideoViewModel.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets up the video area from the first entry of videos: a looping player with a thumbnail
     * overlay when there is one, otherwise only the upload icon.
     */
    private void showVideo() {

        // The button only marks the video id and hides the player; the delete request is sent
        // later, when the user saves.
        removeButton.setOnClickListener(v -> {
            if (!videos.isEmpty()) {
                videoIdToRemove = videos.get(0).id;
                videoView.stopPlayback();
                videoView.setVideoURI(null);
            }
            imagePreviewContainer.setVisibility(View.GONE);
            videoViewContainer.setVisibility(View.GONE);
            removeButtonContainer.setVisibility(View.INVISIBLE);
            uploadIconContainer.setVisibility(View.VISIBLE);
            if (mediaController != null) {
                mediaController.hide();
            }
        });

        if (!videos.isEmpty()) {
            uploadIconContainer.setVisibility(View.GONE);

            // Media controls are anchored to the video view so play and pause appear over it.
            mediaController = new MediaController(getActivity());
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            Uri video = Uri.parse(videos.get(0).video_url);
            videoView.setVideoURI(video);

            videoView.setOnPreparedListener(mp -> {
                // The video plays on a loop while the screen is open.
                mp.setLooping(true);
            });

            // The thumbnail covers the player until the first frame renders; returning false lets
            // the player go on with its usual handling of the info code.
            videoView.setOnInfoListener((mp, what, extra) -> {
                final boolean started = what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
                Log.i(LOG_TAG, "info: " + what);
                if (started) {
                    imagePreviewContainer.setVisibility(View.GONE);
                }
                return false;

            });
            videoViewContainer.setVisibility(View.VISIBLE);
            videoView.start();
            removeButtonContainer.setVisibility(View.VISIBLE);
            // Shown together with the player so the thumbnail fills the gap before playback
            // renders.
            imagePreviewContainer.setVisibility(View.VISIBLE);
            ImageUtils.setSrcVideoThumbnail(imagePreview, videos.get(0).thumbnail);

        } else {
            videoViewContainer.setVisibility(View.GONE);
            imagePreviewContainer.setVisibility(View.GONE);
            removeButtonContainer.setVisibility(View.INVISIBLE);
            uploadIconContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Picks the mode from the arguments: an event id means edit and starts the fixture and event
     * loaders; a type id with a name means create and builds the draft at once; otherwise no
     * loaders start and eventId becomes -1.
     */
    private void setFromArguments() {
        if (arguments != null) {
            fixtureId = arguments.getString(ARG_FIXTURE_ID);
            teamId = arguments.getInt(ARG_TEAM_ID);
            eventTypeId = arguments.getInt(ARG_EVENT_TYPE_ID);
            eventTypeName = arguments.getString(ARG_EVENT_TYPE_NAME);
            opposition = arguments.getBoolean(ARG_OPPOSITION);
            lastEvent = (TimelineResponse.TimelineEvent) arguments.getSerializable(ARG_LAST_EVENT);

            if (arguments.containsKey(ARG_EVENT_ID)) {
                loadFixture();

                editMode = true;
                eventId = arguments.getInt(ARG_EVENT_ID);

                Log.i(LOG_TAG, "onCreate: " + eventId);
                // A draft already marked isTypeEdit came back from the type picker with a new
                // type, so the server copy is not fetched again over it.
                if (event == null || !event.isTypeEdit) {
                    getLoaderManager().initLoader(EVENT_LOADER, null, mEventLoaderCallbacks).forceLoad();
                }
            } else if (eventTypeId != -1 && !TextUtils.isEmpty(eventTypeName)) {
                loadFixture();

                editMode = false;
                // The same guard keeps a draft that returned from the type picker instead of
                // building a fresh one.
                if (event == null || !event.isTypeEdit) {
                    event = new DraftTimelineEvent();

                    event.eventType.set(eventTypeName);
                    event.eventTypeId.set(eventTypeId);
                    event.teamId.set(teamId);

                    // The new draft is built from a response carrying only the type and team, with
                    // the isEdit flag false, so updateEvent applies the lastEvent defaults.
                    MatchEventResponse eventResponse = new MatchEventResponse();
                    eventResponse.eventTypeId = eventTypeId;
                    eventResponse.teamId = teamId;
                    updateEvent(new DraftTimelineEvent(getContext(), eventResponse, opposition, false));
                }
            } else {
                // No loader starts in this branch, so loadFixture never creates the busy
                // indicator.
                editMode = false;
                eventId = -1;
            }
        }
    }

    /**
     * Creates the busy indicator that the loader callbacks, enableView and the save path later
     * dismiss, so it must run before any of them.
     */
    private void loadFixture() {
        getLoaderManager().initLoader(FIXTURE_LOADER, null, mFixtureLoaderCallbacks).forceLoad();
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();
    }

    /**
     * Sets up video picking and upload for drafts that allow video; for others the upload area is
     * hidden and uploadVideoViewModel stays null.
     */
    private void initVideoUploadViewModel() {

        if (!event.canHaveVideo) {
            videoUploadContainer.setVisibility(View.GONE);
            return;
        }
        videoUploadContainer.setOnClickListener(v -> {
            // VideoView reports -1 while no video is prepared, so the picker opens only when no
            // video is loaded.
            if (videoView.getDuration() == -1) {
                uploadVideoViewModel.displayVideoPicker();
            }
        });
        // The handler gives the upload view model this fragment's activity, activity start,
        // permission requests and container view; its title is replaced once the fixture loads.
        uploadVideoViewModel = new VideoUploadViewModel(new VideoUploadViewModel.OnUploadViewModelHandler() {
            @Override
            public Context getContext() {
                return EditTimelineEventFragment.this.getActivity();
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                EditTimelineEventFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public View getVideoContainerView() {
                return EditTimelineEventFragment.this.videoUploadContainer;
            }

            @Override
            public void onPermissionRequired(String[] perms, int requestCode) {
                EditTimelineEventFragment.this.requestPermissions(perms, requestCode);
            }

            @Override
            public void onVideoSelectionChanged(boolean hasSelectedVideo) {

            }
        }, "title", eventTypeName, eventId, opposition);

    }

    /**
     * Returns the largest second among the events, or 0 for an empty list; for events at 300, 1450
     * and 900 it returns 1450.
     */
    private int findLastEventTimeFull() {
        int duration = 0;
        for (TimelineResponse.TimelineEvent event : events) {
            if (event.second > duration) {
                duration = event.second;
            }
        }
        return duration;
    }

    /**
     * Installs a draft, binds it, keeps its seconds and period in step with its time text, applies
     * lastEvent defaults for new events and enables the form if the fixture has already loaded.
     */
    private void updateEvent(DraftTimelineEvent event) {
        this.event = event;
        if (binding != null) {
            binding.setVariable(26, event);
        }

        this.event.time.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Parses the mm:ss text on each change; subtracting the parsed "0:00" cancels the
                // time zone offset, so "12:30" gives 750 seconds.
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
                try {
                    int startTime = (int) (sdf.parse("0:00").getTime() / 1000);
                    EditTimelineEventFragment.this.event.seconds = (int) (sdf.parse(EditTimelineEventFragment.this.event.time.get()).getTime() / 1000);
                    EditTimelineEventFragment.this.event.seconds -= startTime;

                    if (fixture != null && fixture.periods != null) {
                        int startPeriodSeconds = 0;
                        for (int i = 0; i < fixture.periods.size(); i++) {
                            Period period = fixture.periods.get(i);
                            // Periods are laid end to end from 0; with two periods of 2400
                            // seconds, 2500 falls in [2400, 4800) and the period becomes 2.
                            if (startPeriodSeconds <= EditTimelineEventFragment.this.event.seconds && EditTimelineEventFragment.this.event.seconds < (startPeriodSeconds + period.duration)) {
                                EditTimelineEventFragment.this.event.period.set(i + 1);
                            }
                            startPeriodSeconds += period.duration;
                        }
                        // Times past the end of the last period go to the last period; exactly the
                        // total length matches no range and leaves the period unchanged.
                        if (EditTimelineEventFragment.this.event.seconds > startPeriodSeconds) {
                            EditTimelineEventFragment.this.event.period.set(fixture.periods.size());
                        }
                    }
                } catch (ParseException ex) {

                }
            }
        });
        // Only new drafts take defaults from lastEvent: the stored period minus one, and its full
        // time when lastEvent has a time at all.
        if (!event.isEdit && lastEvent != null) {
            if (lastEvent.period != 0) {
                event.period.set(lastEvent.period - 1);
            }
            if (!TextUtils.isEmpty(lastEvent.time)) {
                event.time.set(lastEvent.timeFull);
            }
        }

        event.teamId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int p) {
            }
        });

        // The fixture loader may still be running; updateFixture enables the view in that case
        // once it arrives.
        if (fixture != null) {
            enableView();
        }
        // Each new draft sets up the upload view model again, since canHaveVideo depends on the
        // draft.
        initVideoUploadViewModel();
    }

    /**
     * Fetches the fixture for teamId and fixtureId; on error it shows a toast, dismisses the
     * indicator and leaves the screen.
     */
    private final LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<Fixture>() {

                @NonNull
                @Override
                public Loader<Fixture> onCreateLoader(int id, @Nullable Bundle args) {
                    return new FixtureLoader(getContext(), teamId, fixtureId);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<Fixture> loader, Fixture response) {
                    getLoaderManager().destroyLoader(FIXTURE_LOADER);
                    CommsLoader<Fixture> loader2 = (CommsLoader<Fixture>) loader;
                    if (loader2.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(
                                getContext(),
                                "Unable to fetch fixture: " + loader2.lastErrorString()
                        );
                        mBusyIndicator.dismiss();
                        goToPreviousFragmentFromLoader();
                        return;
                    }
                    // Stores the fixture and enables the form when the draft is already there.
                    updateFixture(response);
                    Context context = getContext();

                    if (context != null) {
                        // The upload title is "club name vs opponent", built only while the
                        // fragment still has a context.
                        String title = CommsEngine.getInstance(context).getClubAPI().getCurrentClub().clubName + " vs " + response.opponent;
                        if (uploadVideoViewModel != null) {
                            uploadVideoViewModel.setTitle(title);
                        }
                    }
                }


                @Override
                public void onLoaderReset(@NonNull Loader<Fixture> loader) {
                }
            };


    /**
     * Fetches the event being edited; on success it becomes a draft with the isEdit flag set,
     * which skips the lastEvent defaults.
     */
    private final LoaderManager.LoaderCallbacks<MatchEventResponse> mEventLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<MatchEventResponse>() {

                @NonNull
                @Override
                public Loader<MatchEventResponse> onCreateLoader(int id, @Nullable Bundle args) {
                    return new MatchEventLoader(getContext(), eventId, opposition);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<MatchEventResponse> loader, MatchEventResponse data) {
                    Log.d(LOG_TAG, "onLoadFinished");
                    getLoaderManager().destroyLoader(EVENT_LOADER);
                    CommsLoader<MatchEventResponse> loader2 = (CommsLoader<MatchEventResponse>) loader;
                    if (loader2.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(
                                getContext(),
                                "Unable to fetch event: " + loader2.lastErrorString()
                        );
                        mBusyIndicator.dismiss();
                        goToPreviousFragmentFromLoader();
                        return;
                    }
                    oldEventId = data.eventId;
                    updateEvent(new DraftTimelineEvent(getContext(), data, opposition, true));
                }

                @Override
                public void onLoaderReset(@NonNull Loader<MatchEventResponse> loader) {
                }
            };

    /**
     * Builds the ViewModel from the fixture and lastEvent and binds it; needs both fixture and
     * draft, and dismisses the busy indicator created in loadFixture.
     */
    private void enableView() {
        if (binding != null) {
            viewModel = new ViewModel(getContext(), fixture, lastEvent, teamId);
            binding.setVariable(69, viewModel);
        }
        mBusyIndicator.dismiss();
    }

    /**
     * Builds the score request from the fixture and the draft's seconds; a period of 0 becomes 1
     * first.
     */
    private UpdateScoreRequest getUpdateScoreRequest() {
        if (event.period.get() == 0) {
            event.period.set(1);
        }

        // Without a status, the first period's length decides: 1500 seconds against a 2400-second
        // first period gives "P1", 2500 gives "P2"; with a status it becomes "P" plus the draft
        // period.
        if (TextUtils.isEmpty(fixture.status)) {
            fixture.status = event.seconds <= fixture.periods.get(0).duration ? "P1" : "P2";
        } else {
            fixture.status = "P" + event.period.get();
        }

        return new UpdateScoreRequest(fixture.homeScore,
                fixture.awayScore,
                event.seconds,
                fixture.type,
                fixture.status,
                0,
                null,
                null,
                fixture.teamID);
    }

    /**
     * Resets the fixture to the baseline scores, applies a +1 or -1 for the draft's type, then
     * sends the final score through its loader.
     */
    private void updateScore(boolean didIncreaseScore) {
        if (event == null) return;

        Log.d(LOG_TAG, "> score: " + fixture.homeScore + " away: " + fixture.awayScore);
        // Writing parsed integers back first also keeps the Integer.valueOf calls in
        // increaseDecreaseScore working on numeric text.
        fixture.homeScore = String.valueOf(scoreHome);
        fixture.awayScore = String.valueOf(scoreAway);
        Log.d(LOG_TAG, "< score: " + fixture.homeScore + " away: " + fixture.awayScore);
        increaseDecreaseScore(didIncreaseScore);

        Loader loader = getLoaderManager().initLoader(FINAL_SCORE_LOADER_ID, null, updateFinalScoreLoaderCallbacks);
        mBusyIndicator.show();
        loader.forceLoad();
    }

    private void increaseDecreaseScore(boolean didIncreaseScore) {
//1. Increase or decrease score
        eventTypeId = event.eventTypeId.get();

        int scoreIncrement = didIncreaseScore ? 1 : -1;

        // One event type can add points to either side, to both, or to neither, depending on its
        // scorePoints and oppositionPoints.
        boolean EChangesScoreForCurrentTeam = doesEventChangeScore(eventTypeId, false);
        boolean EChangesScoreForOpposition = doesEventChangeScore(eventTypeId, true);

        Log.i(LOG_TAG, "increaseDecreaseScore() EChangesScoreForCurrentTeam: " + EChangesScoreForCurrentTeam);
        Log.i(LOG_TAG, "increaseDecreaseScore() EChangesScoreForOpposition: " + EChangesScoreForOpposition);
        Log.i(LOG_TAG, "increaseDecreaseScore() fixture.homeAway.equals(h): " + fixture.homeAway.equals("h"));
        Log.i(LOG_TAG, "increaseDecreaseScore() opposition : " + opposition);

        Log.i(LOG_TAG, "increaseDecreaseScore() : " + (fixture.homeScore) + " : " + fixture.awayScore);


        // Own team is home and the event is not opposition: +1 to home; opposition flips it, so
        // with home "2" and away "1" an opposition goal makes it 2:2.
        if (EChangesScoreForCurrentTeam) {
            if (fixture.homeAway.equals("h")) {

                Log.i(LOG_TAG, "increase score for current team : current team is home, so we increase the home score");
                if (!opposition) {
                    fixture.homeScore = String.valueOf(Integer.valueOf(fixture.homeScore) + scoreIncrement);
                } else {
                    fixture.awayScore = String.valueOf(Integer.valueOf(fixture.awayScore) + scoreIncrement);
                }
            } else {
                Log.i(LOG_TAG, "increase score for current team : current team is away, so we increase the away score");
                if (!opposition) {
                    fixture.awayScore = String.valueOf(Integer.valueOf(fixture.awayScore) + scoreIncrement);
                } else {
                    fixture.homeScore = String.valueOf(Integer.valueOf(fixture.homeScore) + scoreIncrement);
                }
            }
        }
        // Points for the opposition go to the other side: a home team's own event adds to away, an
        // opposition event to home.
        if (EChangesScoreForOpposition) {
            if (fixture.homeAway.equals("h")) {
                Log.i(LOG_TAG, "increase score for opposition team : current team is home, so we increase the away score");
                if (!opposition) {
                    fixture.awayScore = String.valueOf(Integer.valueOf(fixture.awayScore) + scoreIncrement);
                } else {
                    fixture.homeScore = String.valueOf(Integer.valueOf(fixture.homeScore) + scoreIncrement);
                }
            } else {
                Log.i(LOG_TAG, "increase score for current team : current team is away, so we increase the home score");
                if (!opposition) {
                    fixture.homeScore = String.valueOf(Integer.valueOf(fixture.homeScore) + scoreIncrement);
                } else {
                    fixture.awayScore = String.valueOf(Integer.valueOf(fixture.awayScore) + scoreIncrement);
                }
            }

        }
        Log.i(LOG_TAG, "increaseDecreaseScore() DONE : " + fixture.homeScore + " : " + fixture.awayScore);
    }

    /**
     * Looks the type up in every event type group of the current sport and reports whether it
     * gives points to the requested side; false when the club API or current club is absent or no
     * type matches.
     */
    private boolean doesEventChangeScore(int eventTypeId, boolean opposition) {
        ClubAPI clubApi = CommsEngine.getInstance(getActivity()).getClubAPI();
        boolean doesChangeScore = false;

        if (clubApi != null && clubApi.getCurrentClub() != null) {
            List<EventTypeGroup> groups = clubApi.getCurrentSportInfo().eventTypeGroups;

            for (EventTypeGroup group : groups) {
                for (EventType type : group.eventTypes) {
                    if (eventTypeId == type.id) {
                        // If the id appears in several groups, the last match decides the result.
                        doesChangeScore = true;
                        if (opposition) {
                            doesChangeScore = type.oppositionPoints > 0;
                        } else {
                            doesChangeScore = type.scorePoints > 0;
                        }
                    }
                }
            }
        }
        return doesChangeScore;
    }

    /**
     * Sends the final score; success leaves the screen, failure keeps the user here with a toast.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> updateFinalScoreLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ScoreResponse>() {
                @NonNull
                @Override
                public Loader<ScoreResponse> onCreateLoader(int id, @Nullable Bundle args) {
                    // The request, including the period and status changes in
                    // getUpdateScoreRequest, is built when the loader is created.
                    return new UpdateFinalScoreLoader(getContext(), fixture.id, getUpdateScoreRequest());
                }

                @Override
                public void onLoadFinished(@NonNull Loader<ScoreResponse> loader, ScoreResponse response) {
                    getLoaderManager().destroyLoader(FINAL_SCORE_LOADER_ID);
                    CommsLoader<ScoreResponse> loader2 = (CommsLoader<ScoreResponse>) loader;

                    if (loader2.hasErrorCode()) {
                        mBusyIndicator.dismiss();
                        loader2.lastErrorType();
                        ToastUtils.INSTANCE.showLongToast(
                                getContext(),
                                "Unable to update final score: " + loader2.lastErrorString()
                        );
                        return;
                    }
                    mBusyIndicator.dismiss();
                    goToPreviousFragmentFromLoader();
                }

                @Override
                public void onLoaderReset(@NonNull Loader<ScoreResponse> loader) {
                }
            };

    /**
     * Saves the draft, then decides whether the score must change.
     */
    private final LoaderManager.LoaderCallbacks<MatchEventResponse> mCreateUpdateMatchEventLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<MatchEventResponse>() {
                @NonNull
                @Override
                public Loader<MatchEventResponse> onCreateLoader(int id,
                                                                 @Nullable Bundle args) {
                    // Edit mode replaces the event when the draft says so and otherwise updates it
                    // with the selected player; create mode always creates.
                    if (editMode) {
                        if (event.isReplace()) {
                            return new ReplaceMatchEventLoader(getContext(), event.id, event.getCreateRequest(fixture.id, fixture.teamID), event.isOpposition());
                        }
                        return new UpdateMatchEventLoader(getContext(), event.id, event.getUpdateRequest(), event.isOpposition(), event.selectionId.get());
                    }
                    return new CreateMatchEventLoader(getContext(), event.getCreateRequest(fixture.id, fixture.teamID), event.isOpposition());
                }

                @Override
                public void onLoadFinished(@NonNull Loader<MatchEventResponse> loader, MatchEventResponse response) {
                    getLoaderManager().destroyLoader(CREATE_UPDATE_EVENT_LOADER);
                    mBusyIndicator.dismiss();
                    CommsLoader<MatchEventResponse> loader2 = (CommsLoader<MatchEventResponse>) loader;

                    if (loader2.hasErrorCode()) {
                        loader2.lastErrorType();
                        ToastUtils.INSTANCE.showLongToast(
                                getContext(),
                                "Unable to create match event: " + loader2.lastErrorString()
                        );
                        // Takes back the +1 that updateEvent added before loading, so a retry
                        // sends the same period.
                        event.period.set(event.period.get() - 1);
                        return;
                    }

                    if (!event.isEdit) {
                            // A new event always adds its points; updateScore leaves the screen
                            // once the score is saved.
                            updateScore(true);

                    } else {
                        // Starts true only when the type was not changed, then is narrowed by
                        // comparing against lastEvent's time when that exists.
                        boolean isLastEvent = !event.isTypeEdit;
                        if (isLastEvent && lastEvent != null && lastEvent.time != null) {
                            isLastEvent = lastEvent.time.equals(event.time);
                        }
                        if (isLastEvent) {
                            if (event.isReplace()) {
                                // A replaced event is dropped from the local list, seconds move to
                                // the latest remaining event, and its old points are taken back.
                                addOrRemoveEventToFixtureEvents(false, event.id, null);
                                event.seconds = findLastEventTimeFull();
                                updateScore(false);
                            } else {
                                mBusyIndicator.dismiss();
                                goToPreviousFragmentFromLoader();
                            }
                        } else {
                            // Other edits take the team from the server reply, start any selected
                            // video upload and leave the screen.
                            event.teamId.set(response.teamId);

                            if (uploadVideoViewModel != null && uploadVideoViewModel.isVideoSelected()) {
                                uploadVideoViewModel.startVideoUpload();
                            }
                            mBusyIndicator.dismiss();
                            goToPreviousFragmentFromLoader();
                        }
                    }

                }

                @Override
                public void onLoaderReset(@NonNull Loader<MatchEventResponse> loader) {
                    Log.v(LOG_TAG, "onLoaderReset");
                }
            };

    /**
     * Returns the team name of the last event with the given team id, or null when none matches.
     */
    private String findTeamNameFromTeamID(int teamId) {
        String teamName = null;
        for (TimelineResponse.TimelineEvent event : events) {
            if (event.teamId == teamId) {
                teamName = event.teamName;
            }
        }
        return teamName;
    }

    /**
     * Adds the given event, or removes every event with the given id from the shared events list.
     */
    private void addOrRemoveEventToFixtureEvents(boolean addEvent, int eventId, TimelineResponse.TimelineEvent event) {
        if (addEvent) {
            events.add(event);
        } else {
            // Removal goes through the iterator so the list can shrink while it is walked.
            for (Iterator<TimelineResponse.TimelineEvent> iter = events.iterator(); iter.hasNext(); ) {
                if (iter.next().eventId == eventId) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Stores the fixture, records its scores as the baseline and enables the form when the draft
     * already exists.
     */
    private void updateFixture(Fixture fixture) {
        this.fixture = fixture;
        scoreHome = parseScore(fixture.homeScore);
        scoreAway = parseScore(fixture.awayScore);
        if (binding != null) {
            binding.setVariable(31, fixture);
        }
        if (event != null) {
            enableView();
        }
    }

    /**
     * Non-numeric score text counts as 0.
     */
    private static int parseScore(String score) {
        try {
            return Integer.parseInt(score);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Runs on the UI thread because it is called from the background video-removal thread.
     */
    private void showRemoveError(Exception e) {
        getActivity().runOnUiThread(() -> {
            mBusyIndicator.dismiss();
            String message = e != null ? e.getMessage() : " no error message";
            ToastUtils.INSTANCE.showLongToast(
                    getContext(),
                    "Can't remove video: " + message
            );
        });
    }

    /**
     * Switches to the UI thread, moves the period up by one and starts the create/update loader;
     * called from the background thread after video removal as well as directly.
     */
    private void updateEvent() {
        getActivity().runOnUiThread(() -> {
            Log.i(LOG_TAG, "onOptionsItemSelected: " + event.period.get());
            // The spinner keeps periods as 0-based positions, so the saved value is one higher; a
            // failed save subtracts it again.
            event.period.set(event.period.get() + 1);
            Log.i(LOG_TAG, "onOptionsItemSelected AFTER: " + event.period.get());
            TeamManagerApplication.setSelectedgroupInGameEvent(event.eventTypeId.get());
            getLoaderManager().initLoader(CREATE_UPDATE_EVENT_LOADER, null, mCreateUpdateMatchEventLoaderCallbacks).forceLoad();
        });
    }

    /**
     * Deletes the marked video on a short-lived background thread, because the Retrofit call
     * blocks, and then saves the event.
     */
    private void removeVideoIfAny() {
        if (videoIdToRemove != -1) {
            HandlerThread handlerThread = new HandlerThread("fubar");
            handlerThread.start();
            new Handler(handlerThread.getLooper()).post(() -> {
                try {

                    // Opposition drafts use the opposition video endpoint; both take the event id
                    // and the marked video id.
                    retrofit2.Response<Void> response
                            = event.isOpposition() ?
                            TeamManagerApplication.getRetroMan().getService().deleteOppositionVideoEvent(eventId, videoIdToRemove).execute() :
                            TeamManagerApplication.getRetroMan().getService().deleteVideoEvent(eventId, videoIdToRemove).execute();
                    // Status codes below 210 count as success; on any failure the error toast
                    // appears but the event is still saved.
                    if (response.code() - 200 < 10) {
                        updateEvent();
                    } else {
                        showRemoveError(null);
                        updateEvent();
                    }

                } catch (Exception e) {
                    showRemoveError(e);
                    updateEvent();
                } finally {
                    // Ends the background thread whether the call succeeded or threw.
                    handlerThread.quit();
                }
            });
        } else {
            updateEvent();
        }
    }


    /**
     * Team spinner adapter showing each item's value text.
     */
    public class TeamArrayAdapter extends SimpleDropDownAdapter<SpinnerItem> {

        public TeamArrayAdapter(Context context, List<SpinnerItem> values) {
            super(context, values);

            // Index 0 is the empty placeholder item, kept out of the drop-down.
            setHiddenItemIndex(0);
        }

        @Override
        public String getStringForPosition(int position) {
            return values.get(position).value;
        }
    }


    /**
     * Period spinner adapter showing each period's name, with null for positions past the list.
     */
    public class PeriodArrayAdapter extends SimpleDropDownAdapter<Period> {

        private final List<Period> periodList;

        public PeriodArrayAdapter(Context context, List<Period> values) {
            super(context, values);
            this.periodList = values;
        }

        @Override
        public String getStringForPosition(int position) {
            if (position < periodList.size()) {
                return periodList.get(position).name;
            }
            return null;
        }
    }

    /**
     * Bound to the layout; fills the team and period spinners, keeps the spinner choices in step
     * with the draft and handles the event type, player, time, delete and save actions.
     */
    public class ViewModel extends BaseObservable {
        public final ObservableField<String> startTimeString = new ObservableField<>();
        protected Fixture mFixture;
        private final DateFormat timeFormatter = new SimpleDateFormat("HH:mm");
        private final List<SpinnerItem> teamList = new ArrayList<>();
        public TeamArrayAdapter teamAdapter;
        public PeriodArrayAdapter periodAdapter;
        private int indexOfTeam;
        private int indexOfPeriod;
        private Date startTime;
        public TimelineResponse.TimelineEvent lastEventViewModel;
        private Calendar mCalendar;
        private int mMinute;
        private int mSecond;
        private int mHour;
        private int mYear;
        private int mDay;
        private int mMonth;

        public ViewModel(Context context, Fixture fixture, TimelineResponse.TimelineEvent lastEventViewModel, int teamId) {
            // Placeholder at index 0 (id -1), own team at 1 (fixture team id) and opponent at 2
            // (id -2); the team listener copies these ids into the draft.
            teamList.add(new SpinnerItem(-1, ""));
            teamList.add(new SpinnerItem(fixture.teamID, fixture.teamName));
            teamList.add(new SpinnerItem(-2, fixture.opponent));
            teamAdapter = new TeamArrayAdapter(context, teamList);
            setTeamIndex(1);

            // Starts on the own team; if teamId matches any list id the index becomes 1, or 2 for
            // opposition events, so an opposition event of the own team gets team id -2.
            int teamIndex = 1;
            if (opposition) {
                teamIndex = 2;
            }
            Log.d(LOG_TAG, "event teamId: " + teamId + " fixture: " + fixture.teamID + " opposition: " + opposition + " teamIndex: " + teamIndex);
            for (int i = 0; i < teamList.size(); i++) {
                if (teamList.get(i).id == teamId) {
                    setTeamIndex(teamIndex);
                    break;
                }
            }
            // The adapter reads the fragment's fixture periods.
            periodAdapter = new PeriodArrayAdapter(context, EditTimelineEventFragment.this.fixture.periods);
            periodAdapter.notifyDataSetChanged();
            // Edited drafts show their own period minus one and new drafts the lastEvent period
            // minus one; setPeriodIndex also writes that index back into the draft.
            if (event.isEdit) {
                setPeriodIndex(event.period.get() - 1);
            } else {
                if (lastEvent != null) {
                    setPeriodIndex(lastEvent.period - 1);
                }
            }

            // A new player choice refreshes the bound selection name.
            event.selectionId.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyPropertyChanged(97);
                }
            });

            this.lastEventViewModel = lastEventViewModel;

            // An empty time starts as "00:00", which also runs the draft's time callback.
            if (TextUtils.isEmpty(event.time.get())) {
                event.time.set("00:00");
            }
        }

        /**
         * Picking a team stores that item's id, -2 for the opponent, as the draft's team.
         */
        public AdapterView.OnItemSelectedListener getTeamChangedListener() {
            return new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    indexOfTeam = position;
                    SpinnerItem spinnerItem = teamList.get(position);
                    event.teamId.set(spinnerItem.id);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.v(LOG_TAG, "onNothingSelected");
                }
            };
        }

        /**
         * Picking a period stores its 0-based position in the draft; updateEvent adds one before
         * saving.
         */
        public AdapterView.OnItemSelectedListener getPeriodChangedListener() {
            return new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d(LOG_TAG, "onItemSelected: " + position + " / id: " + id);
                    indexOfPeriod = position;
                    event.period.set(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.v(LOG_TAG, "onNothingSelected");
                }
            };
        }


        @Bindable
        public int getTeamIndex() {
            return indexOfTeam;
        }

        /**
         * Keeps the draft's team id in step with the index and notifies the binding.
         */
        public void setTeamIndex(int indexOfTeam) {
            this.indexOfTeam = indexOfTeam;
            event.teamId.set(teamList.get(indexOfTeam).id);
            notifyPropertyChanged(112);
        }

        /**
         * Finds the chosen player's display name in the opposition or team selections by the
         * draft's selection id; falls back to "Unknown player".
         */
        @Bindable
        public String getSelectionName() {

            if (fixture != null && fixture.selections != null) {
                if (event.isOpposition() && fixture.selections.oppSelections != null) {
                    for (PlayerSelection selection : fixture.selections.oppSelections) {
                        if (selection.oppSelectionId == event.selectionId.get()) {
                            return String.format(getResources().getString(R.string.member_name), selection.oppositionFirstName, selection.oppositionLastName);
                        }
                    }
                } else if (fixture.selections.teamSelections != null) {
                    for (PlayerSelection selection : fixture.selections.teamSelections) {
                        if (selection.memberId == event.selectionId.get()) {
                            return String.format(getResources().getString(R.string.member_name), selection.player.firstName, selection.player.lastName);
                        }
                    }
                }
            }
            return "Unknown player";
        }

        @Bindable
        public int getPeriodIndex() {
            return indexOfPeriod;
        }

        /**
         * Keeps the draft's period equal to the spinner index and notifies the binding.
         */
        public void setPeriodIndex(int indexOfPeriod) {
            Log.i(LOG_TAG, "setPeriodIndex: " + indexOfPeriod);
            this.indexOfPeriod = indexOfPeriod;
            event.period.set(indexOfPeriod);
            notifyPropertyChanged(76);
        }

        /**
         * Opens the event type picker for this draft.
         */
        public void onSelectEventType() {
            switchFragment(TimelineEventTypeFragment.newInstance(event.id), "EVENT");
        }

        /**
         * Opens the player picker for this fixture, team and event, passing the opposition flag.
         */
        public void onSelectPlayer() {
            Bundle args = ChoosePlayerFragment.createLaunchBundle(fixture, fixture.teamID, event.id, event.isOpposition(), true);
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(getActivity(), ChoosePlayerFragment.class.getName(), args);
            switchFragment(fragment);
        }

        public void onChooseStartTime() {
            initEventTimeDialog();
        }

        /**
         * Opens a minute and second picker seeded from the draft's time text; an empty time is
         * first set to "00:00".
         */
        private void initEventTimeDialog() {
            mCalendar = Calendar.getInstance();
            if (event == null || event.time == null) return;
            if (event.time.get().equals("")) {
                event.time.set("00:00");
            }
            // The text must be "minutes:seconds" with integers on both sides, or parsing throws.
            String[] timeToArray = event.time.get().split(":");
            mMinute = Integer.parseInt(timeToArray[0]);
            mSecond = Integer.parseInt(timeToArray[1]);

            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (minute, second) -> {
                event.time.set(minute + ":" + second);
                // Setting the time first runs the draft's time callback; this choice then
                // overrides the period: with a 2400-second first period, 41:00 is 2460 seconds and
                // picks index 1, 40:00 picks index 0.
                if (((Integer.valueOf(minute) * 60) + Integer.valueOf(second)) > getFirstPeriodLength()) {
                    setPeriodIndex(1);
                } else {
                    setPeriodIndex(0);
                }
            }, mMinute, mSecond, "Event time");
            timePickerDialog.show();

        }

        /**
         * Length of the first period, or 0 without periods, which puts any time above zero in the
         * second index.
         */
        private int getFirstPeriodLength() {
            if (periodAdapter == null || periodAdapter.periodList.size() <= 0) {
                return 0;
            } else {
                return ((Period) periodAdapter.getItem(0)).duration;
            }
        }

        /**
         * Asks for confirmation, then deletes this event through the fixtures API; errors and
         * cancels show a toast and keep the screen.
         */
        public void onEventDeleteClick() {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.delete_event_title);
            builder.setMessage(R.string.delete_event_message);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();
                FixturesApi fixturesApi = CommsEngine.getInstance(getContext()).getFixturesAPI();

                // The API takes a list of event id and opposition pairs; here it holds only this
                // event.
                List<Pair<Integer, Boolean>> events = new ArrayList<>();
                events.add(new Pair<>(eventId, opposition));

                fixturesApi.deleteMatchEvents(events, new CommsCallBack<Boolean>() {

                    @Override
                    public void requestCancelled(Boolean aBoolean) {
                        mBusyIndicator.dismiss();
                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
                    }

                    @Override
                    public void requestComplete(Boolean aBoolean) {
                        // Keeps the local events list and the draft's seconds in step with the
                        // deletion before leaving.
                        addOrRemoveEventToFixtureEvents(false, event.id, null);
                        event.seconds = findLastEventTimeFull();

                        mBusyIndicator.dismiss();
                        goToPreviousFragmentFromLoader();
                    }

                    @Override
                    public void requestError(int errorCode, int errorSubCode, String errorMessage, Map<String, List<String>> headers) {
                        mBusyIndicator.dismiss();
                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
                    }

                    @Override
                    public void requestMade() {

                    }
                });

            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }

        /**
         * Starts the save chain; the indicator stays up until a loader callback dismisses it.
         */
        public void onEventSaveClick() {
            mBusyIndicator.show();
            removeVideoIfAny();
        }
    }
}
