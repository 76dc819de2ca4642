/*
 * Binds the header's title and link strings to two text views, choosing the link's visibility with
 * TextUtils.isEmpty. Each setter stores a value, sets one dirty bit, notifies and requests a
 * rebind. executeBindings snapshots and clears the bits; when the link or a full refresh is
 * pending it computes the visibility, then writes the link text and visibility and the title. The
 * constructor maps three views and calls invalidateAll so the first pass sets both.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a section title and its link label. Dirty bits: 0x1 is title, 0x2 is link and 0x4 rebinds
 * everything. An empty link hides the link view.
 */
public class FragmentListHeaderBindingImpl extends FragmentListHeaderBinding  {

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

    public FragmentListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the title view, 2 headerLink.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: both variables are plain strings, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.headerLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so both views are rebound.
                mDirtyFlags = 0x4L;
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
        // Ids 115 and 61 match those passed to notifyPropertyChanged by setTitle and setLink; an
        // unknown id returns false.
        if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        java.lang.String title = mTitle;
        java.lang.String link = mLink;
        // These defaults are used only when the 0x6 block is skipped, and then the views that
        // would read them are skipped as well.
        boolean linkEmpty = false;
        int linkEmptyViewGONEViewVISIBLE = 0;

        // Example: a null or zero-length link makes linkEmpty true and the view GONE; any other
        // link leaves it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read TextUtils.isEmpty(link)
                linkEmpty = android.text.TextUtils.isEmpty(link);
            if((dirtyFlags & 0x6L) != 0) {
                if(linkEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE
                linkEmptyViewGONEViewVISIBLE = ((linkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set even when the view is being hidden, so it is current if it is shown
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLink, link);
            this.headerLink.setVisibility(linkEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The mask 0x5 means a setLink call alone (0x2) never rewrites the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): link
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
