/*
 * Shows a vertical list of training sessions grouped by month. mValues is the displayed list:
 * SessionHeader rows built from each session's month string, the sessions themselves, and, when
 * there are more than EMPTY_ROW_THRESHOLD sessions, one trailing placeholder whose status is
 * "empty_session". allSessionsWithoutHeaders keeps the bare sessions, so addDataAt can merge new
 * ones, sort them by start and rebuild the whole display list. The row type comes from class and
 * status, session rows report clicks to the ClickSessionVertical listener, and their date strings
 * are formatted with the current club's time zone when bound.
 */
package com.telmerio.features.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.BaseRecyclerAdapter;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.ui.ClickSessionVertical;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.RowTrainingSessionMonthHeaderBinding;
import com.telmerio.manager.databinding.RowTrainingSessionVerticalBinding;
import com.telmerio.manager.databinding.RowTrainingSessionVerticalEmptyBinding;
import com.telmerio.network.response.models.Club;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class TrainingSessionsAdapter extends BaseRecyclerAdapter<Session, ViewDataBindingHolder> {

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int SESSION_VIEW_TYPE = 2;
    private static final int EMPTY_VIEW = 3;

    /**
     * mValues is the caller's list itself, not a copy, so swapData and addDataAt also clear and
     * refill the caller's list.
     */
    private final ArrayList<Session> mValues, allSessionsWithoutHeaders;
    private final ClickSessionVertical mListener;
    private TimeZone timezone;
    /**
     * Added to each generated id and incremented, so ids generated within the same millisecond
     * still differ.
     */
    private int generatedIdCount;
    /**
     * The placeholder row is appended only when the count is above 6: 7 sessions get one, 6 do
     * not.
     */
    private final int EMPTY_ROW_THRESHOLD = 6;

    public TrainingSessionsAdapter(Context context, ArrayList<Session> mValues, ClickSessionVertical listener) {
        super(context);

        setHasStableIds(true);

        this.mValues = mValues;
        // The constructor shows the given list as it is; month headers only appear after swapData
        // or addDataAt.
        allSessionsWithoutHeaders = new ArrayList<>(mValues);
        if (mValues.size() > EMPTY_ROW_THRESHOLD) {
            addEmptySession();
        }
        this.mListener = listener;
        // timezone stays null when there is no current club.
        Club club = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();
        if (club != null) {
            timezone = club.getTimeZone();
        }
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBindingHolder viewHolder;

        if (viewType == HEADER_VIEW_TYPE) {
            RowTrainingSessionMonthHeaderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_training_session_month_header,
                    parent, false);

            viewHolder = new SessionHeaderViewHolder(binding);
        } else if (viewType == EMPTY_VIEW) {
            RowTrainingSessionVerticalEmptyBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_training_session_vertical_empty,
                    parent, false);

            viewHolder = new SessionGenericViewHolder(binding);
        } else {
            RowTrainingSessionVerticalBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_training_session_vertical,
                    parent, false);

            viewHolder = new ViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {

        // The click handler captures this position at bind time, so it reports the position the
        // row had when it was last bound. Placeholder rows get nothing bound.
        final int adapterPosition = holder.getAdapterPosition();
        if (getItemViewType(holder.getAdapterPosition()) == HEADER_VIEW_TYPE) {
            ((SessionHeaderViewHolder) holder).setViewModel(mValues.get(adapterPosition));
        } else if (getItemViewType(adapterPosition) == SESSION_VIEW_TYPE) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setViewModel(mValues.get(adapterPosition));
            viewHolder.binding.getRoot().setOnClickListener(
                    view -> {
                        if (mListener != null) {
                            mListener.onSessionClick((ViewHolder) holder, adapterPosition);
                        }
                    }
            );
        }
    }

    @Override
    public List<Session> getItems() {
        return mValues;
    }

    @Override
    public int getItemViewType(int position) {
        // SessionHeader is tested first because it is also a Session.
        if (mValues.get(position) instanceof SessionHeader) {
            return HEADER_VIEW_TYPE;
        } else if (mValues.get(position) instanceof Session) {
            String status = mValues.get(position).status;
            // Every non-header row must have a non-null status, since equals is called on it.
            if(!status.equals("empty_session")) {
                return SESSION_VIEW_TYPE;
            } else {
                return EMPTY_VIEW;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return (mValues != null) ? mValues.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the list, and an empty list, give -1.
        if (getItemCount() <= 0 || position <= -1 || position >= getItemCount()) {
            return -1;
        }

        Session session = mValues.get(position);
        // Headers and placeholders carry no id. One is generated from the current time cast to int
        // plus the counter, and it is stored on the object, so later calls return the same id.
        if (session.id == null) {
            session.id = (int) new Date().getTime() + generatedIdCount++;
        }

        return session.id;
    }

    public void swapData(List<Session> values) {
        // Null or empty input is ignored and the current rows stay. Otherwise mValues and
        // allSessionsWithoutHeaders are rebuilt from values alone.
        if (values != null && values.size() != 0) {
            if (mValues != null && mValues.size() > 0) {
                mValues.clear();
            }

            allSessionsWithoutHeaders.clear();
            allSessionsWithoutHeaders.addAll(values);
            // Sessions dated Jan 3, Jan 10 and Feb 2 become [Jan header, Jan 3, Jan 10, Feb
            // header, Feb 2]; mValues was cleared above, so no month counts as already displayed.
            List<Session> filteredValuesWithTimeStrings = getSessionsWithTimeStringsAndHeaders(values);
            mValues.addAll(filteredValuesWithTimeStrings);
            if(values.size() > EMPTY_ROW_THRESHOLD) {
                addEmptySession();
            }

            notifyDataSetChanged();
        }
    }

    public void addDataAt(List<Session> values, int position) {
        if (values == null || values.size() == 0) {
            return;
        }

        List<Session> filteredValuesWithTimeStrings = getSessionsWithTimeStringsAndHeaders(values);

        // Only the first new session's id is checked; if it is already shown, the whole batch is
        // ignored.
        if (!isSessionAlreadyImported(values.get(0).id)) {
            mValues.addAll(position, filteredValuesWithTimeStrings);
            allSessionsWithoutHeaders.addAll(values);
            // Sorted by ascending start, so every session needs a non-null start.
            Collections.sort(allSessionsWithoutHeaders,
                    (first, second) -> first.start.compareTo(second.start));
            // The display list is rebuilt from all sessions. With mValues now empty, every month
            // change in the sorted order gets its own header.
            mValues.clear();
            mValues.addAll(getSessionsWithTimeStringsAndHeaders(allSessionsWithoutHeaders));
            if (allSessionsWithoutHeaders.size() > EMPTY_ROW_THRESHOLD) {
                addEmptySession();
            }
            notifyDataSetChanged();
        }
    }

    private boolean isSessionAlreadyImported(Integer id) {
        // Ids that getItemId generated for headers and placeholders are included in this check.
        for (Session session : mValues) {
            if (session.id != null && session.id.equals(id)) {
                return true;
            }
        }

        return false;
    }

    private boolean isHeaderAlreadyDisplayed(String headerDescription) {
        for (Session session : mValues) {
            // A header's description holds the month string it was built from.
            if (session instanceof SessionHeader && session.description.equals(headerDescription)) {
                return true;
            }
        }

        return false;
    }

    private List<Session> getSessionsWithTimeStringsAndHeaders(List<Session> values) {
        Iterator<Session> iterator = values.iterator();
        List<Session> returnValues = new ArrayList<>();
        // Starting at 0 means the first item always opens a header, unless a header with that
        // month string is already in mValues.
        int oldMonth = 0;
        int oldYear = 0;
        int currentMonth;
        int currentYear;

        while (iterator.hasNext()) {
            Session item = iterator.next();
            item.setDateStrings();
            item.setActive();

            currentMonth = item.getMonth();
            currentYear = item.getYear();

            String headerDescription = item.getMonthString();
            // A header is added when the item's month or year differs from the last header added
            // and its text is not already displayed, so consecutive sessions in one month share a
            // header.
            if (!isHeaderAlreadyDisplayed(headerDescription) && (currentMonth != oldMonth || currentYear != oldYear)) {
                SessionHeader header = new SessionHeader();
                header.description = headerDescription;

                returnValues.add(header);
                // These are updated only when a header is actually added.
                oldMonth = currentMonth;
                oldYear = currentYear;
            }

            returnValues.add(item);
        }

        return returnValues;
    }

    private void addEmptySession() {
        if(mValues != null && mValues.size() > 0) {
            // The placeholder copies organiser and series from the current last row; on an empty
            // list nothing is added.
            ArrayList<Session> sessions = mValues;
            Session lastItem = sessions.get(sessions.size() - 1);
            Session session = new Session();
            session.emptySession();
            session.organiser = lastItem.organiser;
            session.series = lastItem.series;
            // This status is what makes getItemViewType return EMPTY_VIEW for the row.
            session.status = "empty_session";
            mValues.add(session);
        }
    }

    /**
     * Used as is for the placeholder row and as the base class of the header and session holders.
     */
    public class SessionGenericViewHolder extends ViewDataBindingHolder {
        public SessionGenericViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }

    public class SessionHeaderViewHolder extends SessionGenericViewHolder {

        private final RowTrainingSessionMonthHeaderBinding binding;

        public SessionHeaderViewHolder(RowTrainingSessionMonthHeaderBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void setViewModel(Session viewModel) {
            binding.setSession(viewModel);
        }
    }

    public class ViewHolder extends SessionGenericViewHolder {

        private final RowTrainingSessionVerticalBinding binding;

        public ViewHolder(RowTrainingSessionVerticalBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void setViewModel(Session viewModel) {
            // Dates are formatted with the club time zone at each bind; timezone is null when no
            // club was found in the constructor.
            viewModel.setDateStrings(timezone);
            binding.setSession(viewModel);
        }
    }

    /**
     * Only description is set on it; instanceof SessionHeader is how headers are told apart from
     * sessions.
     */
    protected class SessionHeader extends Session {
    }
}
