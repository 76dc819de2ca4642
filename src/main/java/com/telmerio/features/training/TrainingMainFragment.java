/*
 * Shows a training home screen with a horizontal strip of training sessions and a vertical list of
 * training groups, each filled by its own loader. onViewCreated builds both lists, their adapters
 * and loaders, then forces both loads. The loader callbacks hide the shared preloader, toggle the
 * shared error view and pass results to updateSessions and updateGroups, which swap adapter data.
 * Row clicks open session or group activities for a result, and onActivityResult restarts one or
 * both loaders depending on the code returned. After a session load the strip scrolls near the
 * moment the fragment was created, unless restored state turns that off.
 */
package com.telmerio.features.training;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.components.DividerItemDecoration;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.TrainingSessionsLoader;
import com.telmerio.features.training.model.Group;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.services.GetTrainingGroups;
import com.telmerio.features.training.ui.ClickGroup;
import com.telmerio.features.training.ui.ClickSessionHorizontal;
import com.telmerio.features.training.ui.TransitionSessionDetails;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.RowTrainingGroupBinding;
import com.telmerio.manager.databinding.RowTrainingSessionHorizontalBinding;
import com.telmerio.network.response.models.Club;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.DateTimeUtils;
import com.telmerio.utils.extensions.ViewExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TrainingMainFragment extends BaseFragment implements ClickSessionHorizontal, ClickGroup {

    /**
     * Log tag shared by both loader callbacks and the update methods.
     */
    private static final String TAG = "TrainingMainFragment";

    /**
     * Shared by both loaders: the groups loader shows it on creation, and whichever callback
     * finishes first hides it.
     */
    private LinearLayout preloader;
    private RecyclerView sessionsList;
    private RecyclerView groupsList;
    /**
     * Shown only when the groups load returns an empty list, hidden once groups arrive.
     */
    private LinearLayout trainingWelcome;
    private TextView emptySessions;
    /**
     * Shared by both callbacks, so its visibility reflects the error state of whichever load
     * finished last.
     */
    private TextView errorView;

    private TrainingSessionsHorizontalAdapter sessionsHorizontalAdapter;
    private TrainingGroupsAdapter groupsAdapter;

    /**
     * Computed once, when the fragment is constructed, and passed as the start of the session
     * query; it is not refreshed on reload.
     */
    private final Date startDate = DateTimeUtils.addOrRemove7Days(new Date(), false);

    /**
     * Passed to the sessions loader as the query end; it stays null for the fragment's lifetime.
     */
    private final Date endDate = null;
    /**
     * Controls whether updateSessions jumps the strip to "today"; onViewCreated turns it off when
     * restored state holds a scroll position.
     */
    private boolean scrollToHome = true;

    /**
     * Both loader fields are set by the init methods and replaced by the reload methods, so
     * forceLoad always targets the current loader.
     */
    private Loader<ListWithPagination<Session>> sessionsLoader;
    private Loader<ListWithPagination<Group>> groupsLoader;

    /**
     * Reference time for scrollToToday, fixed at construction, so a fragment kept alive across
     * midnight still searches against its creation time.
     */
    private final long mCurrentDate = new Date().getTime();
    /**
     * Used only with a null search key: it compares the list element s1 with mCurrentDate and
     * ignores s2, so the binary search finds where "now" falls among session start times. A null
     * session or start counts as before now.
     */
    private final Comparator<Session> comparator = (s1, s2) -> {
        if (s1 == null || s1.start == null) return -1;

        final long k1 = s1.start.getTime();
        long k2 = mCurrentDate;

        if (k1 < k2) {
            return -1;
        } else if (k1 == k2) {
            return 0;
        }

        return 1;
    };

    /**
     * INVISIBLE rather than GONE keeps the preloader's space in the layout when hidden.
     */
    private void showPreloader(boolean show) {
        int visibility = View.INVISIBLE;

        if (show) {
            visibility = View.VISIBLE;
        }

        preloader.setVisibility(visibility);
    }

    private final LoaderManager.LoaderCallbacks<ListWithPagination<Session>> sessionsLoaderCallback =
            new LoaderManager.LoaderCallbacks<ListWithPagination<Session>>() {
                @NonNull
                @Override
                public Loader<ListWithPagination<Session>> onCreateLoader(int id, @Nullable Bundle args) {
                    // The first argument is passed as the string "-1"; the date range comes from
                    // startDate and the null endDate.
                    return new TrainingSessionsLoader(getContext(), "-1", startDate, endDate);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<ListWithPagination<Session>> loader, @Nullable ListWithPagination<Session> data) {
                    // Loads can finish after the fragment is detached; touching views then would
                    // use a fragment with no activity.
                    if (getActivity() == null || !isAdded()) return;

                    showPreloader(false);

                    // Every loader these callbacks receive is expected to be a CommsLoader; any
                    // other type would fail this cast.
                    boolean error = ((CommsLoader) loader).hasErrorCode();
                    ViewExtensionsKt.setVisible(errorView, error);

                    // An empty or missing result clears any sessions shown from a previous load.
                    if (data == null || data.mValueList == null || data.mValueList.isEmpty()) {
                        sessionsHorizontalAdapter.clearData();
                        emptySessions.setVisibility(View.VISIBLE);
                    } else {
                        Log.i(TAG, "onLoadFinished: " + data.mValueList.size());
                        updateSessions(data);
                        emptySessions.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoaderReset(@NonNull Loader<ListWithPagination<Session>> loader) {
                    // unused
                }
            };

    private final LoaderManager.LoaderCallbacks<ListWithPagination<Group>> groupsLoaderCallback =
            new LoaderManager.LoaderCallbacks<ListWithPagination<Group>>() {
                @NonNull
                @Override
                public Loader<ListWithPagination<Group>> onCreateLoader(int i, @Nullable Bundle bundle) {
                    // Called for both initLoader and restartLoader, so every groups reload shows
                    // the preloader again.
                    showPreloader(true);
                    return new GetTrainingGroups(getContext());
                }

                @Override
                public void onLoadFinished(@NonNull Loader<ListWithPagination<Group>> loader, @Nullable ListWithPagination<Group> data) {
                    if (getActivity() == null || !isAdded()) return;

                    showPreloader(false);

                    boolean error = ((CommsLoader) loader).hasErrorCode();
                    ViewExtensionsKt.setVisible(errorView, error);

                    // Null data leaves the welcome view and current groups as they are. An empty
                    // list clears the groups and shows the welcome view.
                    if (data == null || data.mValueList == null) return;

                    if (data.mValueList.isEmpty()) {
                        groupsAdapter.mValues.clear();
                        groupsAdapter.notifyDataSetChanged();
                        trainingWelcome.setVisibility(View.VISIBLE);
                    } else {
                        Log.i(TAG, "onLoadFinished: " + data.mValueList.size());
                        updateGroups(data);
                        trainingWelcome.setVisibility(View.INVISIBLE);
                    }

                }
                @Override
                public void onLoaderReset(@NonNull Loader<ListWithPagination<Group>> loader) {
                    Log.i(TAG, "onLoadReset");
                }
            };

    /**
     * Arguments start as an empty Bundle; the fragment reads nothing from them.
     */
    public static TrainingMainFragment newInstance() {
        TrainingMainFragment fragment = new TrainingMainFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Request code 1004 comes from openAddGroupDialog, 1005 from onGroupClick and 1010 from
     * onSessionClick. Only unknown request codes with RESULT_OK go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1004 || requestCode == 1005) {
                // a group has been created or edited
                reloadGroups();
                reloadSessions();
            } else if (requestCode == 1010) {
                reloadSessions();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == 1015 || resultCode == 1010 || resultCode == 1016 || resultCode == 1018) {
            reloadSessions();
        } else if (resultCode == 1017) {
            reloadGroups();
            reloadSessions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_training_main, container, false);

        preloader = rootView.findViewById(R.id.preloader);
        sessionsList = rootView.findViewById(R.id.sessions_list);
        groupsList = rootView.findViewById(R.id.groups_list);
        trainingWelcome = rootView.findViewById(R.id.training_welcome);
        emptySessions = rootView.findViewById(R.id.empty_sessions);
        errorView = rootView.findViewById(R.id.error_view);
        // The welcome, shown while the club has no groups, opens the group creation.
        trainingWelcome.setOnClickListener(v -> openAddGroupDialog());

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the presence of the key matters; the saved offset value itself is not read back.
        if (savedInstanceState != null) {
            scrollToHome = !savedInstanceState.containsKey("scrollPos");
        }

        // The init methods need an activity for their layout managers and adapters, so the loads
        // are skipped when detached.
        if (!isAdded() || getActivity() == null) return;

        initSessionsList();
        initGroupsList();

        // The init methods must run first because they assign the loader fields used here.
        sessionsLoader.forceLoad();
        groupsLoader.forceLoad();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (sessionsList != null) {
            outState.putInt("scrollPos", sessionsList.computeHorizontalScrollOffset());
        }
    }

    @Override
    public BaseFragment getParent() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // track the screen view
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_training);
    }

    /**
     * Menu resource for this screen; its add action is handled in onOptionsItemSelected.
     */
    @Override
    public int getMenu() {
        return R.menu.training_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == R.id.action_add_training) {
                // Opens session creation with two null arguments; any reload afterwards depends on
                // a result code reaching onActivityResult.
                TrainingSessionCreateActivity.Companion.start(getActivity(), null, null);
                return true;
        } else {
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_training;
    }

    @Override
    public int getTitleRes() {
        return R.string.nav_bar_training;
    }

    /**
     * Rebuilds the same "pos_transition" name that onBindViewHolder set on the row, and passes it
     * to the detail activity as TRANSITION_NAME. Sending the session with request code 1010 means
     * an OK result reloads sessions.
     */
    @Override
    public void onSessionClick(TrainingSessionsHorizontalAdapter.ViewHolder holder, int pos) {
        final String transitionName = pos + "_transition";
        // The work is posted to a Handler with no delay, so it runs after the click has finished
        // dispatching.
        new Handler().postDelayed(() -> {
            getActivity().runOnUiThread(() -> {
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                holder.headerInner, transitionName);

                // Use the custom shared element transitions for entering and leaving
                TransitionSessionDetails transitionSessionDetailsActivity = new TransitionSessionDetails();
                getActivity().getWindow().setSharedElementEnterTransition(transitionSessionDetailsActivity);
                getActivity().getWindow().setSharedElementExitTransition(transitionSessionDetailsActivity);

                Intent intent = new Intent(getActivity(), TrainingSessionViewActivity.class);
                intent.putExtra("TRANSITION_NAME", transitionName);
                // Session is cast to Serializable for the extra; a Session that does not implement
                // it would throw here.
                intent.putExtra("SESSION", (Serializable) sessionsHorizontalAdapter.mValues.get(pos));
                startActivityForResult(intent, 1010, options.toBundle());
            });
        }, 0);
    }

    /**
     * Adapter positions map straight onto mValues because swapData puts a placeholder group at
     * index 0 for the header.
     */
    @Override
    public void onGroupClick(TrainingGroupsAdapter.ViewHolder holder, int pos) {
        if (getActivity() == null || !isAdded()) return;
        Intent intent = new Intent(getActivity(), TrainingGroupActivity.class);
        Group group = groupsAdapter.mValues.get(pos);
        intent.putExtra("TRAINING_GROUP_ID", String.valueOf(group.id));
        intent.putExtra("TRAINING_GROUP_NAME", group.name);
        startActivityForResult(intent, 1005);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse; null or empty
     * strings leave the tint unchanged. Only API 21 takes the AppCompat path, which needs the view
     * to be an AppCompatImageView.
     */
    public static void setTint(ImageView imageview, String color) {
        if (color != null && !color.isEmpty()) {
            int realColor = Color.parseColor(color);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                ((AppCompatImageView) imageview).setSupportBackgroundTintList(ColorStateList.valueOf(realColor));
            } else {
                imageview.setBackgroundTintList(ColorStateList.valueOf(realColor));
            }
        }
    }

    private void initSessionsList() {
        // Loader id 1002 belongs to sessions; reloadSessions restarts the same id.
        sessionsLoader = getLoaderManager().initLoader(1002, null, sessionsLoaderCallback);

        LinearLayoutManager llm =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        sessionsList.setLayoutManager(llm);

        sessionsHorizontalAdapter = new TrainingSessionsHorizontalAdapter(new ArrayList<>(), this);
        sessionsList.setAdapter(sessionsHorizontalAdapter);
    }

    private void initGroupsList() {
        // Loader id 1003 belongs to groups; reloadGroups restarts the same id.
        groupsLoader = getLoaderManager().initLoader(1003, null, groupsLoaderCallback);

        LinearLayoutManager llm =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        groupsList.setLayoutManager(llm);

        groupsAdapter = new TrainingGroupsAdapter(new ArrayList<>(), this);
        groupsList.addItemDecoration(new DividerItemDecoration(getActivity()));

        groupsList.setAdapter(groupsAdapter);
    }

    /**
     * Binary search only gives a meaningful point if sessions are ordered by start time. A miss
     * returns -(insertion point) - 1, and negating it gives insertion point + 1. For example, with
     * three past sessions out of five the search returns -4, position becomes 4, and the strip
     * scrolls to index 3, the first upcoming session.
     */
    private void scrollToToday() {
        final List<Session> sessions = sessionsHorizontalAdapter.mValues;
        int position = Collections.binarySearch(sessions, null, comparator);

        if (position < 0) {
            position = -position;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) sessionsList.getLayoutManager();

        // With all sessions in the past, for example three of three, position is 4, which exceeds
        // the size, so the strip shows the last session.
        if (position > sessions.size()) {
            layoutManager.scrollToPosition(sessions.size() - 1);
        } else {
            int previousItem = position - 2;
            layoutManager.scrollToPositionWithOffset(previousItem + 1, 0);
        }
    }

    /**
     * Inner class so it can use the fragment's context to read the current club's time zone, which
     * is captured once, when the adapter is created.
     */
    public class TrainingSessionsHorizontalAdapter extends RecyclerView.Adapter<TrainingSessionsHorizontalAdapter.ViewHolder> {
        private final List<Session> mValues;
        private final ClickSessionHorizontal mListener;
        private TimeZone timezone;

        public TrainingSessionsHorizontalAdapter(List<Session> items, ClickSessionHorizontal listener) {
            mValues = items;
            mListener = listener;

            Club currentClub = CommsEngine.getInstance(TrainingMainFragment.this.getContext())
                                            .getClubAPI().getCurrentClub();

            if (currentClub != null) {
                // When there is no current club the time zone stays null and is passed as null to
                // every session binding.
                timezone = currentClub.getTimeZone();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RowTrainingSessionHorizontalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_training_session_horizontal, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Session session = mValues.get(position);
            // Date strings are recomputed for the club time zone on every bind, after swapData has
            // already set them once.
            holder.setViewModel(session, timezone);

            String transitionName = position + "_transition";

            // Transition names are set per bound item rather than in the layout files
            ViewCompat.setTransitionName(holder.header, transitionName);

            holder.header.setOnClickListener(view -> {
                if (null != mListener) {
                    // Notify the active callbacks
                    mListener.onSessionClick(holder, position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mValues.size();
        }

        /**
         * Used by the sessions callback for empty results, since swapData returns without clearing
         * on an empty list.
         */
        public void clearData() {
            mValues.clear();
            notifyDataSetChanged();
        }

        public void swapData(List<Session> sessions) {
            // Each session needs non-null start and end dates here, because Calendar.setTime and
            // the formatters get them directly.
            for (Session session : sessions) {
                Calendar calendar = Calendar.getInstance();

                calendar.setTime(session.start);
                session.startDateString = DateTimeUtils.getFormattedEventTitleDate(calendar);
                session.startTimeString = DateTimeUtils.getHoursMinuteFromDate(session.start);

                calendar.setTime(session.end);
                session.endDateString = DateTimeUtils.getFormattedEventTitleDate(calendar);
                session.endTimeString = DateTimeUtils.getHoursMinuteFromDate(session.end);
            }

            if (sessions == null || sessions.size() == 0) return;

            if (mValues != null && mValues.size() > 0) {
                mValues.clear();
            }

            //update active state from status
            for(Session session : sessions){
                // A session is active only when its status is exactly "active"; status must not be
                // null.
                session.active = session.status.equals("active");
            }
            // mValues is the list the fragment handed in, so scrollToToday and onSessionClick see
            // the new sessions through it.
            mValues.addAll(sessions);

            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final RowTrainingSessionHorizontalBinding binding;
            public RelativeLayout headerInner;
            public RelativeLayout header;

            private ViewHolder(RowTrainingSessionHorizontalBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // headerInner is the shared element for the scene transition; header receives
                // clicks and the transition name.
                headerInner = binding.sessionHeader.sessionHeaderInner;
                header = (RelativeLayout) binding.sessionHeader.getRoot();
            }

            public void setViewModel(Session session, TimeZone tz) {
                session.setDateStrings(tz);
                this.binding.setSession(session);
            }
        }
    }

    /**
     * Position 0 is always drawn as a header row, backed by the placeholder group that swapData
     * inserts, so the item count includes the header.
     */
    public class TrainingGroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_VIEW = 1;

        private final List<Group> mValues;
        private final ClickGroup mListener;

        public TrainingGroupsAdapter(ArrayList<Group> items, ClickGroup listener) {
            this.mListener = listener;
            this.mValues = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_VIEW) {
                View v = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.row_training_groups_main_header, parent, false);

                return new HeaderViewHolder(v);
            }

            RowTrainingGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_training_group, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The header needs no binding; its click handling is set once in HeaderViewHolder.
            if (holder.getItemViewType() == HEADER_VIEW) return;

            ViewHolder vh = (ViewHolder) holder;
            vh.setViewModel(mValues.get(position));

            vh.header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // Notify the active callbacks
                        mListener.onGroupClick((ViewHolder) holder, position);
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEADER_VIEW;
            } else {
                // Every row after the first uses the default view type 0 and the group layout.
                return super.getItemViewType(position);
            }
        }

        @Override
        public int getItemCount() {
            return mValues.size();
        }

        protected class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View itemView) {
                super(itemView);
                // Opens the group activity with no extras and not for a result, so returning from
                // it does not reload anything here.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), TrainingGroupActivity.class);
                    startActivity(intent);
                });
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout header;
            private final RowTrainingGroupBinding binding;

            private ViewHolder(RowTrainingGroupBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The click target is the container view inside the row, not the row root.
                header = binding.getRoot().findViewById(R.id.container);
            }

            public void setViewModel(Group group) {
                this.binding.setGroup(group);
            }
        }

        /**
         * An empty or null list returns without change; the groups callback clears the list itself
         * for empty results.
         */
        public void swapData(List<Group> groups) {
            if (groups == null || groups.size() == 0) {
                return;
            }

            if (mValues != null && mValues.size() > 0) {
                mValues.clear();
            }

            // Add dummy item for header
            mValues.add(new Group());
            mValues.addAll(groups);
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps data before logging and scrolling, so scrollToToday searches the new list.
     */
    private void updateSessions(ListWithPagination<Session> data) {
        sessionsHorizontalAdapter.swapData(data.mValueList);

        for (Session session: data.mValueList) {
            String trainingGroupString = "none";

            // Sessions without a series are not logged; a series without a group is logged with
            // group "none".
            if (session.series != null) {
                String groupName = session.series.group != null ? String.valueOf(session.series.group.id) : trainingGroupString;
                Log.d(TAG, "session: " + session.id + " name: " + session.description + " group: " + groupName);
            }
        }

        if (scrollToHome) scrollToToday();
    }

    private void updateGroups(ListWithPagination<Group> data) {
        groupsAdapter.swapData(data.mValueList);

        // Logs the raw loader list, which has no header placeholder.
        for (Group group: data.mValueList) {
            Log.v(TAG, "group: " + group.id + " name: " + group.name);
        }
    }

    private void openAddGroupDialog() {
        if (getActivity() == null || !isAdded()) return;
        Intent intent = new Intent(getActivity(), TrainingGroupCreateActivity.class);
        // Request code 1004, so an OK result reloads both groups and sessions.
        startActivityForResult(intent, 1004);
    }

    private void reloadGroups() {
        // restartLoader discards the old loader and creates a new one through onCreateLoader, then
        // forceLoad starts the fetch.
        groupsLoader = getLoaderManager().restartLoader(1003, null, groupsLoaderCallback);
        groupsLoader.forceLoad();
    }

    private void reloadSessions() {
        // Creates a fresh sessions loader with the same startDate and endDate as the first load.
        sessionsLoader = getLoaderManager().restartLoader(1002, null, sessionsLoaderCallback);
        sessionsLoader.forceLoad();
    }
}
