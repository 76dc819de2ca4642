/*
 * Fills a single text view with an event type's name and a trailing check mark when that type is
 * the selected one. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the pending bits and updates the drawable, the
 * text and the click listener only when their inputs changed. A click goes through mCallback14 to
 * _internalCallbackOnClick, which passes the current event type to the handler.
 */
package com.telmerio.manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.statistics.TimelineEventTypeRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.manager.generated.callback.OnClickListener;
import com.telmerio.network.response.models.EventType;

public class FragmentTimelineEventTypeBindingImpl extends FragmentTimelineEventTypeBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once and attached to the text view only on a full rebind.
     */
    private final View.OnClickListener mCallback14;

    public FragmentTimelineEventTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to one view, which is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineEventTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, because none of the variables is observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind; every mask tested in executeBindings includes it.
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

    /**
     * Dispatches a value to its setter by numeric variable id; an unknown id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((TimelineEventTypeRecyclerViewAdapter.SelectEventListener) variable);
        }
        else if (95 == variableId) {
            setSelected((Integer) variable);
        }
        else if (26 == variableId) {
            setEvent((EventType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable TimelineEventTypeRecyclerViewAdapter.SelectEventListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, which no mask in executeBindings tests, because it is
            // read only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setSelected(@Nullable Integer Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks the selected id; it is part of mask 0xe, so it updates the check mark
            // but not the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setEvent(@Nullable EventType Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 marks the event; it is in both 0xe and 0xc, so it updates the check mark and
            // the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so that changes arriving during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selected = mSelected;
        Drawable checkDrawable = null;
        java.lang.String eventName = null;
        com.telmerio.network.response.models.EventType event = mEvent;

        if ((dirtyFlags & 0xeL) != 0) {
            // read Selected == Event.id
            boolean valueOfSelectedEventId = ViewDataBinding.safeUnbox(selected) == ((event != null) ? (event.id) : (0));
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= valueOfSelectedEventId ? 0x20L : 0x10L;
            }
            // The blank drawable takes the place of the check mark, so the end drawable is always
            // replaced rather than left over from an earlier state.
            checkDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                    valueOfSelectedEventId ? R.drawable.ic_check_grey : R.drawable.blank);
            // The name is read only when the event changed or on a full rebind; otherwise
            // eventName stays null but is not applied, because the text update below uses the same
            // 0xc mask.
            if ((dirtyFlags & 0xcL) != 0 && event != null) {
                // read Event.name
                eventName = event.name;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, checkDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since the listener never changes.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, eventName);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.telmerio.features.matchCentre.statistics.TimelineEventTypeRecyclerViewAdapter.SelectEventListener handler = mHandler;
        com.telmerio.network.response.models.EventType event = mEvent;

        // The handler and event are read at click time; a null handler turns the click into a
        // no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSetEventType(event);
        }
    }

    /**
     * The all-ones start value is overwritten in the constructor by invalidateAll, which sets it
     * to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
