/*
 * Supplies the rows of a single filter's option list: each row inflates the option item layout and
 * binds one FilterModelOption together with the SelectedOptions flag at the same position. Both
 * lists come from FilterFragment, which builds one SelectedOptions per option in the same order,
 * so positions line up. The row count follows the option list, and a null option list shows no
 * rows.
 */
package com.telmerio.features.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.FilterModel;
import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;

import java.util.List;

public class FilterRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder>
{
    private List<FilterModelOption> options;
    /**
     * Indexed in step with options; a shorter list would fail when a row past its end is bound.
     */
    private List<FilterFragment.SelectedOptions> selectedOptions;

    public FilterRecyclerViewAdapter(FilterModel model, List<FilterFragment.SelectedOptions> selectedOptions )
    {
        // Keeps the model's own option list, so rows reflect it as it stands when they are bound.
        options = model.options;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        ViewDataBinding bindingLayout = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_filter_option_item, parent, false);
        return new ViewDataBindingHolder(bindingLayout);
    }

    @Override
    public void onBindViewHolder(final ViewDataBindingHolder holder, int position)
    {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable ids: 72 = option, 95 = selected option
        viewDataBinding.setVariable(72, options.get(position));
        viewDataBinding.setVariable(95, selectedOptions.get(position));
    }

    @Override
    public int getItemCount()
    {
        // Counts options rather than flags, since each visible row starts from an option.
        return options != null ? options.size() : 0;
    }
}
