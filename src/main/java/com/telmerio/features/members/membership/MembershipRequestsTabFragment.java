/*
 * Shows pending membership requests in a swipe-to-refresh list and lets the user accept or decline
 * each one. reloadRequests restarts loader 0, and onLoadFinished either toasts the loader's error
 * or passes the list to addRequests. addRequests sorts the list newest first, then swaps the
 * adapter data and the empty-text visibility on the UI thread. Accept and decline call the members
 * API. On success the row is found again by application id and role, removed, and a snackbar is
 * shown; on failure a toast appears after a delay. The adapter keeps the same list object the
 * loader delivered, sorted in place and shrunk by removals.
 */
package com.telmerio.features.members.membership;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.MemberRequestLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.MemberRequest;
import com.telmerio.network.response.models.Team;
import com.telmerio.network.response.models.User;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MembershipRequestsTabFragment extends BaseFragment implements
    SwipeRefreshLayout.OnRefreshListener {
    private static final String LOG_TAG = MembershipRequestsTabFragment.class
        .getSimpleName();
    /**
     * Created in onCreateView. addRequests and the accept and decline handlers reach it, so they
     * depend on the view already existing.
     */
    private MemberRequestAdapter mAdapter;
    private Loader<ListWithPagination<MemberRequest>> mRequestsLoader;
    private SwipeRefreshLayout swipeToRefresh;
    private RecyclerView listView;
    private TextView emptyTextView;

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static MembershipRequestsTabFragment newInstance() {
        final MembershipRequestsTabFragment fragment = new MembershipRequestsTabFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a screen view each time the tab becomes visible while it is attached to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getActivity() != null) {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_requests);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recycler_view_with_empty_text,
            container,false);

        emptyTextView = view.findViewById(R.id.empty_list);
        emptyTextView.setText(getResources().getString(R.string.no_requests_to_display));
        // The empty message is shown from the start, until the first load result decides whether
        // the list or the message is visible.
        emptyTextView.setVisibility(View.VISIBLE);
        listView = view.findViewById(R.id.list);

        swipeToRefresh = view.findViewById(R.id.swipe_to_refresh);
        swipeToRefresh.setOnRefreshListener(this);

        mAdapter = new MemberRequestAdapter();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(mAdapter);
        // The first load starts here, so each new view triggers a fresh fetch.
        reloadRequests();
        return view;
    }

    /**
     * Without an activity no loader is started, and the snackbar appears only if the fragment's
     * view still exists.
     */
    protected void reloadRequests() {
        final Activity activity = getActivity();

        if (activity == null) {
            showSnackbar(getString(R.string.could_not_refresh_requests));
            return;
        }

        // LoaderManager requires loader calls on the main thread, so the restart is posted there.
        // restartLoader drops any earlier loader with id 0 and builds a new one through
        // onCreateLoader, and forceLoad then starts the fetch.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRequestsLoader = getLoaderManager().restartLoader(0,
                    null, mRequestsLoaderCallbacks);
                Log.i(LOG_TAG, "reloadRequests() mRequestsLoader: " + mRequestsLoader);
                mRequestsLoader.forceLoad();
            }
        });
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreateView first calls
     * reloadRequests.
     */
    private final LoaderManager.LoaderCallbacks<ListWithPagination<MemberRequest>>
        mRequestsLoaderCallbacks = new LoaderManager.LoaderCallbacks<ListWithPagination<MemberRequest>>() {

        @NonNull
        @Override
        public Loader<ListWithPagination<MemberRequest>> onCreateLoader(int id,
                                                                        @Nullable Bundle args) {
            return new MemberRequestLoader(getContext());
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ListWithPagination<MemberRequest>> loader,
                                   ListWithPagination<MemberRequest> data) {
            // The cast assumes the loader from onCreateLoader is a CommsLoader, which carries the
            // error state checked next.
            CommsLoader<ListWithPagination<MemberRequest>> requestLoader = (CommsLoader<ListWithPagination<MemberRequest>>) loader;

            // On error the list already shown stays as it is, and only the refresh spinner is
            // stopped.
            if (requestLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(),
                    "Unable to fetch requests: " + requestLoader.lastErrorString());
                swipeToRefresh.setRefreshing(false);
                return;
            }

            // A null result or a null list leaves the adapter untouched. Either way, the spinner
            // is stopped below.
            if (data != null && data.mValueList != null) {
                Log.i(LOG_TAG, "onLoadFinished: " + data.mValueList.size());
                addRequests(data.mValueList);
            }

            swipeToRefresh.setRefreshing(false);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ListWithPagination<MemberRequest>> loader) {
            // Nothing to do
        }
    };

    @Override
    public int getSectionId() {
        return R.id.nav_bar_membership;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_members;
    }

    /**
     * Sorts the loader's list in place on the calling thread, then posts the view updates to the
     * UI thread.
     */
    private void addRequests(final List<MemberRequest> requests) {
        Collections.sort(requests, new Comparator<MemberRequest>() {
            @Override
            public int compare(MemberRequest lhs, MemberRequest rhs) {
                // Order them from most recent to oldest
                return rhs.getCreated().compareTo(lhs.getCreated());
            }
        });

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With zero requests, the message is shown and the list hidden; with one or more,
                // the reverse.
                emptyTextView.setVisibility(requests.size() > 0 ?
                     View.GONE :
                     View.VISIBLE);

                listView.setVisibility(requests.size() > 0 ?
                     View.VISIBLE :
                     View.GONE);
                // The adapter holds this same list object, so a later removeRequest changes it
                // directly.
                mAdapter.setData(requests);
            }
        });
    }

    /**
     * An inner, non-static class, so it can use the fragment's getActivity, getString,
     * showSnackbar and mAdapter.
     */
    private class MemberRequestAdapter
        extends RecyclerView.Adapter<MemberRequestAdapter.ViewHolder> {
        private List<MemberRequest> mValues;
        /**
         * Two-letter role codes that setText compares against MemberRequest.getRoleId(). They have
         * to stay final and initialised with literals, because the switch in setText uses them as
         * case labels.
         */
        public final String TYPE_COACH = "co";
        public final String TYPE_PLAYER = "pl";
        public final String TYPE_TEAM_ADMIN = "ta";
        public final String TYPE_WEBMASTER = "we";
        public final String TYPE_PARENT = "pa";
        public final String TYPE_CLUB_MEMBER = "cm";

        public MemberRequestAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_member_request_row, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The click listeners capture the role id and application id at bind time. The handlers
         * use these to find the row again rather than trusting the position, because earlier
         * removals can shift rows.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MemberRequest memberRequest = mValues.get(position);
            final String roleId = memberRequest.getRoleId();
            final int applicationId = memberRequest.getApplicationId();

            setText(holder, memberRequest);

            holder.acceptButton
                .setOnClickListener(view -> onAcceptButtonClick(
                    holder.getAdapterPosition(),
                    roleId,
                    applicationId));
            holder.declineButton
                .setOnClickListener(view -> onDeclineButtonClick(
                    holder.getAdapterPosition(),
                    roleId,
                    applicationId));
        }

        /**
         * Positions at or past the end are ignored. notifyItemRemoved updates only that one row
         * instead of the whole list.
         */
        public void removeRequest(int position) {
            if (mValues.size() > position) {
                mValues.remove(position);
                notifyItemRemoved(position);
            }
        }

        /**
         * Matches on both the application id and the role, because one application id can appear
         * with several roles. Example: for rows (7,"pl") and (7,"co"), asking for 7 and "co"
         * returns 1. It returns NO_POSITION when there is no match or no data yet.
         */
        private int findRequestPosition(int applicationId, String roleId) {
            if (mValues != null) {
                for (int i = 0; i < mValues.size(); i++) {
                    final MemberRequest request = mValues.get(i);
                    if (request.getApplicationId() == applicationId
                        && TextUtils.equals(request.getRoleId(), roleId)) {
                        return i;
                    }
                }
            }
            return RecyclerView.NO_POSITION;
        }

        /**
         * Builds an HTML string whose user name is wrapped in bold tags, and renders it with
         * Html.fromHtml at the end.
         */
        private void setText(ViewHolder holder,
                             MemberRequest memberRequest) {
            final User user = memberRequest.getUser();
            final String boldUserFullName = "<b>" + user.firstName + " "
                                            + user.lastName + "</b>";
            final String memberRequestRole = memberRequest.getRoleId();
            String text = null;

            switch (memberRequestRole) {
                case TYPE_CLUB_MEMBER:
                case TYPE_WEBMASTER:
                    // Only club member and webmaster reach this point, so the choice is between
                    // those two titles.
                    String title = (memberRequestRole.equals(TYPE_CLUB_MEMBER)) ?
                        "club member" :
                        "webmaster";
                    text = boldUserFullName + " has requested to be a " + title;
                    break;
                case TYPE_TEAM_ADMIN:
                case TYPE_COACH:
                case TYPE_PLAYER:
                    final String typeAsString = (memberRequestRole.equals(TYPE_COACH)) ?
                        "coach" :
                        (memberRequestRole.equals(TYPE_PLAYER)) ?
                            "player" :
                            (memberRequestRole.equals(TYPE_TEAM_ADMIN)) ?
                                "team admin" :
                                "";
                    // Team roles read the team name, so these requests need a team.
                    final String teamName = memberRequest.getTeam().name;

                    text = boldUserFullName + " has requested to be a " + typeAsString +
                        " for " + teamName;
                    break;
                case TYPE_PARENT:
                    final User requester = memberRequest.getRequester();
                    final User childUser = memberRequest.getChild();
                    final Team parentTeam = memberRequest.getTeam();

                    // A non-zero child user id means the child is already a member. Otherwise the
                    // child is new, and the team name is added only when a team is attached.
                    if (childUser.userId != 0) {
                        text = getString(R.string.label_membership_request_parent_of_a_member,
                            requester.getFullName(),
                            childUser.getFullName());
                    } else if (parentTeam == null) {
                        text = getString(R.string.label_membership_request_parent_of_a_new_member,
                            requester.getFullName(),
                            childUser.getFullName());
                    } else {
                        text = getString(R.string.label_membership_request_parent_of_a_new_member_within_team,
                            requester.getFullName(),
                            childUser.getFullName(),
                            parentTeam.name);
                    }

                    break;
                // An unrecognised role is logged, and the row shows just the bold name.
                default:
                    Log.e(LOG_TAG, "setText: unknown type");
                    text = boldUserFullName;
                    break;
            }

            // Attach note to request if the latter is present
            if (!TextUtils.isEmpty(memberRequest.getNote())) {
                // The note follows two line breaks and is wrapped in quotes.
                text += "<br /><br />\"" + memberRequest.getNote()+"\"";
            }

            holder.memberRequestText.setText(Html.fromHtml(text));
            // The date line is formatted by the holder, in UTC.
            holder.memberRequestDateTitle.setText(holder
                .getRequestDateString(memberRequest.getCreated()));
        }

        /**
         * Does nothing if the activity is gone or closing. Otherwise it sends the approval, and an
         * error or a cancellation both lead to the delayed error toast.
         */
        private void onAcceptButtonClick(int position,
                                         final String roleId,
                                         final int id) {
            final Activity currentActivity = getActivity();

            if (currentActivity == null || currentActivity.isFinishing() ||
                currentActivity.isDestroyed()) {
                return;
            }

            CommsEngine
                .getInstance(getContext())
                .getMembersAPI()
                .approveMemberRequest(id, roleId, new CommsCallBack<BaseResponse>() {
                    @Override
                    public void requestMade() { }

                    @Override
                    public void requestError(int errorCode,
                                             int appCode,
                                             String errorDescription,
                                             Map<String, List<String>> responseHeaders) {
                        showError();
                    }

                    @Override
                    public void requestCancelled(
                        BaseResponse response) {
                        showError();
                    }

                    @Override
                    public void requestComplete(BaseResponse response) {
                        Activity activity = getActivity();

                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Looks the row up again at response time, since a refresh or
                                    // other removals may have moved it or already replaced the
                                    // list.
                                    final int current = findRequestPosition(id, roleId);
                                    if (current != RecyclerView.NO_POSITION) {
                                        mAdapter.removeRequest(current);
                                    }
                                    showSnackbar(
                                        getString(R.string.membership_request_accepted_successfully));
                                }
                            });
                        }
                    }
                });
        }

        /**
         * Opens a confirmation dialog first. Only its positive button sends the decline, and the
         * removal and snackbar follow the same pattern as accepting.
         */
        private void onDeclineButtonClick(int position,
                                          final String roleId,
                                          final int id) {
            // Ask user for confirmation before proceeding with the request
            final AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(getContext());
            alertBuilder.setTitle(R.string.member_request_decline_title);
            alertBuilder.setMessage(R.string.member_request_decline_text);

            alertBuilder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                                    int which) {
                    CommsEngine.getInstance(getContext())
                        .getMembersAPI()
                        .declineMemberRequest(id,
                            roleId,
                            new CommsCallBack<BaseResponse>() {
                            @Override
                            public void requestMade() { }

                            @Override
                            public void requestError(int errorCode,
                                                     int appCode,
                                                     String errorDescription,
                                                     Map<String, List<String>> responseHeaders) {
                                showError();
                            }

                            @Override
                            public void requestCancelled(BaseResponse response) {
                                showError();
                            }

                            @Override
                            public void requestComplete(BaseResponse response) {
                                Activity activity = getActivity();

                                if (activity != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            final int current = findRequestPosition(id, roleId);
                                            if (current != RecyclerView.NO_POSITION) {
                                                mAdapter.removeRequest(current);
                                            }
                                            showSnackbar("Membership request declined");
                                        }
                                    });
                                }
                            }
                        });
                }
            });
            // A null listener means cancel just dismisses the dialog.
            alertBuilder.setNegativeButton(R.string.cancel, null);
            alertBuilder.show();
        }

        /**
         * The Handler takes the looper of the thread calling showError, and the toast appears
         * there one second later.
         */
        private void showError() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.INSTANCE.showLongToast(getActivity(),
                        R.string.an_error_has_ocurred);
                }
            }, 1000);
        }

        @Override
        public int getItemCount() {
            // Before the first setData there is no list, so the adapter reports zero rows.
            return mValues == null ? 0 : mValues.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public Button acceptButton;
            public Button declineButton;
            public TextView memberRequestText;
            public TextView memberRequestDateTitle;

            public ViewHolder(View view) {
                super(view);
                acceptButton = view.findViewById(R.id.memberRequestButtonAccept);
                declineButton = view.findViewById(R.id.memberRequestButtonDecline);
                memberRequestText = view.findViewById(R.id.memberRequestText);
                memberRequestDateTitle = view.findViewById(R.id.memberRequestDateTitle);
            }

            /**
             * Converts the timestamp to UTC before formatting, so the date shown is the UTC
             * calendar day, which can differ from the local day near midnight. Day and month names
             * follow the default locale.
             */
            public String getRequestDateString(Date date) {
                DateTime requestUtcDate = new DateTime(date.getTime()).toDateTime
                    (DateTimeZone.UTC);

                // No need to turn into local time
                final DateTimeFormatter dtf = DateTimeFormat
                    .forPattern("EEEE, MMMM dd, YYYY");
                return dtf.print(requestUtcDate);
            }
        }

        /**
         * Keeps the given list by reference and redraws every row.
         */
        public void setData(List<MemberRequest> mValues) {
            Log.i(LOG_TAG, "setData: " + mValues.size());
            this.mValues = mValues;
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing once the fragment's view is gone, so late API responses do not fail here.
     */
    private void showSnackbar(String message) {
        final View rootView = getView();

        if (rootView == null) {
            return;
        }

        Snackbar
           .make(rootView, message, Snackbar.LENGTH_LONG)
           .show();
    }

    /**
     * A swipe reloads the list, and onLoadFinished stops the spinner on both the success and error
     * paths.
     */
    @Override
    public void onRefresh() {
        reloadRequests();
    }

    @Override
    public BaseFragment getParent() {
        return null;
    }
}
