/*
 * Binds a list of availability entries to data-bound rows and marks the first row of each calendar
 * month for a month header. setList replaces the whole list and redraws it. Each bind compares the
 * row's month with the previous row's using one shared Calendar, tags the row with its entry and
 * attaches the listener given to the constructor.
 */
package com.telmerio.features.members.availability;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Availability;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlayerAvailabilityRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    // View tag key under which each row keeps its bound Availability
    public static final int ITEM_MODEL = -124;

    /**
     * Scratch calendar whose time is overwritten on every bind, so it carries no state from one
     * call to the next.
     */
    private final Calendar calendar;

    private List<Availability> mValues;
    private View.OnClickListener mOnClickListener;
    private boolean showHeader;
    /**
     * Static, so it is built from the resources passed to the first adapter and shared by all
     * later ones.
     */
    private static StateMaps STATE_MAPS;

    public PlayerAvailabilityRecyclerViewAdapter(Resources resources, View.OnClickListener clickListener, boolean showHeader) {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged; getItemId derives
        // them from each entry's date.
        setHasStableIds(true);
        mOnClickListener = clickListener;
        this.showHeader = showHeader;
        this.calendar = Calendar.getInstance();

        if (STATE_MAPS == null) {
            STATE_MAPS = new StateMaps(resources);
        }
    }

    public void setList(List<Availability> list) {
        // The list is kept by reference, not copied; null is accepted and shows as no rows.
        mValues = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_availability_item, parent, false);
        return new ViewDataBindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        Availability availability = mValues.get(position);


        // Position 0 always gets a header; later rows get one only when their month differs from
        // the previous row's.
        Boolean showMonthHeader = position == 0;

        if (!showMonthHeader)
        {
            Date thisItemDate = availability.date;
            calendar.setTime(thisItemDate);

            // Year times twelve plus the zero-based month gives one number per month, so
            // consecutive months differ by one even across years: December of year Y gives 12Y+11
            // and January of Y+1 gives 12Y+12.
            int thisItemMonth = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

            // Get the previous date
            Date previousItemDate = mValues.get(position - 1).date;
            calendar.setTime(previousItemDate);

            // A different month key means this row starts a new month, so the header shows; equal
            // keys hide it.
            showMonthHeader = (thisItemMonth != calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH));
        }

        // Data binding variable ids of the item layout
        viewDataBinding.setVariable(5, availability);
        viewDataBinding.setVariable(55, new ListItem(position, mValues.size()));
        viewDataBinding.setVariable(40, showMonthHeader);
        viewDataBinding.setVariable(102, showHeader);
        // The fragment's onClick reads this tag to find the tapped entry.
        viewDataBinding.getRoot().setTag(ITEM_MODEL, availability);
        viewDataBinding.setVariable(107, STATE_MAPS);

        // The listener is set on every bind, because holders are recycled between positions.
        holder.itemView.setOnClickListener(mOnClickListener);
    }

    @Override
    public long getItemId(int position) {
        // The date's millisecond value serves as the row id.
        return mValues.get(position).date.getTime();
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setList is first called, yields no rows.
        return mValues == null ? 0 : mValues.size();
    }

}
