/*
 * Displays one training session as a header row, a search row and an alphabetised, searchable list
 * of member attendances, and lets the user edit, cancel or delete the session. The session arrives
 * either as a serialised object or as an id in the fragment arguments, and the
 * sessionLoaderCallback fetches it again through GetTrainingSession on every loadSession call.
 * Each fetch rebuilds listItems in setAdapter and then pushes a filtered, padded copy to the
 * adapter through filterMemberAttendances. Editing, availability and member screens are started
 * for results that trigger a reload. Cancel and delete run through chained confirmation dialogs
 * and then one-off loaders. The shared session field feeds every loader, intent and binding, and
 * outcomes reach the host activity through setResult.
 */
package com.telmerio.features.training;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.StickyHeaderItemDecoration;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.MemberAttendance;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.services.CancelTrainingSession;
import com.telmerio.features.training.services.DeleteTrainingSession;
import com.telmerio.features.training.services.GetTrainingSession;
import com.telmerio.features.training.ui.PlayersOnDateFragmentActivity;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.FragmentTrainingSessionViewBinding;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.utils.ForceCloseKeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Screen fragment for a single session; the host activity is expected to be a BaseActivity, since
 * the adapter, the API error check and the delete path all rely on that type.
 */
public class TrainingSessionViewFragment extends BaseFragment {
    private static final String TAG = TrainingSessionViewFragment.class.getSimpleName();
    private FragmentTrainingSessionViewBinding binding;

    /**
     * Unfiltered rows from the last load, in a fixed order: the session header at index 0, the
     * search view model at index 1, then the sorted member attendances. Every search filters a
     * copy of this list, so the list itself keeps its rows.
     */
    private ArrayList<BaseResponse> listItems;
    private TrainingSessionViewFragmentAdapter adapter;
    private StickyHeaderItemDecoration headerItemDecoration;
    private TrainingSessionViewFragmentAdapter.SearchViewModel searchVM;
    /**
     * Current search text. It starts empty, and String.contains("") is true, so an empty term
     * keeps every member. It is reused when a reload rebuilds the list, so an active search
     * survives a refresh.
     */
    private String searchTerm = "";

    private Session header;
    /**
     * -1 means no id was passed; it is read only while session is still null.
     */
    private int sessionId = -1;
    private Session session;
    /**
     * Club time zone used to format the session's date strings; it stays null when no current club
     * is set.
     */
    private TimeZone timezone;

    private Loader<Session> sessionLoader;
    /**
     * Lower bound on the number of rows handed to the adapter, counting the header and the search
     * row; shorter lists are padded with blank attendances.
     */
    public static final int MIN_ITEMS_IN_LIST = 12;

    /* UI items */
    public LinearLayout sessionHeaderContainer;
    public RelativeLayout sessionHeader;
    public TextView textInput;
    public RecyclerView sessionList;
    public View sessionHeaderSearch;
    private View view;

    private Loader<Boolean> deleteSessionLoader;
    private Loader<Boolean> cancelSessionLoader;
    private String transitionName;

    /**
     * Builds the fragment from a full Session, so the header can bind at once before any network
     * load.
     */
    public static TrainingSessionViewFragment newInstance(Session session, String transitionName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SESSION",session);
        bundle.putString("TRANSITION_NAME",transitionName);
        TrainingSessionViewFragment trainingSessionFragment = new TrainingSessionViewFragment();
        trainingSessionFragment.setArguments(bundle);
        return trainingSessionFragment;
    }

