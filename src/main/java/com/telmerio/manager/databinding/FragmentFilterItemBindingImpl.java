/*
 * Drives a filter row made of a RelativeLayout root and two TextViews, one showing the filter name
 * and one summarising its selected values, plus a root click that goes to the handler. Setters
 * record which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the texts that depend on
 * them. Bits 0x1, 0x2 and 0x4 mark handler, filter and full invalidation. Higher bits are set on
 * the local copy during one pass to pick the branch for the value text.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.model.FilterModel;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.manager.R;
import com.telmerio.manager.generated.callback.OnClickListener;

import java.util.List;

public class FragmentFilterItemBindingImpl extends FragmentFilterItemBinding implements OnClickListener.Listener {
    /**
     * Shared between setter threads and executeBindings, so each read-modify-write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final View.OnClickListener mCallback3;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * bindings holds the three views found by mapBindings, indexed by their binding tags, with the
     * root at index 0.
     */
    private FragmentFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);

        // One listener object is created per binding and reused; it receives this binding and the
        // id 1, and _internalCallbackOnClick does not read that sourceId.
        this.mCallback3 = new OnClickListener(this, 1);
        // Leaves the flags at 0x4 alone, which still matches the 0x6 mask, so the first pass
        // writes both texts and also installs the click listener.
        invalidateAll();
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public FragmentFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 37 and 28 must match the ids the setters pass to notifyPropertyChanged; null is accepted for
     * either, and a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((FilterListFragment.Handler) variable);
        } else if (28 == variableId) {
            setFilter((FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FilterListFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable FilterModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes a local field count of 0, so no observable fields
        // are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterName = null;
        FilterListFragment.Handler handler = mHandler;
        FilterModel filter = mFilter;
        int filterValueSize = 0;

        boolean filterValueSizeIntEq1 = false;
        List<String> filterValue = null;
        String selectedText = null;
        boolean filterValueEmpty = false;
        String valueText = null;
        String firstValue = null;
        String optionName = null;

        // 0x6 means the filter changed or everything was invalidated. A null filter leaves the
        // name and list null and the size 0, so it falls into the empty case and shows the all
        // string.
        if ((dirtyFlags & 0x6L) != 0) {



                if (filter != null) {
                    // read filter.name
                    filterName = filter.name;
                    // read filter.value
                    filterValue = filter.value;
                }


                if (filterValue != null) {
                    // read filter.value.size()
                    filterValueSize = filterValue.size();
                }


                // read filter.value.size() == 0
                filterValueEmpty = (filterValueSize) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(filterValueEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only on the non-empty path; it reads the same list and size as above.
        if ((dirtyFlags & 0x20L) != 0) {

                if (filter != null) {
                    // read filter.value
                    filterValue = filter.value;
                }


                if (filterValue != null) {
                    // read filter.value.size()
                    filterValueSize = filterValue.size();
                }


                // read filter.value.size() == 1
                filterValueSizeIntEq1 = (filterValueSize) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(filterValueSizeIntEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a value list of three entries gives size 3, so 0x20 is set and then 0x8, and
        // the text is the selected string formatted with 3.
        if ((dirtyFlags & 0x8L) != 0) {



                // read @string/selected
                selectedText = mboundView2.getResources().getString(R.string.selected, filterValueSize);
        }

        // Exactly one entry: the text becomes whatever filter.getOptionName returns for that
        // entry, not a count.
        if ((dirtyFlags & 0x10L) != 0) {



                if (filterValue != null) {
                    // read filter.value.get(0)
                    firstValue = getFromList(filterValue, 0);
                }

            if (filter != null) {
                // read filter.getOptionName(filter.value.get(0))
                optionName = filter.getOptionName(firstValue);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {



                // Replaces the count text only in the single-entry case; with two or more entries
                // selectedText keeps the formatted count.
                if(filterValueSizeIntEq1) {
                        selectedText = optionName;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Final choice: an empty list gives the all string, and any other list gives the
                // text picked above.
                if(filterValueEmpty) {

                        // read @string/all
                        valueText = mboundView2.getResources().getString(R.string.all);
                }
                else {
                        valueText = selectedText;
                }
        }
        // Only a full invalidation attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, filterName);
            TextViewBindingAdapter.setText(this.mboundView2, valueText);
        }


    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // filter
        FilterModel filter = mFilter;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        FilterListFragment.Handler handler = mHandler;



        // Both fields are read at click time, so the latest handler and filter apply even before a
        // rebind runs. With no handler the click does nothing, and a null filter is passed through
        // unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onShowFilter(filter);
        }
    }
}
