/*
 * Fills one timeline event row from its bound variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears all pending
 * bits under the lock and updates only the views whose inputs changed. The selected flag is
 * observed, so a change in its value sets its bit through onFieldChange. A click on the row's
 * inner layout goes through mCallback15 to _internalCallbackOnClick, which hands the current event
 * to the handler.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.ObservableBoolean;
import com.telmerio.features.matchCentre.statistics.TimelineRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.manager.generated.callback.OnClickListener;
import com.telmerio.network.response.models.EventType;
import com.telmerio.network.response.models.TimelineResponse;

/**
 * Implements the click listener interface so that the callback object created in the constructor
 * can route clicks back into this binding.
 */
public class FragmentTimelineEventItemBindingImpl extends FragmentTimelineEventItemBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds the view that mapBindings put at index N of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Created once in the constructor and attached to mboundView1 only on a full rebind.
     */
    private final View.OnClickListener mCallback15;

    public FragmentTimelineEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine views, which match the nine
        // mboundView fields indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, which setSelected registers for the observable
        // selected flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker used during view lookup so it is not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The id 1 is passed back as sourceId when the callback fires.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full rebind; executeBindings tests every view group
                // against masks that include it, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its numeric variable id to the matching setter, casting it to that
     * setter's type; an unknown id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setHeader((Boolean) variable);
        }
        else if (55 == variableId) {
            setItem((ListItem) variable);
        }
        else if (26 == variableId) {
            setEvent((TimelineResponse.TimelineEvent) variable);
        }
        else if (37 == variableId) {
            setHandler((TimelineRecyclerViewAdapter.SelectEventListener) variable);
        }
        else if (23 == variableId) {
            setEditmode((Boolean) variable);
        }
        else if (95 == variableId) {
            setSelected((com.telmerio.databinding.support.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable Boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 marks the header; executeBindings tests it with mask 0x42 to update the two
            // line views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setItem(@Nullable ListItem Item) {
        // Only stores the item; it sets no bit and requests no rebind, and executeBindings does
        // not read mItem.
        this.mItem = Item;
    }
    public void setEvent(@Nullable TimelineResponse.TimelineEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 marks the event; mask 0x48 covers the four text views and the score
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setHandler(@Nullable TimelineRecyclerViewAdapter.SelectEventListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 marks the handler, but no mask in executeBindings tests it, since the
            // handler is read only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setEditmode(@Nullable Boolean Editmode) {
        this.mEditmode = Editmode;
        synchronized(this) {
            // Bit 0x20 marks edit mode; mask 0x60 covers the checkbox visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSelected(@Nullable com.telmerio.databinding.support.ObservableBoolean Selected) {
        // Registers the observable in local field slot 0 so that its value changes reach
        // onFieldChange; the registration is replaced when a different object is passed.
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(com.telmerio.databinding.support.ObservableBoolean Selected, int fieldId) {
        // Field id 0 here means the whole observable changed; returning true marks bit 0x1 so the
        // checkbox is rebound.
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
        // Copying and clearing the bits under the lock means changes made during this pass set new
        // bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean header = mHeader;
        TimelineResponse.TimelineEvent event = mEvent;
        java.lang.Boolean editmode = mEditmode;
        ObservableBoolean selected = mSelected;
        int checkboxVisibility = 0;
        int topLineVisibility;
        int selectionVisibility;

        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null header into false, so a null header shows the top line and
            // hides the selection view.
            boolean headerValue = ViewDataBinding.safeUnbox(header);
            if ((dirtyFlags & 0x42L) != 0) {
                if (headerValue) {
                    // The extra bits set here are only kept in the local copy and not tested again
                    // below.
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            // read header ? View.GONE : View.VISIBLE
            topLineVisibility = headerValue ? View.GONE : View.VISIBLE;
            // read header ? View.VISIBLE : View.GONE
            selectionVisibility = headerValue ? View.VISIBLE : View.GONE;
        }
        else {
            // When the header did not change these values are unused, because the view update
            // below uses the same 0x42 mask.
            selectionVisibility = 0;
            topLineVisibility = 0;
        }

        int scoreVisibility;
        java.lang.String timeText;
        java.lang.String scoreText;
        java.lang.String infoText;
        java.lang.String teamName;
        if ((dirtyFlags & 0x48L) != 0) {
            int secondEvent;
            java.lang.String awayScore;
            EventType eventType;
            java.lang.String homeScore;
            java.lang.String playerName;
            // A null event leaves every text null and the time at 0, so the row shows zero minutes
            // and empty info.
            if (event != null) {
                teamName = event.teamName;
                secondEvent = event.second;
                awayScore = event.awayScore;
                eventType = event.eventType;
                homeScore = event.homeScore;
                playerName = event.playerName;
            }
            else {
                playerName = null;
                awayScore = null;
                eventType = null;
                teamName = null;
                secondEvent = 0;
                homeScore = null;
            }
            // read event.second / 60
            int secondEvent60 = secondEvent / 60;
            // Home and away scores are passed as format arguments to the score string, even when
            // null.
            scoreText = mboundView3.getResources().getString(R.string.score, homeScore, awayScore);
            boolean keyMoment;
            java.lang.String eventTypeName;
            if (eventType != null) {
                keyMoment = eventType.keyMoment;
                eventTypeName = eventType.name;
            }
            else {
                keyMoment = false;
                eventTypeName = null;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= keyMoment ? 0x100L : 0x80L;
            }
            // read event.eventType.keyMoment ? View.VISIBLE : View.INVISIBLE
            scoreVisibility = keyMoment ? View.VISIBLE : View.INVISIBLE;
            infoText = mboundView4.getResources().getString(R.string.eventInfo, eventTypeName, playerName);
            // The minute is boxed because the string resource takes it as a format argument.
            timeText = mboundView2.getResources().getString(R.string.timeline_minutes, Integer.valueOf(secondEvent60));
        }
        else {
            infoText = null;
            scoreVisibility = 0;
            timeText = null;
            scoreText = null;
            teamName = null;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // A null edit mode unboxes to false, which hides the checkbox.
            boolean editmodeValue = ViewDataBinding.safeUnbox(editmode);
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= editmodeValue ? 0x400L : 0x200L;
            }
            // read editmode ? View.VISIBLE : View.GONE
            checkboxVisibility = editmodeValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind, since it never changes.
            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreText);
            this.mboundView3.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, teamName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 rebinds the checkbox when the selected object changes, when its value
            // changes, or on a full rebind.
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView6, selected);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView6.setVisibility(checkboxVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView7.setVisibility(topLineVisibility);
            this.mboundView8.setVisibility(selectionVisibility);
        }
    }

    /**
     * sourceId is not checked, because only one callback exists in this binding.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.telmerio.features.matchCentre.statistics.TimelineRecyclerViewAdapter.SelectEventListener handler = mHandler;
        com.telmerio.network.response.models.TimelineResponse.TimelineEvent event = mEvent;

        // Handler and event are read when the click happens, not when the row was bound; a null
        // handler makes the click do nothing, while a null event is passed on as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSelectEvent(event);
        }
    }

    /**
     * The all-ones start value is replaced in the constructor by invalidateAll, which sets it to
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
