/*
 * Pushes a MemberDetails and a MemberProfileFragment handler into the fragment_member views: the
 * avatar image, a telephone text, and a button whose label depends on whether the member is
 * registered. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for the handler, 0x2
 * for the member) and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views that depend on them. Bit 0x4, set by invalidateAll, falls
 * inside both test masks and so forces a full refresh. Clicks reach the handler through two
 * reusable listener objects, while long clicks go through a callback that reads mHandler at the
 * moment of the press.
 */
package com.telmerio.manager.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding implements com.telmerio.manager.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views at binding indexes 4 to 6 are located by id; indexes 0 to 3 are found by
        // tag inside mapBindings, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_member_header, 4);
        sViewsWithIds.put(R.id.profileTabs, 5);
        sViewsWithIds.put(R.id.profileViewPager, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnSendMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnPhoneNumberClickedAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1 and forwards to
     * _internalCallbackOnLongClick, so it never has to be rebuilt when the handler changes.
     */
    private android.view.View.OnLongClickListener mCallback9;
    // General
    private long mDirtyFlags = -1L;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.telmerio.components.WrapContentHeightViewPager) bindings[6]
            );
        // These tags only served to locate the bound views during mapBindings and are cleared once
        // the views are captured.
        this.avator.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.telmerio.manager.generated.callback.OnLongClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are dropped;
                // nothing is lost, because 0x4 matches both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setters pass these same ids to notifyPropertyChanged. An unknown id changes nothing
        // and returns false, and a value of the wrong type fails at the cast.
        if (37 == variableId) {
            setHandler((com.telmerio.features.members.memberinfo.MemberProfileFragment) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.MemberDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.telmerio.features.members.memberinfo.MemberProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it reads and clears the bits, so
            // this bit cannot fall between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules a pass rather than running it, so several setter calls made
        // before that pass are handled together with their bits ORed.
        super.requestRebind();
    }
    public void setMember(@Nullable com.telmerio.network.response.models.MemberDetails Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing observed, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one consistent handler and member
        // even if a setter runs meanwhile.
        final com.telmerio.features.members.memberinfo.MemberProfileFragment handler = mHandler;
        final com.telmerio.network.response.models.MemberDetails member = mMember;
        java.lang.String memberTelephone = null;
        android.view.View.OnClickListener handlerOnSendMessageAndroidViewViewOnClickListener = null;
        java.lang.String memberAvatar = null;
        boolean memberTelephoneIsEmptyBoolean = false;
        int memberTelephoneIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener handlerOnPhoneNumberClickedAndroidViewViewOnClickListener = null;
        boolean memberRegistered = false;
        java.lang.String javaLangStringMemberRegisteredTrueSendInviteSendMessage = null;

        // The mask 0x5 matches a handler change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler both listener locals stay null, so the setOnClickListener
                // calls further down remove any earlier listeners.
                if (handler != null) {
                    // read handler::onSendMessage
                    if (mHandlerOnSendMessageAndroidViewViewOnClickListener == null) {
                        mHandlerOnSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the reused listener at the current handler and returns it;
                    // it would return null only for a null handler, which this branch excludes.
                    handlerOnSendMessageAndroidViewViewOnClickListener = mHandlerOnSendMessageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onPhoneNumberClicked
                    if (mHandlerOnPhoneNumberClickedAndroidViewViewOnClickListener == null) {
                        mHandlerOnPhoneNumberClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnPhoneNumberClickedAndroidViewViewOnClickListener = mHandlerOnPhoneNumberClickedAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // The mask 0x6 matches a member change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null member leaves registered false and avatar and telephone null, so the
                // button shows send_invite and the telephone view is hidden.
                if (member != null) {
                    // read member.registered
                    memberRegistered = member.registered;
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.telephone
                    memberTelephone = member.telephone;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(memberRegistered) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, registered true yields the send_a_message string and false yields
            // send_invite, both looked up through mboundView3's resources.
            if (memberRegistered) {
                    javaLangStringMemberRegisteredTrueSendInviteSendMessage = mboundView3.getResources().getString(R.string.send_a_message);
            }
            else {
                    javaLangStringMemberRegisteredTrueSendInviteSendMessage = mboundView3.getResources().getString(R.string.send_invite);
            }


            // TextUtils.isEmpty treats both null and an empty string as empty.
            memberTelephoneIsEmptyBoolean = TextUtils.isEmpty(memberTelephone);
            if((dirtyFlags & 0x6L) != 0) {
                if(memberTelephoneIsEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // hide the phone number when there is none
            memberTelephoneIsEmptyViewGONEViewVISIBLE = ((memberTelephoneIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All member-driven updates run only under 0x6, so a handler-only change leaves the
        // avatar, texts and visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.avator, memberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberTelephone);
            this.mboundView2.setVisibility(memberTelephoneIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMemberRegisteredTrueSendInviteSendMessage);
        }
        // On a full invalidation with a null handler, these calls set null listeners and clear the
        // views' click handling.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(handlerOnPhoneNumberClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnSendMessageAndroidViewViewOnClickListener);
        }
        // Attached only on a full invalidation, because the callback looks up mHandler itself at
        // press time and never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnLongClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.telmerio.features.members.memberinfo.MemberProfileFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // If the handler was cleared, the long press returns false and is left unconsumed.
        if (handlerJavaLangObjectNull) {


            return handler.onPhoneNumberLongPressed(callbackArg_0);
        }
        return false;
    }
    /**
     * One object is kept for the life of the binding, and setValue only changes the fragment it
     * forwards to, so the button keeps the same listener instance across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.members.memberinfo.MemberProfileFragment value;
        public OnClickListenerImpl setValue(com.telmerio.features.members.memberinfo.MemberProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because a null fragment makes
            // setValue return null and the view then gets no listener.
            this.value.onSendMessage(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onPhoneNumberClicked, and is
     * installed on the telephone text.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.members.memberinfo.MemberProfileFragment value;
        public OnClickListenerImpl1 setValue(com.telmerio.features.members.memberinfo.MemberProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneNumberClicked(arg0); 
        }
    }
}
