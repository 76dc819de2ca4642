/*
 * Turns three variables into the row's views. Each setter stores its value, ORs its dirty bit
 * under the object's lock, notifies listeners by variable id and asks for a rebind.
 * executeBindings then takes and clears the bits and computes only the values whose inputs
 * changed. It writes each view group only when that group's mask matches, so setting the delta
 * alone touches just the time text. setVariable is the generic entry point: it maps ids 87, 55 and
 * 22 to those setters.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one recipient row: the member's avatar and name, when the recipient last read the
 * conversation, and a divider under every row but the last. Dirty bits: 0x1 recipient, 0x2 item,
 * 0x4 delta and 0x8 everything.
 */
public class FragmentConversationRecipientsItemBindingImpl extends FragmentConversationRecipientsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentConversationRecipientsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root 0, avatar 1, name 2, read-time text 3 and divider 4. No view
        // is looked up by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConversationRecipientsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, because every view group's mask in
                // executeBindings includes it.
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
        // Any id other than these three leaves the state untouched and returns false.
        if (87 == variableId) {
            setRecipient((com.telmerio.network.response.models.ConversationRecipient) variable);
        }
        else if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (22 == variableId) {
            setDelta((com.telmerio.features.utils.DisplayTimeDelta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipient(@Nullable com.telmerio.network.response.models.ConversationRecipient Recipient) {
        this.mRecipient = Recipient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told of the change by id before the scheduled
        // rebind runs.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDelta(@Nullable com.telmerio.features.utils.DisplayTimeDelta Delta) {
        this.mDelta = Delta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once here, so the whole pass works on one set of values while
        // later setter calls mark bits for the next pass.
        com.telmerio.network.response.models.ConversationRecipient recipient = mRecipient;
        com.telmerio.network.response.models.Member recipientMember = null;
        java.lang.String recipientMemberAvatar = null;
        java.lang.String recipientMemberFullName = null;
        com.telmerio.databinding.model.ListItem item = mItem;
        boolean itemIsLast = false;
        int itemIsLastViewGONEViewVISIBLE = 0;
        com.telmerio.features.utils.DisplayTimeDelta delta = mDelta;
        java.lang.String deltaToString = null;

        // Mask 0x9 means the recipient (0x1) or a full rebind (0x8) changed. A null recipient or
        // member leaves avatar and name null, and null is then passed to the avatar loader and the
        // name view instead of keeping the previous values.
        if ((dirtyFlags & 0x9L) != 0) {



                if (recipient != null) {
                    // read recipient.member
                    recipientMember = recipient.member;
                }


                if (recipientMember != null) {
                    // read recipient.member.avatar
                    recipientMemberAvatar = recipientMember.avatar;
                    // read recipient.member.fullName
                    recipientMemberFullName = recipientMember.fullName;
                }
        }
        // Mask 0xa means the item (0x2) or a full rebind changed. For example, item.isLast() true
        // gives View.GONE and hides the divider under the last row, while false gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item counts as not last, so the divider shows.
                if (item != null) {
                    // read item.isLast()
                    itemIsLast = item.isLast();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isLast() ? View.GONE : View.VISIBLE
                itemIsLastViewGONEViewVISIBLE = ((itemIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means the delta (0x4) or a full rebind changed. The view shows whatever
        // delta.toString() returns, or null text when delta is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (delta != null) {
                    // read delta.toString()
                    deltaToString = delta.toString();
                }
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed its values, so an unchanged group keeps its current content.
        if ((dirtyFlags & 0x9L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImageAvatar(this.icon, recipientMemberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recipientMemberFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deltaToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(itemIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipient
        flag 1 (0x2L): item
        flag 2 (0x4L): delta
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isLast() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.isLast() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
