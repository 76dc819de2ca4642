/*
 * Implements two-way binding between the roles tab's two switches and a RoleToggleButtons model.
 * Views are gathered once into a four-slot array. A bitmask in mDirtyFlags records what changed: a
 * new model, the model's own change notifications, or a full invalidation each set a bit and
 * request a rebind. executeBindings snapshots and clears the mask, reads clubMember and webmaster
 * only for the bits that touch them, and writes them to the switches. In the other direction, the
 * two InverseBindingListeners copy each switch's checked state back into the model.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.memberinfo.RolesTabFragment;
import com.telmerio.manager.R;

public class FragmentRolesTabBindingImpl extends FragmentRolesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so mapBindings places it by id at slot 3,
        // the index cast to RecyclerView in the constructor.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private InverseBindingListener clubMemberSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when clubMemberSwitch's checked state changes, once executeBindings has attached
        // this listener; if no model is set, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of rolesModel.clubMember
            boolean clubMemberSwitchandroidChecked = clubMemberSwitch.isChecked();
            // rolesModel
            RolesTabFragment.RoleToggleButtons clubMember = mRolesModel;
            // rolesModel != null
            boolean viewModelClubMemberJavaLangObjectNull = false;

            viewModelClubMemberJavaLangObjectNull = (clubMember) != (null);
            if (viewModelClubMemberJavaLangObjectNull) {

                clubMember.setClubMember(((boolean) (clubMemberSwitchandroidChecked)));
            }
        }
    };
    private InverseBindingListener webmasterSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Mirror of the club member listener for webmasterSwitch, writing the checked state
        // through setWebmaster.
        @Override
        public void onChange() {
            // Inverse of rolesModel.webmaster
            boolean webmasterSwitchandroidChecked = webmasterSwitch.isChecked();
            // rolesModel
            RolesTabFragment.RoleToggleButtons webmaster = mRolesModel;
            // rolesModel != null
            boolean viewModelWebmasterJavaLangObjectNull = false;

            viewModelWebmasterJavaLangObjectNull = (webmaster) != (null);
            if (viewModelWebmasterJavaLangObjectNull) {

                webmaster.setWebmaster(((boolean) (webmasterSwitchandroidChecked)));
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRolesTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRolesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the model at slot 0; array
        // slots 1, 3 and 2 hold the club member switch, the list and the webmaster switch.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        this.clubMemberSwitch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.webmasterSwitch.setTag(null);
        setRootTag(root);
        // Flag 0x8 passes every mask in executeBindings (0xb, 0x8 and 0xd), so the first pass sets
        // both switches and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setRolesModel((com.telmerio.features.members.memberinfo.RolesTabFragment.RoleToggleButtons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRolesModel(@Nullable com.telmerio.features.members.memberinfo.RolesTabFragment.RoleToggleButtons RolesModel) {
        // Registers the new model as local field 0, replacing any earlier registration, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, RolesModel);
        this.mRolesModel = RolesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 90 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRolesModel((com.telmerio.features.members.memberinfo.RolesTabFragment.RoleToggleButtons) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRolesModel(com.telmerio.features.members.memberinfo.RolesTabFragment.RoleToggleButtons RolesModel, int fieldId) {
        // fieldId 0 marks the whole model as changed (0x1); 13 and 122 set the clubMember (0x2)
        // and webmaster (0x4) bits from the flag mapping below. Returning true lets the base class
        // request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelClubMember = false;
        com.telmerio.features.members.memberinfo.RolesTabFragment.RoleToggleButtons rolesModel = mRolesModel;
        boolean viewModelWebmaster = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x1|0x2|0x8: the model was replaced, clubMember changed, or everything
                // was invalidated. For example, a webmaster-only change gives flags 0x4. Then
                // 0x4&0xb is 0, so the club switch is neither read nor touched, while 0x4&0xd is
                // 0x4, so the webmaster switch is updated.
                if ((dirtyFlags & 0xbL) != 0) {

                        // With a null model the value stays false, so the switch shows unchecked.
                        if (rolesModel != null) {
                            // read rolesModel.clubMember
                            viewModelClubMember = rolesModel.getClubMember();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (rolesModel != null) {
                            // read rolesModel.webmaster
                            viewModelWebmaster = rolesModel.getWebmaster();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clubMemberSwitch, viewModelClubMember);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners do not depend on the model, so they are attached only on a full
            // invalidation (flag 0x8), not on every model change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.clubMemberSwitch, null, clubMemberSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.webmasterSwitch, null, webmasterSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.webmasterSwitch, viewModelWebmaster);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rolesModel
        flag 1 (0x2L): rolesModel.clubMember
        flag 2 (0x4L): rolesModel.webmaster
        flag 3 (0x8L): null
    flag mapping end*/
}
