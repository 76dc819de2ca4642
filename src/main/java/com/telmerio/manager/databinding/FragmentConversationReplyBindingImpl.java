/*
 * Renders a reply from four variables. Setters record each change as a dirty bit and request a
 * rebind. executeBindings snapshots the bits and recomputes the sender name and text, the name's
 * visibility, the divider and the time text, but only for groups whose inputs changed. The name's
 * visibility depends on both the reply and userId, so changing either one reruns that comparison.
 * setVariable routes ids 89, 118, 55 and 22 to the setters.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one reply: the sender's name (hidden on the user's own replies), the text, how long ago it
 * was sent and a divider under every reply but the last. Dirty bits: 0x1 reply, 0x2 userId, 0x4
 * item, 0x8 delta and 0x10 everything.
 */
public class FragmentConversationReplyBindingImpl extends FragmentConversationReplyBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentConversationReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root 0, sender name 1, message text 2, time text 3 and divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConversationReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The super call receives no views, so all five are taken here from the mapped array by
        // index and have their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // Bit 0x10 is in every mask below, so this one bit makes the next pass refresh all
                // views.
                mDirtyFlags = 0x10L;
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
        // Any id other than the four leaves the state alone and returns false.
        boolean variableSet = true;
        if (89 == variableId) {
            setReply((com.telmerio.network.response.models.Message) variable);
        }
        else if (118 == variableId) {
            setUserId((int) variable);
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
    public void setReply(@Nullable com.telmerio.network.response.models.Message Reply) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new reply.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Requesting a rebind schedules a pass, and several setter calls made before it runs share
        // one executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setUserId(int UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDelta(@Nullable com.telmerio.features.utils.DisplayTimeDelta Delta) {
        this.mDelta = Delta;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The bits are snapshotted and cleared together under the lock, so a bit set by a
            // setter during the pass stays in the field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.Message reply = mReply;
        int userId = mUserId;
        com.telmerio.network.response.models.Member replySender = null;
        java.lang.String replySenderFullName = null;
        int replySenderId = 0;
        java.lang.String replyMessage = null;
        boolean replySenderIdUserId = false;
        int replySenderIdUserIdViewGONEViewVISIBLE = 0;
        com.telmerio.databinding.model.ListItem item = mItem;
        boolean itemIsLast = false;
        int itemIsLastViewGONEViewVISIBLE = 0;
        com.telmerio.features.utils.DisplayTimeDelta delta = mDelta;
        java.lang.String deltaToString = null;

        // Mask 0x13 means the reply (0x1), userId (0x2) or a full rebind (0x10) changed. The
        // comparison needs both variables, so this block runs when either changes, while the text
        // read below is limited to 0x11 because it ignores userId.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (reply != null) {
                        // read reply.message
                        replyMessage = reply.message;
                    }
            }

                // The sender is read for either input, because the visibility needs its id even
                // when only userId changed.
                if (reply != null) {
                    // read reply.sender
                    replySender = reply.sender;
                }


                // A null reply or sender leaves the id at 0 and the name null, and the comparison
                // that follows then hides the name only when userId is also 0. For example, sender
                // id 42 with userId 42 hides the name on the user's own reply, while userId 7
                // shows it.
                if (replySender != null) {
                    // read reply.sender.fullName
                    replySenderFullName = replySender.fullName;
                    // read reply.sender.id
                    replySenderId = replySender.id;
                }


                // read reply.sender.id == userId
                replySenderIdUserId = (replySenderId) == (userId);
            if((dirtyFlags & 0x13L) != 0) {
                if(replySenderIdUserId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read reply.sender.id == userId ? View.GONE : View.VISIBLE
                replySenderIdUserIdViewGONEViewVISIBLE = ((replySenderIdUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 means the item (0x4) or a full rebind changed. A last item gives View.GONE for
        // the divider, and any other item gives View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null item counts as not last, so the divider shows.
                if (item != null) {
                    // read item.isLast()
                    itemIsLast = item.isLast();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.isLast() ? View.GONE : View.VISIBLE
                itemIsLastViewGONEViewVISIBLE = ((itemIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 means the delta (0x8) or a full rebind changed. A null delta sets null text.
        if ((dirtyFlags & 0x18L) != 0) {



                if (delta != null) {
                    // read delta.toString()
                    deltaToString = delta.toString();
                }
        }
        // Name and text are set under 0x11 only, so a change of userId alone updates the name's
        // visibility without rewriting its text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, replySenderFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyMessage);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(replySenderIdUserIdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deltaToString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setVisibility(itemIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): userId
        flag 2 (0x4L): item
        flag 3 (0x8L): delta
        flag 4 (0x10L): null
        flag 5 (0x20L): reply.sender.id == userId ? View.GONE : View.VISIBLE
        flag 6 (0x40L): reply.sender.id == userId ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.isLast() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.isLast() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
