/*
 * Adapter for a match timeline whose list mixes TimelinePeriod headers with SelectionWrapper rows,
 * each wrapping a TimelineEvent and its selected flag. As in the event-type adapter, the view type
 * is the layout id that data binding inflates. Each event row also learns whether it is the last
 * before the next period header or the end of the list, plus the edit-mode flag and the listener
 * to call when it is tapped.
 */
package com.telmerio.features.matchCentre.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.SelectionWrapper;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.TimelineResponse;

import java.util.List;

public class TimelineRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    public static final int ITEM_MODEL = -124;

    private SelectEventListener mListener;
    /**
     * Every entry must be either a SelectionWrapper around a TimelineEvent or a TimelinePeriod;
     * binding, view types and ids all cast on that assumption.
     */
    private List<Object> aEvents;
    /**
     * Passed unchanged to every event row.
     */
    private Boolean editMode;

    public TimelineRecyclerViewAdapter(SelectEventListener listener, Boolean editMode) {
        mListener = listener;
        this.editMode = editMode;
    }

    public void setTimelineList(List<Object> aEvents) {
        this.aEvents = aEvents;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return new ViewDataBindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        if (aEvents.get(position) instanceof SelectionWrapper) {
            SelectionWrapper event = (SelectionWrapper) aEvents.get(position);
            // The size test runs first, so get(position + 1) is never read past the end. Example:
            // in [P1, e1, e2, P2, e3], e2 is last because a period follows and e3 because it ends
            // the list, while e1 is not.
            Boolean isLast = (aEvents.size() == (position + 1) || aEvents.get(position + 1) instanceof TimelineResponse.TimelinePeriod);
            viewDataBinding.setVariable(26, event.item);
            viewDataBinding.setVariable(95, event.selected);
            viewDataBinding.setVariable(40, isLast);
            viewDataBinding.setVariable(37, mListener);
            viewDataBinding.setVariable(23, editMode);
        } else {
            // Anything that is not a wrapped event is taken to be a period header, and only its
            // name is bound.
            TimelineResponse.TimelinePeriod period = (TimelineResponse.TimelinePeriod) aEvents.get(position);
            viewDataBinding.setVariable(115, period.name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (aEvents.get(position) instanceof SelectionWrapper) {
            return R.layout.fragment_timeline_event_item;
        }
        return R.layout.fragment_list_header;
    }

    @Override
    public long getItemId(int position) {
        Object item = aEvents.get(position);
        if (item instanceof SelectionWrapper) {
            // Ids come from the data, not the position: event rows use the event id and headers
            // use the period number.
            return ((TimelineResponse.TimelineEvent)((SelectionWrapper) item).item).eventId;
        } else {
            return ((TimelineResponse.TimelinePeriod)item).period;
        }
    }

    @Override
    public int getItemCount() {
        return aEvents == null ? 0 : aEvents.size();
    }

    public interface SelectEventListener {
        /**
         * Receives the event wrapped by the tapped row.
         */
        void onSelectEvent(TimelineResponse.TimelineEvent event);
    }
}