    /**
     * Builds the fragment from an id only; onCreateView then starts the load and the list is built
     * when the first result arrives.
     */
    public static TrainingSessionViewFragment newInstance(int sessionId, String transitionName) {
        Bundle bundle = new Bundle();
        bundle.putInt("SESSION_ID",sessionId);
        bundle.putString("TRANSITION_NAME",transitionName);
        TrainingSessionViewFragment trainingSessionFragment = new TrainingSessionViewFragment();
        trainingSessionFragment.setArguments(bundle);
        return trainingSessionFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK is ignored entirely, including for request codes this
        // method does not handle itself.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Session edited
                case 1010:
                    // The edit screen may send back the edited session; it is shown immediately,
                    // and the reload below then replaces it with the server copy.
                    if(data != null && data.hasExtra("SESSION")) {
                        session = (Session)data.getSerializableExtra("SESSION");
                        setSessionTimeZone();
                        adapter.notifyItemChanged(0);//Just refresh the header
                        // Keeps the header slot at index 0 up to date whether or not the adapter
                        // has rows yet.
                        if(adapter.items.size() == 0){
                            adapter.items.add(session);
                        } else {
                            adapter.items.set(0,session);
                        }
                    }
                    // Marks that the host must refresh its own data when this screen closes, which
                    // onBackPressed reports as RESULT_OK.
                    refreshOnBackPress = true;
                    loadSession();
                    break;

                // Player availability changed
                case 1009:
                    // Same request code for both the availability screen and the member screen, so
                    // returning from either refetches the attendance.
                    loadSession();
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The time zone is read once here, before onCreateView calls setSessionTimeZone on the
        // argument session.
        Club club = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();
        if(club != null) {
            timezone = club.getTimeZone();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept so onBackPressed can close the keyboard against it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_session_view, container, false);
        view = binding.getRoot();
        // The enter transition is postponed until the header is bound, and it is released at the
        // end of this method, so the shared element already has its content and transition name
        // when the animation runs.
        postponeEnterTransition();
        sessionHeaderContainer = view.findViewById(R.id.session_header_container);
        sessionHeaderSearch = view.findViewById(R.id.session_header_search);
        textInput = view.findViewById(R.id.text_input);
        sessionHeader = view.findViewById(R.id.session_header);
        sessionList = view.findViewById(R.id.session_list);

        Bundle args = getArguments();
        // A passed Session takes priority; the id path below runs only when no session object was
        // given.
        session = args.containsKey("SESSION") ? (Session)args.getSerializable("SESSION") : null;
        setSessionTimeZone();
        transitionName = args.containsKey("TRANSITION_NAME") ? args.getString("TRANSITION_NAME") : null;
        if(session == null && args.containsKey("SESSION_ID")) {
            sessionId = args.getInt("SESSION_ID");
            loadSession();
        }

        // Gives the header the same transition name as the view that launched it, so the
        // shared-element animation can pair them.
        if(transitionName != null) {
            binding.sessionHeader.sessionHeaderInner.setTransitionName(transitionName);
        }
        if (session != null) {
            binding.setSession(session);
        }
        startPostponedEnterTransition();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When a Session was passed, the list can be built at once and then refreshed from the
        // server; for the id-only path, onLoadFinished builds the list instead.
        if(session != null) {
            initListAndSearch();
            loadSession();
        }
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.training_session_title;
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    private void initListAndSearch() {

        // The adapter gets this fragment so row actions can call back into openAvailability,
        // openPlayerOnDate or onAttendanceUpdated.
        adapter = new TrainingSessionViewFragmentAdapter((BaseActivity)getActivity(),this);

        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + s.toString());
                // Skips callbacks whose text already equals the current term, so an unchanged
                // value does not re-filter the list or scroll it.
                if(!s.toString().equals(searchTerm)) {
                    searchTerm = textInput.getText().toString();

                    // Index 1 is the search view model placed there by setAdapter; its text is
                    // updated so the row keeps the typed term when it is rebound.
                    if(adapter != null && adapter.getItemCount() >= 1 && adapter.getItemAt(1) != null) {
                        TrainingSessionViewFragmentAdapter.SearchViewModel vm = (TrainingSessionViewFragmentAdapter.SearchViewModel)adapter.getItemAt(1);
                        vm.text = searchTerm;
                        adapter.notifyDataSetChanged();
                        // Filters without animation and scrolls the search row to the top so it
                        // stays in view while typing.
                        filterMemberAttendances(searchTerm, true, false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The decoration is given the list, the adapter and the separate search view it works
        // with.
        headerItemDecoration = new StickyHeaderItemDecoration(sessionList,adapter,sessionHeaderSearch);
        sessionList.addItemDecoration(headerItemDecoration);
        sessionList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on each swap.
        sessionList.setHasFixedSize(true);
        // With change animations off, notifyItemChanged on the header redraws the row in place
        // instead of cross-fading two copies.
        RecyclerView.ItemAnimator itemAnimator = sessionList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        sessionList.setAdapter(adapter);
    }

    private void loadSession() {
        // The first call creates loader 1002; later calls restart it, which discards the old
        // loader so a fresh GetTrainingSession is built from the current session id.
        if(sessionLoader == null) {
            sessionLoader = getLoaderManager().initLoader(1002,null,sessionLoaderCallback);
        } else {
            sessionLoader = getLoaderManager().restartLoader(1002,null,sessionLoaderCallback);
        }
        // forceLoad ignores any result already loaded and starts a new fetch, so each call issues
        // a new request.
        sessionLoader.forceLoad();
    }

    private final LoaderManager.LoaderCallbacks<Session> sessionLoaderCallback = new LoaderManager.LoaderCallbacks<Session>() {

        @Override
        public Loader<Session> onCreateLoader(int id, Bundle args) {
            // Before the first successful load, only the id from the arguments is known;
            // afterwards setAdapter has stored the session, so its id is used.
            if(session == null && sessionId != -1) {
                return new GetTrainingSession(getContext(), String.valueOf(sessionId));
            } else {
                return new GetTrainingSession(getContext(), String.valueOf(session.id));
            }
        }

        @Override
        public void onLoadFinished(Loader<Session> loader, final Session session) {
            if (getActivity() != null) {
                CommsLoader commsLoader = (CommsLoader) loader;
                // When the activity reports an API error for this loader, nothing on screen
                // changes.
                if (((BaseActivity) getActivity()).showAPIError(commsLoader)) {
                    return;
                }
                if(session != null) {
                    // Binds the header only if nothing is bound yet, which is the id-only case; an
                    // existing binding keeps the passed session until the delayed update below.
                    if(binding.getSession() == null) {
                        binding.setSession(session);
                    }
                    if(adapter == null) {
                        initListAndSearch();
                    }
                    // Rebuilds listItems from the fresh session and swaps the filtered copy into
                    // the adapter.
                    setAdapter(session);

                    // After 500 ms the header binding gets the new session. The standalone header
                    // is then made non-interactive and faded to 0.01 alpha, leaving the list's own
                    // header row as the visible one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.sessionHeader.setSession(session);
                                        sessionHeader.setFocusable(false);
                                        sessionHeader.setFocusableInTouchMode(false);
                                        sessionHeader.setClickable(false);
                                        // Alpha 0.01 rather than 0 keeps the container drawn.
                                        // onBackPressed restores it to 1.0 before the screen
                                        // closes.
                                        sessionHeaderContainer.setAlpha(0.01F);
                                    }
                                });
                            }
                        }
                    }, 500L);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Session> loader) {

        }
    };

    private final LoaderManager.LoaderCallbacks<Boolean> deleteSessionLoaderCallback = new LoaderManager.LoaderCallbacks<Boolean>() {
        @Override
        public Loader<Boolean> onCreateLoader(int id, Bundle args) {
            // The flag decides whether DeleteTrainingSession removes the whole series or only this
            // session.
            boolean deleteAll = args.getBoolean("DELETE_ALL");
            return new DeleteTrainingSession(getActivity(), session.id.toString(),deleteAll);
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean success) {
            // The loader is always destroyed; the screen is closed only when the delete did not
            // fail. A successful delete delivers false, an error delivers null.
            getLoaderManager().destroyLoader(1013); // Kill loader
            if (success != null) {
                onSessionDeleted();
            }
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader) {

        }
    };

    private final LoaderManager.LoaderCallbacks<Boolean> cancelSessionLoaderCallback = new LoaderManager.LoaderCallbacks<Boolean>() {
        @Override
        public Loader<Boolean> onCreateLoader(int id, Bundle args) {
            boolean andNotify = args.getBoolean("AND_NOTIFY");
            return new CancelTrainingSession(getActivity(), session.id.toString(), andNotify);
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean success) {
            // The loader is destroyed before handling the outcome, so this completed cancel is not
            // delivered to the callback again.
            getLoaderManager().destroyLoader(1014); // Kill loader
            // Unlike the delete path, the outcome value is not checked here; the session is always
            // shown as cancelled.
            onSessionCancelled();
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader) {

        }
    };

    /**
     * Makes the loaded session current, formats its dates in the club time zone, and rebuilds the
     * unfiltered row list before filtering it.
     */
    private void setAdapter(Session session) {
        this.session = session;
        setSessionTimeZone();
        session.setActive();
        listItems = new ArrayList<>();
        header = session;
        listItems.add(session);
        // A new search model is built with the current term, so the search row shows the same text
        // after a reload.
        searchVM = new TrainingSessionViewFragmentAdapter.SearchViewModel(searchTerm);
        listItems.add(searchVM);
        // Sorts the session's own attendance list in place before copying it, so later reads of
        // session.memberAttendance see the same order.
        Collections.sort(session.memberAttendance, new MemberAttendanceComparator());
        listItems.addAll(session.memberAttendance);
        // No scroll on reload, with animation on. The text watcher uses the opposite settings.
        filterMemberAttendances(searchTerm, false, true);
    }

    /**
     * Filters a copy of listItems by member name, assigns the initial letters used for section
     * headings, pads the result, and hands it to the adapter.
     */
    public void filterMemberAttendances(String search, boolean scrollToSearch, boolean animate) {
        searchTerm = search;
        Log.d(TAG, "filterMemberAttendances: " + searchTerm);
        ArrayList<BaseResponse> filtered = new ArrayList<>();
        filtered.addAll(listItems);
        String lastLetter = "";
        // The iterator is used so non-matching members can be removed from the copy while walking
        // it. The header and the search row are not MemberAttendance, so they always stay.
        for (Iterator<BaseResponse> iterator = filtered.iterator(); iterator.hasNext(); ) {
            BaseResponse vm = iterator.next();

            if(vm instanceof MemberAttendance) {
                MemberAttendance a = (MemberAttendance)vm;
                // The letter is the first character of fullName. For sorted names "Ann", "Alan",
                // "Bea", only "Ann" gets "A" and "Bea" gets "B"; "Alan" is not written to.
                String letter = a.member != null && a.member.firstName != null && !a.member.fullName.isEmpty() ? String.valueOf(a.member.fullName.charAt(0)) : "";
                if(!letter.equals(lastLetter)) {
                    lastLetter = letter;
                    a.letter = letter;
                }
                // Case-insensitive substring match. For example, the term "ann" keeps "Joanna" and
                // "Ann" but drops "Bea".
                if(!a.member.fullName.toLowerCase().contains(searchTerm.toLowerCase())) {
                    iterator.remove();
                }
            }
        }
        // Pad the list with empty entries up to MIN_ITEMS_IN_LIST
        int size = filtered.size();
        // With 5 matching members, size is 7 and five blank rows are added to reach 12. With 12 or
        // more rows, nothing is added.
        if(size < MIN_ITEMS_IN_LIST) {
            for(int i = 0; i < MIN_ITEMS_IN_LIST - size; i++) {
                MemberAttendance a = new MemberAttendance();
                // Size 2 means only the header and the search row are left, so no member matched.
                // Ten blanks are added, and the second of them, at list index 3, carries the "No
                // results" title.
                if(size == 2 && i == 1) {
                    a.title = "No results";
                }
                filtered.add(a);
            }
        }
        // The adapter takes the filtered copy; listItems itself is never shown directly.
        adapter.swapData(filtered, animate);

        if(scrollToSearch) {
            scrollListToSearch();
        }
    }

    public void scrollListToSearch() {
        Log.d(TAG, "scrollListToSearch: ");
        // Position 1 is the search row; an offset of 0 aligns its top with the top of the list.
        LinearLayoutManager layoutManager = (LinearLayoutManager)sessionList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(1,0);
        // Focus and the keyboard wait 150 ms so the scroll can settle first; the activity check
        // avoids acting after the fragment has been detached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "run: ");
                            textInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden,
                            // which onBackPressed does through ForceCloseKeyboard.
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }
                    });
                }
            }
        }, 150L);

    }

    /**
     * Reports result code 1018 to the host activity and refetches the session so the list shows
     * the new attendance.
     */
    public void onAttendanceUpdated() {
        getActivity().setResult(1018);
        loadSession();
    }

    @Override
    public int getMenu() {
        // The cancel action is offered only for an active session; after onSessionCancelled clears
        // active, the menu without cancel is returned.
        return session != null && session.active ? R.menu.training_session_menu : R.menu.training_session_menu_without_cancel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == R.id.menu_edit){
                openEditSession();
                return false;

        } else if(item.getItemId() == R.id.menu_delete){
                askDeleteSession();
                return false;

        } else if(item.getItemId() == R.id.menu_cancel){
                askCancelSession();
                return false;

        } else if(item.getItemId() == android.R.id.home){
                getActivity().supportFinishAfterTransition();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        ForceCloseKeyboard.INSTANCE.close(view);
        // A first back press while the list is scrolled only scrolls back to the top and consumes
        // the event; a later press at offset 0 lets the screen close.
        if(sessionList.computeVerticalScrollOffset() > 0) {
            sessionList.smoothScrollToPosition(0);
            return true;
        }
        // Rebinds the latest session and restores the header's opacity before leaving.
        binding.setSession(session);
        sessionHeaderContainer.setAlpha(1.0F);
        // Reports RESULT_OK only when the session was edited or cancelled; returning false leaves
        // the back press to the caller.
        if(refreshOnBackPress) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        return false;
    }

    /**
     * Set by the edit result and by a cancel; read only in onBackPressed.
     */
    private boolean refreshOnBackPress = false;
    private void openEditSession() {
        // The edit screen opens after 150 ms and receives the current session; its result returns
        // through request code 1010 to onActivityResult.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), TrainingSessionCreateActivity.class);
                        intent.putExtra("SESSION", session);
                        startActivityForResult(intent,1010);
                    }
                });

            }
        }, 150L);
    }

    public void openAvailability() {
        openPlayerOrAvailability(null);
    }

    public void openPlayerOnDate(final MemberAttendance attendance) {
        openPlayerOrAvailability(attendance);
    }

    /**
     * A null attendance opens the availability screen for the whole session; otherwise the member
     * screen opens for that attendance. Both use request code 1009, so returning from either
     * reloads.
     */
    private void openPlayerOrAvailability(final MemberAttendance attendance) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent;
                        if(attendance == null) {
                            intent = new Intent(getActivity(), PlayersOnDateFragmentActivity.class);
                            intent.putExtra("SESSION", session);
                            startActivityForResult(intent, 1009);
                        } else {
                            intent = new Intent(getActivity(), TrainingSessionMemberActivity.class);
                            intent.putExtra("MEMBER", new TrainingSessionMemberActivity.TrainingMemberViewModel(attendance, session.startDateString, session.id.toString()));
                            // The member view model carries the attendance plus the session's
                            // start date string and id.
                            startActivityForResult(intent, 1009);
                        }
                    }
                });
            }
        }, 150L);
    }

    /**
     * Orders attendances by fullName using case-sensitive String.compareTo, so uppercase initials
     * sort before lowercase ones: "Zoe" comes before "adam".
     */
    public class MemberAttendanceComparator implements Comparator<MemberAttendance> {

        @Override
        public int compare(MemberAttendance a, MemberAttendance b) {
            return a.member.fullName.compareTo(b.member.fullName);
        }
    }

    private void askCancelSession() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to cancel this session?");
        builder.setCancelable(true);

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        askNotifyAfterCancel();
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Second step of cancelling: either answer runs the cancel, and the answer only sets whether
     * members are notified.
     */
    private void askNotifyAfterCancel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Would you like to notify your members that you've cancelled this session?");
        builder.setCancelable(true);

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cancelSession(false);
                    }
                }
        );

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cancelSession(true);
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void askDeleteSession() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete this session?");
        builder.setCancelable(true);

        builder.setNegativeButton(
                "No, go back",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );

        builder.setPositiveButton(
                "Delete session",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Sessions in a series of more than one get an extra prompt about the
                        // repeats; single sessions are deleted at once.
                        if(session != null && session.series.numberOfSessions != null && session.series.numberOfSessions > 1 ) {
                            askDeleteAllFutureSessions();
                        } else {
                            deleteSession(false);
                        }
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Both buttons delete: the negative button deletes only this session, the positive one deletes
     * the series.
     */
    private void askDeleteAllFutureSessions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Delete all repeated sessions?");
        builder.setCancelable(true);

        builder.setNegativeButton(
                "No, only this one",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteSession(false);
                    }
                }
        );

        builder.setPositiveButton(
                "Yes, delete all",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteSession(true);
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * restartLoader is used rather than initLoader so the loader is rebuilt with this call's
     * DELETE_ALL value instead of reusing earlier arguments.
     */
    private void deleteSession(boolean andAllFutureSessions) {
        Bundle args = new Bundle();
        args.putBoolean("DELETE_ALL", andAllFutureSessions);
        deleteSessionLoader = getLoaderManager().restartLoader(1013, args, deleteSessionLoaderCallback);
        deleteSessionLoader.forceLoad();
    }

    private void onSessionDeleted() {
        // Skips the exit when the fragment is no longer attached, since getActivity() would then
        // be unusable.
        if (getActivity() != null && isAdded()) {
            if(getActivity() instanceof BaseActivity) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Result code 1015 is set before the back press, so it is the
                                // result the caller receives when this screen closes.
                                getActivity().setResult(1015);
                                getActivity().onBackPressed();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Like deleteSession, the loader is restarted so each cancel uses its own AND_NOTIFY value.
     */
    private void cancelSession(boolean andNotify) {
        Bundle args = new Bundle();
        args.putBoolean("AND_NOTIFY", andNotify);
        cancelSessionLoader = getLoaderManager().restartLoader(1014, args, cancelSessionLoaderCallback);
        cancelSessionLoader.forceLoad();
    }

    /**
     * Updates the screen locally after a cancel instead of refetching: the host is told to
     * refresh, and the header is rebound with the session marked inactive.
     */
    private void onSessionCancelled() {
        refreshOnBackPress = true;
        getActivity().setResult(Activity.RESULT_OK);
        session.active = false;
        binding.setSession(session);
    }

    /**
     * Formats the session's date strings for the club time zone; it must run after every
     * replacement of session so the new object is formatted too.
     */
    private void setSessionTimeZone() {
        if(session != null) {
            session.setDateStrings(timezone);
        }
    }
}
