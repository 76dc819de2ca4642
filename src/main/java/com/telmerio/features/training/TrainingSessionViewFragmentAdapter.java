/*
 * Shows one training session as a list. Each row's type is chosen by the class of its item: a
 * Session header row, a SearchViewModel row that also serves as the sticky header, and
 * MemberAttendance rows. The fragment replaces the public items list through swapData. Row holders
 * call back into the fragment to open availability, scroll to the search, open a member on a date,
 * or report an attendance change. Toggling a member's switch restarts loader 1002 on the
 * activity's LoaderManager, which builds a CreateMemberAttendance request for that row's member.
 * Unless the activity reports an API error, the fragment is then told the attendance changed.
 */
package com.telmerio.features.training;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.StickyHeaderItemDecoration;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.MemberAttendance;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.services.CreateMemberAttendance;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.RowTrainingSessionViewHeaderBinding;
import com.telmerio.manager.databinding.RowTrainingSessionViewMemberAttendanceBinding;
import com.telmerio.manager.databinding.RowTrainingSessionViewSearchBinding;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ConstantConditions", "FieldCanBeLocal"})
public class TrainingSessionViewFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderItemDecoration.StickyHeaderInterface {

    private static final String TAG = TrainingSessionViewFragmentAdapter.class.getSimpleName();

    // For any other item class, getItemViewType falls back to the base adapter's value, 0, which
    // is the same number as TYPE_HEADER.
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_DEFAULT = 2;

    private final BaseActivity context;
    private final TrainingSessionViewFragment fragment;
    // Public and mutable, but the RecyclerView is notified only when the list is replaced through
    // swapData.
    public final List<BaseResponse> items = new ArrayList<>();

