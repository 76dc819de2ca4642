/*
 * Binds the profile screen's views to a BaseProfileViewModel: it pushes the avatar, both name
 * fields, the show-more visibility and two spinners' adapter, listeners and selections into the
 * views, and writes edited names back. Each observable it reads is registered under a local field
 * id from 0 to 4. When one changes, onFieldChange sets a single bit in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits, rereads only the values whose masks
 * overlap them and updates only the matching views. setViewmodel sets bit 0x10, and invalidateAll
 * sets 0x40, which every mask contains. All reads and writes of mDirtyFlags happen under the
 * binding's own lock.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // team_list is the only view located by its id, and it lands in slot 7 of the bindings
        // array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_list, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout showMoreContainer;
    // listeners
    private androidx.databinding.InverseBindingListener firstNameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.firstName.get()
            //         is viewmodel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.members.profile.BaseProfileViewModel viewmodel = mViewmodel;
            // viewmodel.firstName != null
            boolean viewmodelFirstNameJavaLangObjectNull = false;



            // Both null checks must pass before the write, so edits made before setViewmodel, or
            // while the field is unset, go nowhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFirstNameJavaLangObjectNull = (viewmodel.firstName) != (null);
                if (viewmodelFirstNameJavaLangObjectNull) {




                    viewmodel.firstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the first-name listener for lastName; a successful store fires field id 0 and sets
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener lastNameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastName.get()
            //         is viewmodel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // viewmodel.lastName != null
            boolean viewmodelLastNameJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.members.profile.BaseProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLastNameJavaLangObjectNull = (viewmodel.lastName) != (null);
                if (viewmodelLastNameJavaLangObjectNull) {




                    viewmodel.lastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with exactly
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 8 slots, numbered 0 to 7, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange dispatches on.
        // The slots are passed in the base constructor's parameter order, not slot order: slot 7,
        // the team list, comes before slot 6, visibleOnTeam.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        // Clears the tag on each mapped view once it has been captured in a field.
        this.avator.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.showMoreContainer = (android.widget.LinearLayout) bindings[1];
        this.showMoreContainer.setTag(null);
        this.positionOnTeam.setTag(null);
        this.visibleOnTeam.setTag(null);
        // Registers this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. Because 0x40 is inside every mask tested
                // in executeBindings (0x7f, 0x50, 0x51, 0x52, 0x54, 0x58, 0x70), the next pass
                // rereads every value and reapplies every view, including the one-time
                // text-watcher setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from invalidateAll, setViewmodel
            // or an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the only variable id this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (121 == variableId) {
            setViewmodel((com.telmerio.features.members.profile.BaseProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telmerio.features.members.profile.BaseProfileViewModel Viewmodel) {
        // Observes the new viewmodel under local id 4, so its later notifications reach
        // onChangeViewmodel. The field is assigned after registration, so executeBindings reads
        // the new instance.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 appears in every mask except 0x7f-only paths, so swapping the viewmodel rereads
            // all of its members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 lastName, 1 visibleOnTeam, 2 showMore, 3
        // firstName, 4 the viewmodel. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelVisibleOnTeam((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodel((com.telmerio.features.members.profile.BaseProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastName, int fieldId) {
        // Only fieldId 0, meaning the observable as a whole changed, marks bit 0x1. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisibleOnTeam(androidx.databinding.ObservableInt ViewmodelVisibleOnTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMore(androidx.databinding.ObservableBoolean ViewmodelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.telmerio.features.members.profile.BaseProfileViewModel Viewmodel, int fieldId) {
        // fieldId 0 marks 0x10, which triggers a full reread of viewmodel members.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.positionIndex
        int viewmodelPositionIndex = 0;
        // viewmodel.visibleOnTeamSelected()
        android.widget.AdapterView.OnItemSelectedListener viewmodelVisibleOnTeamSelected = null;
        // viewmodel
        com.telmerio.features.members.profile.BaseProfileViewModel viewmodel = mViewmodel;
        // viewmodel.visibleOnTeam
        androidx.databinding.ObservableInt viewmodelVisibleOnTeam = null;
        // viewmodel.lastName
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastName = null;
        // viewmodel.firstName
        androidx.databinding.ObservableField<java.lang.String> viewmodelFirstName = null;
        // viewmodel.positionAdapter
        com.telmerio.components.SimpleDropDownAdapter viewmodelPositionAdapter = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.lastName.get()
        java.lang.String viewmodelLastNameGet = null;
        // viewmodel.showMore
        androidx.databinding.ObservableBoolean viewmodelShowMore = null;
        // viewmodel.visibleOnTeam.get()
        int viewmodelVisibleOnTeamGet = 0;
        // viewmodel.avatar
        java.lang.String viewmodelAvatar = null;
        // viewmodel.showMore.get()
        boolean viewmodelShowMoreGet = false;
        // viewmodel.firstName.get()
        java.lang.String viewmodelFirstNameGet = null;
        // viewmodel.positionSelected()
        android.widget.AdapterView.OnItemSelectedListener viewmodelPositionSelected = null;

        // 0x7f covers the seven source bits 0x1 through 0x40, so the whole read phase is skipped
        // when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x50 is the viewmodel bit or the full-invalidate bit. The avatar, adapter and both
            // listeners are plain members with no observer, so only a viewmodel swap or
            // invalidateAll refreshes them.
            if (((dirtyFlags & 0x50L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.positionAdapter
                        viewmodelPositionAdapter = viewmodel.positionAdapter;
                        // read viewmodel.avatar
                        viewmodelAvatar = viewmodel.avatar;
                        // read viewmodel.visibleOnTeamSelected()
                        viewmodelVisibleOnTeamSelected = viewmodel.getVisibleOnTeamSelected();
                        // read viewmodel.positionSelected()
                        viewmodelPositionSelected = viewmodel.getPositionSelected();
                    }
            }
            // With a null viewmodel, viewmodelLastName stays null. It is still registered under id
            // 0, and viewmodelLastNameGet stays null, so setText later receives null.
            if (((dirtyFlags & 0x51L) != 0)) {


                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.lastName
                        viewmodelLastName = viewmodel.lastName;
                    }
                    // Registering here ties later changes of this particular ObservableField to
                    // bit 0x1 through onChangeViewmodelLastName.
                    updateRegistration(0, viewmodelLastName);


                    if ((viewmodelLastName) != (null)) {
                        // read viewmodel.lastName.get()
                        viewmodelLastNameGet = viewmodelLastName.get();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {


                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.visibleOnTeam
                        viewmodelVisibleOnTeam = viewmodel.visibleOnTeam;
                    }
                    // Id 1 links visibleOnTeam changes to bit 0x2. When the viewmodel or the field
                    // is null, the value read stays 0.
                    updateRegistration(1, viewmodelVisibleOnTeam);


                    if ((viewmodelVisibleOnTeam) != (null)) {
                        // read viewmodel.visibleOnTeam.get()
                        viewmodelVisibleOnTeamGet = viewmodelVisibleOnTeam.get();
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {


                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.showMore
                        viewmodelShowMore = viewmodel.showMore;
                    }
                    // Id 2 links showMore to bit 0x4. A missing viewmodel or field leaves
                    // viewmodelShowMoreGet false.
                    updateRegistration(2, viewmodelShowMore);
                    if ((viewmodelShowMore) != (null)) {
                        // read viewmodel.showMore.get()
                        viewmodelShowMoreGet = viewmodelShowMore.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewmodelShowMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The 0x70 mask is 0x10 or 0x20 or 0x40, so the position index is reread when property
            // 81 changes as well.
            if (((dirtyFlags & 0x70L) != 0)) {

                    // positionIndex is read through a getter and is not observed; only bits 0x10,
                    // 0x20 or 0x40 cause a reread, and it stays 0 when the viewmodel is null.
                    if (viewmodel != null) {
                        // read viewmodel.positionIndex
                        viewmodelPositionIndex = viewmodel.getPositionIndex();
                    }
            }
            if (((dirtyFlags & 0x58L) != 0)) {


                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.firstName
                        viewmodelFirstName = viewmodel.firstName;
                    }
                    // Id 3 links firstName to bit 0x8, the bit the first-name inverse listener's
                    // write also sets.
                    updateRegistration(3, viewmodelFirstName);


                    if ((viewmodelFirstName) != (null)) {
                        // read viewmodel.firstName.get()
                        viewmodelFirstNameGet = viewmodelFirstName.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is touched only
        // when the values it depends on were reread in this pass.
        if ((dirtyFlags & 0x50L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.avator, viewmodelAvatar);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.positionOnTeam, viewmodelPositionSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.positionOnTeam, viewmodelPositionAdapter);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.visibleOnTeam, viewmodelVisibleOnTeamSelected);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewmodelFirstNameGet);
        }
        // Runs only on a full invalidate, so each text watcher is installed once per invalidateAll
        // rather than on every text change. The before, on and after callbacks are null; only the
        // inverse listener is passed.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameInverseBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameInverseBindingListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewmodelLastNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // For example, when showMore is false or the viewmodel is null, the value read stays
            // false and the container becomes GONE; when it is true, the container becomes
            // VISIBLE.
            this.showMoreContainer.setVisibility(((viewmodelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With a null viewmodel, viewmodelPositionIndex stays 0, so index 0 is passed to
            // setSelection.
            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.positionOnTeam, viewmodelPositionIndex);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // This follows visibleOnTeam.get(); bit 0x2, set by that observable changing, triggers
            // it without touching the other spinner.
            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.visibleOnTeam, viewmodelVisibleOnTeamGet);
        }
    }
}
