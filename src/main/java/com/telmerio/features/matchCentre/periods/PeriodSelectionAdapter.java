/*
 * RecyclerView adapter for a list that mixes header rows and period rows, with items held as plain
 * Objects in BaseRecyclerAdapter. The view type chosen for each item decides which layout binding
 * is inflated and which view model cast is made at bind time. Each period view model carries a pos
 * value set by whoever builds it. A click reports that pos to the registered OnItemClickListener
 * rather than the row's adapter position, so the index the listener receives does not depend on
 * where headers sit.
 */
package com.telmerio.features.matchCentre.periods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.BaseRecyclerAdapter;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.RowPeriodSelectionBinding;
import com.telmerio.manager.databinding.RowPeriodSelectionHeaderBinding;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Period;

public class PeriodSelectionAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * The view type values used to pick a layout in onCreateViewHolder and a view model cast in
     * onBindViewHolder.
     */
    private static final int TYPE_PERIOD = 0;
    private static final int TYPE_HEADER = 1;

    public static class HeaderViewModel {
        public final String label;

        public HeaderViewModel(String headerName) {
            label = headerName;
        }
    }

    /**
     * Wraps either a fixture status or a period, with the other one null. name comes from
     * whichever is given, and pos is the index reported on click.
     */
    public static class PeriodViewModel {
        public final String name;
        public final Fixture.FixtureStatus status;
        private final Period period;
        private final int pos;

        /**
         * Status-based row: the period stays null.
         */
        public PeriodViewModel(Fixture.FixtureStatus status, int pos) {
            this.name = status.name;
            this.status = status;
            this.period = null;
            this.pos = pos;
        }

        /**
         * Period-based row: the status stays null.
         */
        public PeriodViewModel(Period period, int pos) {
            this.period = period;
            this.name = period.name;
            this.status = null;
            this.pos = pos;
        }

    }

    /**
     * Optional; clicks do nothing while it is null.
     */
    private OnItemClickListener onItemSelectedListener;

    public PeriodSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PERIOD:
                return createPeriodViewHolder(parent);
            case TYPE_HEADER:
                return createHeaderViewHolder(parent);
        }
        return null;
    }

    private RecyclerView.ViewHolder createPeriodViewHolder(final ViewGroup parent) {
        final RowPeriodSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_period_selection, parent, false);
        final PeriodViewHolder viewHolder = new PeriodViewHolder(binding);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemSelectedListener) {
                    // NO_POSITION is returned when the row has been removed or a layout pass is
                    // pending, so the click is dropped.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Assumes a period row holds a PeriodViewModel. A null item is ignored.
                    PeriodViewModel itemAtPosition = (PeriodViewModel) getItemAtPosition(adapterPosition);
                    if (itemAtPosition == null) {
                        return;
                    }
                    onItemSelectedListener.onItemSelected(itemAtPosition.pos);
                }
            }
        });
        return viewHolder;
    }

    private RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        RowPeriodSelectionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_period_selection_header, parent, false);
        return new PeriodSelectionHeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_PERIOD:
                ((PeriodViewHolder) holder).setViewModel((PeriodViewModel) getItemAtPosition(position));
                break;
            case TYPE_HEADER:
                ((PeriodSelectionHeaderViewHolder) holder).setViewModel((HeaderViewModel) getItemAtPosition(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen from the item's class: a Period gives TYPE_PERIOD, a HeaderViewModel
        // gives TYPE_HEADER, and anything else gets the base class's type.
        Object item = getItemAtPosition(position);
        if (item instanceof Period) {
            return TYPE_PERIOD;
        } else if (item instanceof HeaderViewModel) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    private class PeriodSelectionHeaderViewHolder extends RecyclerView.ViewHolder {

        private final RowPeriodSelectionHeaderBinding binding;

        public PeriodSelectionHeaderViewHolder(RowPeriodSelectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViewModel(HeaderViewModel headerViewModel) {
            binding.setViewModel(headerViewModel);
        }
    }

    private class PeriodViewHolder extends RecyclerView.ViewHolder {

        public final RowPeriodSelectionBinding binding;

        public PeriodViewHolder(RowPeriodSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViewModel(PeriodViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Receives the pos stored in the clicked PeriodViewModel, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemSelected(int position);
    }


}