    public TrainingSessionViewFragmentAdapter(BaseActivity context, TrainingSessionViewFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // With stable ids on, getItemId returns the position itself, so a row's id is simply its
        // index.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than header or search is built as a member attendance row.
        switch (viewType) {
            case TYPE_HEADER:
                return createHeaderViewHolder(parent);

            case TYPE_SEARCH:
                return createSearchViewHolder(parent);

            default:
                return createMemberAttendanceViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the same class test as in getItemViewType, so each cast below
        // matches the holder that onCreateViewHolder made for it.
        int ViewType = getItemViewType(position);

        switch (ViewType) {
            case TYPE_HEADER:
                ((TrainingSessionHeaderViewHolder) holder).setViewModel((Session) getItemAtPosition(position));
                break;

            case TYPE_SEARCH:
                ((TrainingSessionSearchViewHolder) holder).setViewModel(
                        (SearchViewModel) getItemAtPosition(position));
                break;

            default:
                ((TrainingSessionMemberAttendanceViewHolder) holder).setViewModel((MemberAttendance) getItemAtPosition(position));
                break;
        }
    }

    private BaseResponse getItemAtPosition(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        BaseResponse item = getItemAtPosition(position);

        if (item instanceof Session) {
            return TYPE_HEADER;
        } else if (item instanceof SearchViewModel) {
            return TYPE_SEARCH;
        } else if (item instanceof MemberAttendance) {
            return TYPE_DEFAULT;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks upward to the nearest search row at or above the item. For items [Session, Search,
        // Attendance, Attendance], position 3 gives 1.
        for (int i = itemPosition; i >= 0; i--) {
            if (getItemViewType(i) == TYPE_SEARCH) {
                return i;
            }
        }

        // With no search row at or above the position, position 0 is reported.
        return 0;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The pinned view is inflated from the search row layout, and bindHeaderData leaves it
        // without bound data.
        return R.layout.row_training_session_view_search;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {

    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == TYPE_SEARCH;
    }

    @Override
    public boolean hasHeader(int position) {
        // Every position from 1 onward has a sticky header, so the session header row at 0 never
        // gets one.
        return position >= 1;
    }

    @Override
    public void onStickyHeaderClick(int headerPosition) {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Extends BaseResponse so it can sit in the same items list as sessions and attendances; text
    // is handed to the search row's binding.
    public static class SearchViewModel extends BaseResponse {
        public String text;

        public SearchViewModel(String text) {
            this.text = text;
        }
    }

    public class TrainingSessionHeaderViewHolder extends RecyclerView.ViewHolder {

        private final RowTrainingSessionViewHeaderBinding binding;

        public TrainingSessionHeaderViewHolder(RowTrainingSessionViewHeaderBinding binding) {
            super(binding.getRoot());

            View headerInner = binding.getRoot().findViewById(R.id.session_header_inner);
            headerInner.setTransitionName("transition_inactive");

            this.binding = binding;

            // Taps on the availability view are forwarded to the fragment.
            binding.sessionHeaderAvailability.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAvailability();
                        }
                    }
            );
        }

        private void openAvailability() {
            fragment.openAvailability();
        }

        public void setViewModel(Session session) {
            binding.setSession(session);
        }
    }

    public class TrainingSessionSearchViewHolder extends RecyclerView.ViewHolder {

        private final RowTrainingSessionViewSearchBinding binding;

        public TrainingSessionSearchViewHolder(RowTrainingSessionViewSearchBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The field cannot take focus, so touching it never opens the keyboard in the list.
            // The touch listener returns true and so consumes every event, and only the release
            // asks the fragment to scroll to the search.
            binding.textInput.setFocusableInTouchMode(false);
            binding.textInput.setFocusable(false);
            binding.textInput.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                fragment.scrollListToSearch();
                            }
                            return true;
                        }
                    }
            );
        }

        public void setViewModel(SearchViewModel viewModel) {
            binding.setSearch(viewModel);
        }
    }

    public class TrainingSessionMemberAttendanceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once, when the holder is created, from the Session at position 0; a recycled holder
         * keeps that id.
         */
        private String sessionId;
        private final RowTrainingSessionViewMemberAttendanceBinding binding;
        private BaseActivity context;

        public TrainingSessionMemberAttendanceViewHolder(
                RowTrainingSessionViewMemberAttendanceBinding binding, BaseActivity context, String sessionId) {
            super(binding.getRoot());

            this.sessionId = sessionId;
            this.binding = binding;
            this.context = context;

            // onBound runs after the binding has applied its pending values, so
            // getMemberAttendance here returns the row that was just bound.
            binding.addOnRebindCallback(new OnRebindCallback() {
                @Override
                public void onBound(ViewDataBinding boundBinding) {
                    super.onBound(boundBinding);

                    if (binding.getMemberAttendance() != null && binding.getMemberAttendance().member != null) {
                        clickablesEnabled(true);

                        // The listener is removed before setChecked so that syncing the switch
                        // during a rebind does not start a server update; it is attached again
                        // afterwards.
                        binding.attendanceSwitch.setOnCheckedChangeListener(null);
                        binding.attendanceSwitch.setChecked(binding.getMemberAttendance().status.equals("attended"));
                        binding.attendanceSwitch.setOnCheckedChangeListener(getAttendanceSwitchListener());

                    } else {

                        // Rows with no attendance or no member get a non-clickable background and
                        // a disabled switch.
                        clickablesEnabled(false);
                    }
                }
            });

            // The background click passes the attendance bound at click time, not at creation
            // time.
            binding.memberAttendanceBg.setOnClickListener(
                    view -> fragment.openPlayerOnDate(binding.getMemberAttendance())
            );
        }

        private void clickablesEnabled(boolean enabled) {
            binding.memberAttendanceBg.setClickable(enabled);
            binding.attendanceSwitch.setEnabled(enabled);
            binding.attendanceSwitch.setClickable(enabled);
        }

        private CompoundButton.OnCheckedChangeListener getAttendanceSwitchListener() {
            return (v, isChecked) -> {
                Log.v(TAG, "isChecked: " + isChecked);
                // Passes isChecked through to the preloader; onCreateLoader then calls
                // showTopPreloader(true) whichever way the switch went.
                context.showTopPreloader(isChecked);

                Bundle bundle = new Bundle();
                // These strings match the "attended" test in onBound, so a row whose new status
                // comes back as "attended" shows the switch on.
                bundle.putString("STATUS", isChecked ? "attended" : "absent");
                bundle.putString("NOTE", null);

                // restartLoader with id 1002 discards any earlier loader under that id on the
                // activity's manager, including one started from another row. It then calls this
                // holder's onCreateLoader, and forceLoad starts the request at once.
                sessionLoader = context.getSupportLoaderManager().restartLoader(1002, bundle, sessionLoaderCallback);
                sessionLoader.forceLoad();
            };
        }

        private Loader<CreateMemberAttendance.CreateMemberAttendanceResponse> sessionLoader;

        /**
         * Each holder has its own callbacks, so onCreateLoader reads the member from this holder's
         * binding as it stands when the loader is created.
         */
        private LoaderManager.LoaderCallbacks<CreateMemberAttendance.CreateMemberAttendanceResponse> sessionLoaderCallback = new LoaderManager.LoaderCallbacks<CreateMemberAttendance.CreateMemberAttendanceResponse>() {
            @Override
            public Loader<CreateMemberAttendance.CreateMemberAttendanceResponse> onCreateLoader(int id, Bundle args) {
                context.showTopPreloader(true);

                Member member = new Member();
                member.id = -1;

                // Logs to Crashlytics which part is missing before the request is built from the
                // bound member.
                if (binding.getMemberAttendance() == null) {
                    CrashlyticsHelper.INSTANCE.log("TrainingSessionAdapter", "getMemberAttendance() returns null");
                } else if (binding.getMemberAttendance().member == null) {
                    CrashlyticsHelper.INSTANCE.log("TrainingSessionAdapter", "getMemberAttendance().member returns null");
                }

                return new CreateMemberAttendance(context, sessionId,
                        args.getString("STATUS"),
                        args.getString("NOTE"),
                        binding.getMemberAttendance().member);
            }

            @Override
            public void onLoadFinished(Loader<CreateMemberAttendance.CreateMemberAttendanceResponse> loader, CreateMemberAttendance.CreateMemberAttendanceResponse data) {
                if (context != null || data == null) {
                    // When showAPIError returns true the fragment is not notified.
                    if (context.showAPIError((CommsLoader<?>) loader)) {
                        return;
                    }

                    fragment.onAttendanceUpdated();
                }
            }

            @Override
            public void onLoaderReset(Loader<CreateMemberAttendance.CreateMemberAttendanceResponse> loader) {

            }
        };

        public void setViewModel(MemberAttendance viewModel) {
            // Setting the variable triggers a rebind, and the onBound callback then syncs the
            // switch and clickability.
            binding.setMemberAttendance(viewModel);
        }
    }

    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        RowTrainingSessionViewHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_training_session_view_header, parent, false);
        return new TrainingSessionHeaderViewHolder(binding);
    }

    protected RecyclerView.ViewHolder createSearchViewHolder(ViewGroup parent) {
        RowTrainingSessionViewSearchBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_training_session_view_search, parent, false);
        return new TrainingSessionSearchViewHolder(binding);
    }

    private RecyclerView.ViewHolder createMemberAttendanceViewHolder(ViewGroup parent) {
        RowTrainingSessionViewMemberAttendanceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_training_session_view_member_attendance, parent, false);

        // Item 0 must be a Session whenever an attendance row is created; any other class there
        // makes this cast throw ClassCastException.
        Session session = (Session) getItemAtPosition(0);
        return new TrainingSessionMemberAttendanceViewHolder(binding, context, String.valueOf(session.id));
    }

    public void swapData(ArrayList<BaseResponse> items, boolean isFull) {
        int oldCount = this.items.size();
        this.items.clear();
        this.items.addAll(items);

        if (isFull) {
            // We need to update the whole list.
            notifyDataSetChanged();
        } else {
            // We only need to update the list, without the header; rows beyond the old or new end
            // are inserted or removed.
            notifyItemRangeChanged(1, Math.min(oldCount, getItemCount()) - 1);
            // For 5 old rows and 8 new rows, rows 1 to 4 are marked changed and 3 rows are
            // inserted at position 5.
            if (getItemCount() > oldCount) notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
            if (getItemCount() < oldCount) notifyItemRangeRemoved(getItemCount(), oldCount - getItemCount());
        }
    }

    public BaseResponse getItemAt(int adapterPosition) {
        // Out-of-range positions give null instead of throwing.
        return (items != null && adapterPosition >= 0 && adapterPosition < items.size()) ? items.get(adapterPosition) : null;
    }
}
