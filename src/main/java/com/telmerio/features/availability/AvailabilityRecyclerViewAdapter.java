/*
 * Lists date-keyed availability entries, one row per map entry in the map's iteration order, and
 * marks a month divider on the first row and on any row whose year and month differ from the row
 * above. A missing date on an entry is parsed from its map key on demand and cached on the entry,
 * so binding and stable ids use the same value. Row ids are the date's epoch milliseconds.
 */
package com.telmerio.features.availability;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.ClubAvailability;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that displays club availability grouped by date.
 */
public class AvailabilityRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder>
{
    public static final int ITEM_MODEL = -124;

    public AvailabilityRecyclerViewAdapter(AvailabilityFragment.Handler handler)
    {
        // Stable ids come from getItemId, which returns each entry's date in milliseconds.
        setHasStableIds(true);
        this.handler = handler;
    }


    /**
     * Set the dates to be displayed. Typically this is called from the loader onLoadFinished
     * @param dates the list of dates for display
     */
    public void setDates(Map<String, ClubAvailability.AvailabilityOnDate> dates)
    {
        // Entries are copied into a list so positions index them; setDates does not sort, so
        // divider placement depends on the order of the supplied map.
        mValues =  new ArrayList<>(dates.entrySet());
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_availability_item, parent, false);

        return new ViewDataBindingHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewDataBindingHolder holder, final int position) {

        ViewDataBinding dataBinding =  holder.getViewDataBinding();

        Map.Entry<String, ClubAvailability.AvailabilityOnDate> entry = mValues.get(position);
        ClubAvailability.AvailabilityOnDate item = entry.getValue();
        Date date = item.date;

        if(date == null) {
            // The date can be missing; fall back to parsing the map key, which holds the date.
            date = getItemDate(position);
            item.date = date;
        }

        // The first row always starts a group, and position 0 never looks at a previous row.
        Boolean showMonthDivider = (position == 0);

        if(!showMonthDivider && date != null) {

           // One Calendar is reused for every bind and is set twice here, once for this row and
           // once for the previous row.
           cal.setTime(date);

            // Year and month are compared, so the same month of another year starts its own group.
            int monthMatch = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);

            ClubAvailability.AvailabilityOnDate datePrevious = mValues.get(position - 1).getValue();
            if(datePrevious.date == null) {
                datePrevious.date = getItemDate(position - 1);
            }

            cal.setTime(datePrevious.date);

            // Months count from zero, so December of year Y gives Y*12+11 and January of Y+1 gives
            // Y*12+12; the values differ and the January row gets a divider.
            int monthMatchPrevious = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);

            if (monthMatch != monthMatchPrevious) {
                showMonthDivider = true;
            }
        }

        // Binds the entry, a ListItem built from position and list size, the divider flag and the
        // click handler to the row layout.
        dataBinding.setVariable(5, item);
        dataBinding.setVariable(55, new ListItem(position, mValues.size()));
        dataBinding.setVariable(40, showMonthDivider);
        dataBinding.setVariable(37, handler);
        // Stores the entry on the row view under the ITEM_MODEL key, so code holding only the view
        // can recover it.
        dataBinding.getRoot().setTag(ITEM_MODEL, item);
    }

    /**
     * Parses the entry's key with the request date format; an empty key or a parse failure prints
     * the stack trace and returns null.
     */
    private Date getItemDate(int position) {
        Map.Entry<String, ClubAvailability.AvailabilityOnDate> entry = mValues.get(position);

        String storeDate = entry.getKey();

        Date date = null;

        if(!(TextUtils.isEmpty(storeDate))) {
            try {
                date = Config.REQUEST_SIMPLE_DATE_FORMAT.parse(storeDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }


    @Override
    public long getItemId(int position) {
        Map.Entry<String, ClubAvailability.AvailabilityOnDate> entry = mValues.get(position);
        ClubAvailability.AvailabilityOnDate item = entry.getValue();

        if(item.date == null) {
            item.date = getItemDate(position);
        }

        return item.date.getTime();
    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first setDates call, when the list is still null.
        return (mValues == null ) ? 0 : mValues.size();
    }

    private List<Map.Entry<String, ClubAvailability.AvailabilityOnDate>> mValues;
    private final Calendar cal = Calendar.getInstance();
    private AvailabilityFragment.Handler handler;
}
