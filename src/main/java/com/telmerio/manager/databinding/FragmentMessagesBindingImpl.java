/*
 * Wraps an included search-item binding and passes work on to it. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the child as well as this binding.
 * executeBindings passes the search model down and then runs the child's bindings in the same
 * pass. The outer layout binds nothing of its own, so setSearchViewModel is its only input. Dirty
 * bit 0x1 is the search model and 0x2 a full rebind.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmerio.manager.R;

/**
 * Binding slots: 0 is the root LinearLayout, 1 the LinearLayout holding the included search item,
 * 2 that item's FragmentSearchItemBinding, and 3 to 5 the views found by id.
 */
public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all; setIncludes records that the view in slot 1 holds a fragment_search_item
    // include whose binding goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_search_item"},
            new int[] {2},
            new int[] {R.layout.fragment_search_item});
    // Slots 3 to 5 are the views the private constructor passes to the base class as list,
    // emptyList and sendMessageButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.empty_list, 4);
    sViewsWithIds.put(R.id.sendMessageButton, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final FragmentSearchItemBinding mboundView11;

  public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings also builds the included layout's binding and stores it in slot 2, where the
    // constructor casts it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (com.telmerio.features.utils.PaginationRecyclerView) bindings[3]
      , (android.widget.Button) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.telmerio.manager.databinding.FragmentSearchItemBinding) bindings[2];
    // Registers the child as contained in this binding, so its rebind requests go through this
    // one.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind redraws the search item even when its model
    // has not changed.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this mask is 0.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 94 is the id setSearchViewModel passes to notifyPropertyChanged; any other id returns false.
    if (94 == variableId) {
      setSearchViewModel((com.telmerio.databinding.model.SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable com.telmerio.databinding.model.SearchItemModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every field change is reported as unhandled.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under one lock keeps a concurrent setter's bit for the next pass.
        mDirtyFlags = 0;
    }
    com.telmerio.databinding.model.SearchItemModel searchViewModel = mSearchViewModel;
    // The search model goes on to the included item, which binds it to its search view.
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on 0x1 or 0x2; setSearchViewModel(null) gives 0x1 and passes null down to the
        // child.
        this.mboundView11.setViewModel(searchViewModel);
    }
    // Runs the child's pending bindings outside the mask test, so the child's own changes apply
    // even when this binding's mask is 0.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
