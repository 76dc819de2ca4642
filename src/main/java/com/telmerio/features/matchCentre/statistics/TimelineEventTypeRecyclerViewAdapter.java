/*
 * Adapter for the mixed list built by TimelineEventTypeFragment, where EventTypeGroup entries
 * render as headers and EventType entries as selectable rows. getItemViewType returns a layout
 * resource id, which onCreateViewHolder inflates directly through data binding, so view type and
 * layout are one value. Type rows receive the previously selected id and the listener, and a tap
 * reports the chosen EventType back through SelectEventListener.
 */
package com.telmerio.features.matchCentre.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.EventType;
import com.telmerio.network.response.models.EventTypeGroup;

import java.util.List;

public class TimelineEventTypeRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    private static final String LOG_TAG = TimelineEventTypeRecyclerViewAdapter.class.getSimpleName();
    public static final int ITEM_MODEL = -124;

    private SelectEventListener mListener;
    /**
     * Id of the type chosen before the screen opened; fixed for the adapter's life and handed to
     * every type row.
     */
    private int selected;
    /**
     * Mixed groups and types; null until setTimelineEventTypeList is called, which getItemCount
     * reports as zero items.
     */
    private List<Object> items;


    public TimelineEventTypeRecyclerViewAdapter(SelectEventListener listener, int selected) {
        mListener = listener;
        this.selected = selected;
    }

    public void setTimelineEventTypeList(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is already the layout id chosen by getItemViewType, so no mapping is needed.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return new ViewDataBindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        Object item = items.get(position);
        // Headers get only their group name; type rows also get the selected id and the listener.
        if (item instanceof EventTypeGroup) {
            EventTypeGroup group = (EventTypeGroup) item;
            viewDataBinding.setVariable(115, group.groupName);
        } else if (item instanceof EventType) {
            viewDataBinding.setVariable(26, item);
            viewDataBinding.setVariable(95, selected);
            viewDataBinding.setVariable(37, mListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof EventTypeGroup) {
            return R.layout.fragment_list_header;
        } else if (item instanceof EventType) {
            return R.layout.fragment_timeline_event_type;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, and setTimelineEventTypeList replaces the whole list and
        // refreshes everything at once.
        return position;
    }

    /**
     * Implemented by TimelineEventTypeFragment.ViewModel, which receives the EventType of the
     * tapped row.
     */
    public interface SelectEventListener {
        void onSetEventType(EventType eventType);
    }
}
