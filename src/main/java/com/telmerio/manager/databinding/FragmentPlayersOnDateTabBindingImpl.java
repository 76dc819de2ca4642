/*
 * Binds the players-on-date tab: an included search bar, a checkbox and a text label that show the
 * fixture count, and a fixture list whose height and visibility follow the view model. The view
 * model's num_fixtures and showMore observables are registered in slots 0 and 1, so their changes
 * reach onFieldChange and set dirty bits. executeBindings then derives visibility, label text and
 * list height from those two values. The checkbox is two-way: showMore sets its checked state, and
 * user toggles are written back through mboundView1androidCheckedAttrChanged. The included search
 * binding receives the search model and is invalidated and executed together with this one.
 */
package com.telmerio.manager.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.databinding.support.MiscBindings;
import com.telmerio.manager.R;

public class FragmentPlayersOnDateTabBindingImpl extends FragmentPlayersOnDateTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 7-slot bindings array; the root at index 0 includes
        // fragment_search_item, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_search_item"},
            new int[] {4},
            new int[] {R.layout.fragment_search_item});
        // player_list and empty_list carry no binding tags, so they are found by id into slots 5
        // and 6 and only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_list, 5);
        sViewsWithIds.put(R.id.empty_list, 6);
    }
    // views
    @NonNull
    private final FragmentSearchItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Runs when the user toggles the checkbox and copies its checked state into
     * viewmodel.showMore. If the view model or showMore is null the toggle is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.showMore
            boolean viewmodelShowMore = mboundView1.isChecked();
            // viewmodel.showMore.set((java.lang.Boolean) value)
            com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel viewmodel = mViewmodel;
            // viewmodel.showMore
            androidx.databinding.ObservableBoolean viewmodelShowMore1 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.showMore != null
            boolean viewmodelShowMoreJavaLangObjectNull = false;



            // Each step guards against null so that a toggle before the view model is set does not
            // throw.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelShowMore1 = viewmodel.showMore;

                viewmodelShowMoreJavaLangObjectNull = (viewmodelShowMore1) != (null);
                if (viewmodelShowMoreJavaLangObjectNull) {




                    // Setting showMore notifies slot 1, which sets bit 0x2 and leads to a rebind
                    // that pushes the same value back to the checkbox.
                    viewmodelShowMore1.set(((boolean) (viewmodelShowMore)));
                }
            }
        }
    };

    public FragmentPlayersOnDateTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor unpacks, including the included
        // search binding at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayersOnDateTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, the indices used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telmerio.features.utils.PaginationRecyclerView) bindings[5]
            );
        this.fixtureList.setTag(null);
        this.mboundView0 = (com.telmerio.manager.databinding.FragmentSearchItemBinding) bindings[4];
        // Registers the search binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the next pass rebinds
                // every view here. The child is invalidated too, because its own flags are
                // separate.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match the setters' notifyPropertyChanged calls: 94 for the search model and
        // 121 for the view model; any other id returns false.
        if (94 == variableId) {
            setSearchViewModel((com.telmerio.databinding.model.SearchItemModel) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.telmerio.databinding.model.SearchItemModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new search model is passed to the child
            // binding and nothing else is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the search layout observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for num_fixtures, 1 for
        // showMore.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNumFixtures((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNumFixtures(androidx.databinding.ObservableInt ViewmodelNumFixtures, int fieldId) {
        // Field id 0 is what ObservableInt reports when its value is set. Returning true requests
        // a rebind, and bit 0x1 makes the count-dependent views recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMore(androidx.databinding.ObservableBoolean ViewmodelShowMore, int fieldId) {
        // Bit 0x2 makes the next pass refresh the fixture list visibility and the checkbox state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by observables on other threads carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.model.SearchItemModel searchViewModel = mSearchViewModel;
        com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableInt viewmodelNumFixtures = null;
        int viewmodelNumFixturesGetValueInt = 0;
        boolean viewmodelNumFixturesEqualsZero = false;
        boolean viewmodelNumFixturesNotZero = false;
        boolean viewmodelNumFixturesEqualsOne = false;
        boolean viewmodelNumFixturesEqualsTwo = false;
        java.lang.String mboundView1ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String = null;
        java.lang.String mboundView2ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String = null;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        androidx.databinding.ObservableBoolean viewmodelShowMore = null;
        boolean viewmodelShowMoreGet = false;
        int fixtureListVisibility = 0;
        float conditionalValueFloatValue = 0;
        float fixtureListHeight = 0;

        // Mask 0x1b is any of num_fixtures, showMore, viewmodel or full invalidation; the two
        // inner masks then separate the count path (0x19) from the showMore path (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.num_fixtures
                        viewmodelNumFixtures = viewmodel.num_fixtures;
                    }
                    // Moves slot 0 onto the current view model's observable and drops the previous
                    // one. With no view model, null is registered and the count stays 0.
                    updateRegistration(0, viewmodelNumFixtures);


                // A missing observable leaves the count at 0, so the view behaves as if there were
                // no fixtures.
                if (viewmodelNumFixtures != null) {
                    // read viewmodel.num_fixtures.get()
                    viewmodelNumFixturesGetValueInt = viewmodelNumFixtures.get();
                }


                // read (viewmodel.num_fixtures.get()) == (0)
                viewmodelNumFixturesEqualsZero = ((viewmodelNumFixturesGetValueInt) == (0));
                // read (viewmodel.num_fixtures.get()) != (0)
                viewmodelNumFixturesNotZero = ((viewmodelNumFixturesGetValueInt) != (0));
                // read @plurals/number_fixtures for both labels
                mboundView2ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String = ((viewmodelNumFixturesEqualsZero) ? (mboundView2.getResources().getQuantityString(R.plurals.number_fixtures, viewmodelNumFixturesGetValueInt, viewmodelNumFixturesGetValueInt)) : (mboundView2.getResources().getQuantityString(R.plurals.number_fixtures, viewmodelNumFixturesGetValueInt, viewmodelNumFixturesGetValueInt)));
                // The plural form is picked by the count, which is also the format argument; with
                // 3 fixtures both labels come from getQuantityString(number_fixtures, 3, 3).
                mboundView1ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String = ((viewmodelNumFixturesEqualsZero) ? (mboundView1.getResources().getQuantityString(R.plurals.number_fixtures, viewmodelNumFixturesGetValueInt, viewmodelNumFixturesGetValueInt)) : (mboundView1.getResources().getQuantityString(R.plurals.number_fixtures, viewmodelNumFixturesGetValueInt, viewmodelNumFixturesGetValueInt)));
                // read (viewmodel.num_fixtures.get()) == (1)
                viewmodelNumFixturesEqualsOne = ((1) == (viewmodelNumFixturesGetValueInt));
                // These branch bits go only into the local copy. Bit 0x2000, meaning the count is
                // not 1, is what gates the two-or-more height check further down.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelNumFixturesEqualsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelNumFixturesNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelNumFixturesEqualsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read ((viewmodel.num_fixtures.get()) == (0))?(0):(8)
                mboundView2Visibility = ((viewmodelNumFixturesEqualsZero) ? (0) : (8));
                // read ((viewmodel.num_fixtures.get()) != (0))?(0):(8)
                mboundView1Visibility = ((viewmodelNumFixturesNotZero) ? (0) : (8));
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showMore
                        viewmodelShowMore = viewmodel.showMore;
                    }
                    // Registers slot 1 on the current showMore observable, so later changes reach
                    // onChangeViewmodelShowMore.
                    updateRegistration(1, viewmodelShowMore);


                if (viewmodelShowMore != null) {
                    // read viewmodel.showMore.get()
                    viewmodelShowMoreGet = viewmodelShowMore.get();
                }
                // With a null showMore the value stays false, so the fixture list is set to GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelShowMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewmodel.showMore.get() ? View.VISIBLE : View.GONE
                fixtureListVisibility = ((viewmodelShowMoreGet) ? (0) : (8));
            }
        }

        // Reached only when the count is not 1. A count of 2 picks fixrures_on_date_two, and any
        // other value, 0 included, picks fixrures_on_date_more.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read (viewmodel.num_fixtures.get()) == (2)
                viewmodelNumFixturesEqualsTwo = ((2) == (viewmodelNumFixturesGetValueInt));
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewmodelNumFixturesEqualsTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read ((viewmodel.num_fixtures.get()) == (2))?(@dimen/fixrures_on_date_two):(@dimen/fixrures_on_date_more)
            conditionalValueFloatValue = fixtureList.getResources().getDimension(((viewmodelNumFixturesEqualsTwo) ? (R.dimen.fixrures_on_date_two) : (R.dimen.fixrures_on_date_more)));
        }

        // A count of 1 uses fixrures_on_date_one; otherwise the height computed above is used. For
        // example, a count of 3 ends up with fixrures_on_date_more.
        if ((dirtyFlags & 0x19L) != 0) {
            // read ((viewmodel.num_fixtures.get()) == (1))?(@dimen/fixrures_on_date_one):(conditionalValueFloatValue)
            fixtureListHeight = ((viewmodelNumFixturesEqualsOne) ? (fixtureList.getResources().getDimension(R.dimen.fixrures_on_date_one)) : (conditionalValueFloatValue));
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // getDimension returns pixels, so the height passed to setLayoutHeight is already
            // converted for the screen density.
            MiscBindings.setLayoutHeight(this.fixtureList, fixtureListHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mboundView1ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, mboundView2ResourcesGetQuantityStringNumberFixturesViewmodelNumFixturesGetValueInt1ViewmodelNumFixturesGetValueInt1String);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // showMore drives both the fixture list visibility and the checkbox, so the two stay in
        // step.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.fixtureList.setVisibility(fixtureListVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewmodelShowMoreGet);
        }
        // Mask 0x14 means a search model change or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setViewModel(searchViewModel);
        }
        // The inverse listener is attached only on full invalidation because the listener object
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        // Runs the child's pending bindings in the same pass, after it received the current search
        // model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.num_fixtures
        flag 1 (0x2L): viewmodel.showMore
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.num_fixtures.get() == 0 is false
        flag 6 (0x40L): viewmodel.num_fixtures.get() == 0 is true
        flag 7 (0x80L): viewmodel.showMore.get() is false
        flag 8 (0x100L): viewmodel.showMore.get() is true
        flag 9 (0x200L): viewmodel.num_fixtures.get() != 0 is false
        flag 10 (0x400L): viewmodel.num_fixtures.get() != 0 is true
        flag 11 (0x800L): viewmodel.num_fixtures.get() == 2 is false
        flag 12 (0x1000L): viewmodel.num_fixtures.get() == 2 is true
        flag 13 (0x2000L): viewmodel.num_fixtures.get() == 1 is false
        flag 14 (0x4000L): viewmodel.num_fixtures.get() == 1 is true
    flag mapping end*/
}
