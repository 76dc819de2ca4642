/*
 * Shows fixtures as data-bound rows, flagging the first row of each calendar month and, when
 * headers are on, the last row before the month changes. setFixtureList replaces the list held by
 * the base adapter and rebinds everything. onBindViewHolder and getItemViewType both compare a
 * fixture's month with its neighbours through one shared Calendar, so they must run on the same
 * thread. Each row keeps its fixture as a view tag, which the click handler reads and passes to
 * the registered listener. getItemId packs the fixture id and team id into one long for the stable
 * ids.
 */
package com.telmerio.features.matchCentre;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.components.BaseRecyclerAdapter;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MatchCentreRecyclerViewAdapter extends BaseRecyclerAdapter<Fixture, ViewDataBindingHolder> {
    public static final int ITEM_MODEL = -124;

    /**
     * Reused for every month calculation instead of allocating one per bind; each use calls
     * setTime first, so no state carries over between rows.
     */
    private final Calendar calendar;

    /**
     * Set from the constructor's isTeam flag; when false, no row gets the header type and the
     * month-end flag is always bound as false.
     */
    private boolean showHeader;

    private OnFixtureClickListener onFixtureClickListener;

    private static final int HEADER_ITEM = 1;

    private static final int NON_HEADER_ITEM = 2;

    public MatchCentreRecyclerViewAdapter(Context context,boolean isTeam) {
        super(context);
        // Stable ids depend on getItemId giving each fixture a distinct, unchanging value.
        setHasStableIds(true);
        this.showHeader = isTeam;
        calendar = Calendar.getInstance();
    }

    public void setFixtureList(List<Fixture> fixtures) {
        getItems().clear();
        if (fixtures != null) {
            getItems().addAll(fixtures);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_match_centre_item, parent, false);

        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        Fixture fixture = getItemAtPosition(position);

        // A row starts a month when it is first or its month differs from the row above. Both the
        // YEAR and MONTH fields are compared.
        boolean isStartOfMonth = position == 0;

        if (!isStartOfMonth) {
            Date dateOfCurrentFixture = fixture.date;
            calendar.setTime(dateOfCurrentFixture);
            // Year times 12 plus month gives one number per calendar month, so December of one
            // year (Y*12+11) and January of the next (Y*12+12) count as different months.
            int monthOfCurrentFixture = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

            Date previousFixtureDate = getItemAtPosition(position - 1).date;
            calendar.setTime(previousFixtureDate);
            int monthOfPreviousFixture = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

            isStartOfMonth = monthOfCurrentFixture != monthOfPreviousFixture;
        }

        // The last row has no next fixture, so it is excluded here to keep position + 1 in range.
        if (showHeader && position != getItemCount() - 1) {
            Date dateOfCurrentFixture = fixture.date;
            calendar.setTime(dateOfCurrentFixture);
            int monthOfCurrentFixture = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

            Date nextFixtureDate = getItemAtPosition(position + 1).date;
            calendar.setTime(nextFixtureDate);
            int monthOfNextFixtureDate = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

            viewDataBinding.setVariable(57, monthOfCurrentFixture != monthOfNextFixtureDate);
        } else {
            viewDataBinding.setVariable(57, false);
        }

        viewDataBinding.setVariable(31, fixture);
        viewDataBinding.setVariable(56, position == getItemCount() - 1);
        viewDataBinding.setVariable(40, isStartOfMonth);
        viewDataBinding.setVariable(102, showHeader);
        // The tag stores the bound fixture on the view, so the click handler reads the fixture
        // this recycled holder shows now, not the one from its first bind.
        viewDataBinding.getRoot().setTag(ITEM_MODEL, fixture);

        holder.itemView.setOnClickListener(v -> {
            Object object = viewDataBinding.getRoot().getTag(ITEM_MODEL);
            if (object instanceof Fixture && onFixtureClickListener != null) {
                onFixtureClickListener.onFixtureClick((Fixture) object);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder inflates the same layout whatever type is returned here.
        if (showHeader) {
            Fixture fixture = getItemAtPosition(position);

            boolean isStartOfMonth = position == 0;

            if (!isStartOfMonth) {
                Date dateOfCurrentFixture = fixture.date;
                calendar.setTime(dateOfCurrentFixture);
                int monthOfCurrentFixture = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

                Date previousFixtureDate = getItemAtPosition(position - 1).date;
                calendar.setTime(previousFixtureDate);
                int monthOfPreviousFixture = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

                isStartOfMonth = monthOfCurrentFixture != monthOfPreviousFixture;
            }

            if (isStartOfMonth) {
                return HEADER_ITEM;
            }
        }

        return NON_HEADER_ITEM;
    }

    @Override
    public long getItemId(int position) {
        Fixture fixture = getItemAtPosition(position);
        String id = fixture.id;
        // The id must be two numeric parts joined by a hyphen. For "12-345", part1 is 12, part2 is
        // 345 and base is 10^2 = 100, so mergedNumber is 12 + 345*100 = 34512 and the result is
        // 34512 * 100000 plus the team id.
        String[] split = id.split("-");
        Long part1 = Long.valueOf(split[0]);
        Long part2 = Long.valueOf(split[1]);
        long base = (long) Math.pow(10,split[0].length());

        long mergedNumber = part1 + part2*base;
        int teamId = fixture.teamID;

        return 100000L * mergedNumber + teamId;
    }

    public List<Fixture> getFixtures() {
        List<Fixture> list = new ArrayList<>();
        for (Object object : this.getItems()) {
            if (object instanceof Fixture) {
                list.add(((Fixture) object));
            }
        }
        return list;
    }

    public void setOnFixtureClickListener(OnFixtureClickListener onFixtureClickListener) {
        this.onFixtureClickListener = onFixtureClickListener;
    }

    /**
     * Returns the index of the first fixture, in list order, dated after the current time, or 0
     * when the list is empty or every fixture is already past.
     */
    public int findFirstUpcomingFixture() {
        long now = Calendar.getInstance().getTimeInMillis();
        List<Fixture> items = getItems();

        for (int i = 0; i < items.size(); i++) {
            Fixture item = items.get(i);
            if (item.date.getTime() > now) {
                return i;
            }
        }
        return 0;
    }

}
