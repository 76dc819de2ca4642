/*
 * Binds three clickable rows to an EditStatusFragment handler, so that clicking a row reports
 * status 0, 1 or 2 to the handler and each row's icon shows only when the handler's statusIndex
 * matches it. setHandler sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears those bits under the object lock, recomputes the three icon visibilities when
 * either bit is set, and attaches the click listeners only when 0x2 is set. Each click goes
 * through a shared listener object that carries a source id back into _internalCallbackOnClick,
 * which reads the current handler at click time.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.generated.callback.OnClickListener;

public class FragmentEditPublishStatusBindingImpl extends FragmentEditPublishStatusBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings is given no included layouts and no extra id-only
     * views to resolve.
     */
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentEditPublishStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, that the private constructor casts
        // slot by slot, so a layout whose views differ in type or order fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditPublishStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // returning false for every change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view is captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x2 alone, but 0x2 also falls
                // inside the 0x3 mask, so one pass both reattaches the listeners and recomputes
                // the visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the handler. Any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (37 == variableId) {
            setHandler((com.telmerio.features.matchCentre.teamSelection.EditStatusFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telmerio.features.matchCentre.teamSelection.EditStatusFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute visibilities from the new handler but does not
            // reattach listeners, because the listeners read mHandler only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // 37 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside one synchronized block means a setHandler call
        // made during a pass sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler.statusIndex
        int handlerStatusIndex = 0;
        // handler
        com.telmerio.features.matchCentre.teamSelection.EditStatusFragment handler = mHandler;
        // handler.statusIndex == 2
        boolean handlerStatusIndexEquals2 = false;
        // handler.statusIndex == 0
        boolean handlerStatusIndexEquals0 = false;
        // handler.statusIndex == 1
        boolean handlerStatusIndexEquals1 = false;
        // handler.statusIndex == 2 ? View.VISIBLE : View.GONE
        int handlerStatusIndexEquals2ViewVISIBLEViewGONE = 0;
        // handler.statusIndex == 0 ? View.VISIBLE : View.GONE
        int handlerStatusIndexEquals0ViewVISIBLEViewGONE = 0;
        // handler.statusIndex == 1 ? View.VISIBLE : View.INVISIBLE
        int handlerStatusIndexEquals1ViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, statusIndex stays 0, so the first icon is shown and the
                // other two are hidden.
                if (handler != null) {
                    // read handler.statusIndex
                    handlerStatusIndex = handler.statusIndex;
                }


                // read handler.statusIndex == 2
                handlerStatusIndexEquals2 = (handlerStatusIndex) == (2);
                // read handler.statusIndex == 0
                handlerStatusIndexEquals0 = (handlerStatusIndex) == (0);
                // read handler.statusIndex == 1
                handlerStatusIndexEquals1 = (handlerStatusIndex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(handlerStatusIndexEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(handlerStatusIndexEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(handlerStatusIndexEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read handler.statusIndex == 2 ? View.VISIBLE : View.GONE
                handlerStatusIndexEquals2ViewVISIBLEViewGONE = ((handlerStatusIndexEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read handler.statusIndex == 0 ? View.VISIBLE : View.GONE
                handlerStatusIndexEquals0ViewVISIBLEViewGONE = ((handlerStatusIndexEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read handler.statusIndex == 1 ? View.VISIBLE : View.INVISIBLE
                handlerStatusIndexEquals1ViewVISIBLEViewINVISIBLE = ((handlerStatusIndexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Bit 0x2 comes only from invalidateAll or the all-ones start, so listeners are attached
        // on the first pass and after a full invalidation, never on a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: statusIndex 1 gives GONE, VISIBLE, GONE; statusIndex 0 gives VISIBLE,
            // INVISIBLE, GONE, so the middle icon keeps its space while the other hidden icon
            // collapses. A value outside 0 to 2 hides all three.
            this.mboundView2.setVisibility(handlerStatusIndexEquals0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(handlerStatusIndexEquals1ViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(handlerStatusIndexEquals2ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.telmerio.features.matchCentre.teamSelection.EditStatusFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Source ids 1, 2 and 3 send status 0, 1 and 2. Any other id does nothing, and so does a
        // click while no handler is set.
        switch(sourceId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onStatusClicked(2);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onStatusClicked(1);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onStatusClicked(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag 2 (0x4L): handler.statusIndex == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): handler.statusIndex == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): handler.statusIndex == 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): handler.statusIndex == 1 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): handler.statusIndex == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): handler.statusIndex == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
