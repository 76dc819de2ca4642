/*
 * Renders a filter option as either a selectable item or a group header, chosen by whether
 * option.group is null. Item rows show one text view and one plain View, header rows show the
 * other pair, and each kind gets its own height and background. The binding also watches the
 * ObservableBoolean inside SelectedOptions, so toggling that flag updates the checkbox without any
 * setter call. Dirty bits 0x1, 0x2, 0x4 and 0x8 stand for that flag, the option, the holder and
 * full invalidation. The masks 0xa and 0xd pick which part of executeBindings runs.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.databinding.support.CheckBoxBinding;
import com.telmerio.databinding.support.ImageLoader;
import com.telmerio.databinding.support.MiscBindings;
import com.telmerio.databinding.support.ObservableBoolean;
import com.telmerio.features.shared.FilterFragment;
import com.telmerio.manager.R;

public class FragmentFilterOptionItemBindingImpl extends FragmentFilterOptionItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private final CheckBox mboundView4;

    private final View mboundView5;

    private final View mboundView6;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    private FragmentFilterOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index 1 is the icon, passed up as itemIcon; the count of 1 reserves local field 0 for
        // the observed flag.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // The field initializer has already run by this point, so this overwrites its value;
        // invalidateAll then narrows it to 0x8.
        this.mDirtyFlags = -1L;

        this.itemIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        this.mboundView4 = (CheckBox) bindings[4];
        mboundView4.setTag(null);

        this.mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);

        this.mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);

        setRootTag(root);

        // 0x8 matches both masks, so the first pass lays out the row and also registers the flag
        // observer.
        invalidateAll();
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public FragmentFilterOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 72 and 95 must match the ids the setters report. Any other id returns false.
        if (72 == variableId) {
            setOption((FilterModelOption) variable);
        } else if (95 == variableId) {
            setSelected((FilterFragment.SelectedOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable FilterModelOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable FilterFragment.SelectedOptions Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Replacing the holder sets 0x4, which makes the next pass re-read holder.selected and
            // move the observer to the new flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a registered observable; only local field 0, the flag registered in
        // executeBindings, is handled, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedSelected(ObservableBoolean SelectedSelected, int fieldId) {
        // Only fieldId 0 marks the flag dirty; returning true asks for a rebind, and returning
        // false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int optionIcon = 0;
        FilterModelOption option = mOption;
        int iconVisibility = 0;

        int headerVisibility = 0;
        int itemVisibility = 0;

        String[] optionGroup = null;

        FilterFragment.SelectedOptions selected = mSelected;

        ObservableBoolean selectedSelected = null;

        int backgroundColor = 0;
        boolean optionGroupNull = false;
        float layoutHeight = 0;
        boolean optionGroupNotNull = false;
        String optionValue = null;
        boolean optionHasIcon = false;

        // Runs when the option changed or on full invalidation. A null option leaves the group
        // null and the icon 0, so it renders as an item row and the icon stays visible because 0
        // is not -1.
        if ((dirtyFlags & 0xaL) != 0) {



                if (option != null) {
                    // read option.group
                    optionGroup = option.group;
                    // read option.value
                    optionValue = option.value;
                    // read option.icon
                    optionIcon = option.icon;
                }


                // read option.group == null
                optionGroupNull = (optionGroup) == (null);

            if((dirtyFlags & 0xaL) != 0) {
                if(optionGroupNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read option.group != null
                optionGroupNotNull = (optionGroup) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(optionGroupNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read -1 != option.icon
                optionHasIcon = (-1) != (optionIcon);
            if((dirtyFlags & 0xaL) != 0) {
                if(optionHasIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // group rows use the header background and height
                backgroundColor = getColorFromResource(mboundView0, optionGroupNull ? R.color.telmerio_list_item_background : R.color.telmerio_background_grey);
                layoutHeight = optionGroupNull ? mboundView0.getResources().getDimension(R.dimen.list_item_height) : mboundView0.getResources().getDimension(R.dimen.list_header_height);
                // Example: a header option, with group set, gets the header height, the grey
                // background, 8 (View.GONE) for the item views and 0 (View.VISIBLE) for the header
                // views; an item option gets the reverse.
                itemVisibility = optionGroupNull ? 0 : 8;
                headerVisibility = optionGroupNotNull ? 0 : 8;
                // An icon of -1 hides the icon view; any other value shows it.
                iconVisibility = optionHasIcon ? 0 : 8;
        }

        // 0xd covers the flag, the holder or full invalidation. A null holder gives a null flag,
        // and registering null drops the observer on any earlier flag.
        if ((dirtyFlags & 0xdL) != 0) {


                if (selected != null) {
                    // read selected.selected
                    selectedSelected = selected.selected;
                }
                // Registration sends later changes of the flag to onFieldChange with local id 0,
                // which sets bit 0x1 and triggers another pass.
                updateRegistration(0, selectedSelected);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.itemIcon.setVisibility(iconVisibility);
            ImageLoader.loadImage(this.itemIcon, optionIcon);
            // Height and background come from the same group test, so a row reused for a different
            // option is resized and recoloured on every option change.
            MiscBindings.setLayoutHeight(this.mboundView0, layoutHeight);
            ViewBindingAdapter.setBackground(this.mboundView0, MiscBindings.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.mboundView2, optionValue);
            this.mboundView2.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, optionValue);
            this.mboundView3.setVisibility(headerVisibility);
            this.mboundView5.setVisibility(itemVisibility);
            this.mboundView6.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs on flag changes alone, so the checkbox follows the flag even when neither
            // variable is set again.
            CheckBoxBinding.bindCheckBox(this.mboundView4, selectedSelected);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
