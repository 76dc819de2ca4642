/*
 * Implements the add-player menu binding on top of the base class's stored variables. The
 * constructor maps the layout's views into a one-slot array, keeps the root LinearLayout, links
 * this binding to the root and marks everything dirty. setVariable routes an id to one of the two
 * setters, which only store the value. executeBindings writes nothing to views and just clears the
 * dirty flags, so hasPendingBindings turns false again after a rebind.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.network.response.models.PlayerProfile;

public class ViewMenuAddPlayerBindingImpl extends ViewMenuAddPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;

  public ViewMenuAddPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 sizes the array for the root alone, since sIncludes and sViewsWithIds are null
    // and no other view is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewMenuAddPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain view tag now that mapping is done; setRootTag then links this
    // binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to zero.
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
    // Only ids 3 and 66 are accepted; any other id returns false. A value of the wrong type throws
    // ClassCastException in the cast.
    if (3 == variableId) {
      setAssignmentMatchFee((AssignmentModel) variable);
    }
    else if (66 == variableId) {
      setMember((PlayerProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignmentMatchFee(@Nullable AssignmentModel AssignmentMatchFee) {
    this.mAssignmentMatchFee = AssignmentMatchFee;
  }

  @Override
  public void setMember(@Nullable PlayerProfile Member) {
    this.mMember = Member;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it before use. Every
   * later read and write happens under the instance lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
