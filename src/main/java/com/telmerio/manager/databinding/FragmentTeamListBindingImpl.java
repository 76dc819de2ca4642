/*
 * Wires fragment_team_list's views into FragmentTeamListBinding and forwards the search model into
 * an included fragment_search_item binding. The static tables tell mapBindings which slot of the
 * bindings array each view fills. Slot 0 is the root, slot 1 the container holding the include,
 * slot 2 the included binding, and slots 3 to 13 the views with ids. setSearchViewModel raises
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then copies and clears the bits under
 * the lock. If either bit is set, it pushes the model to the include, and it always executes the
 * include's own pending work.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmerio.manager.R;

public class FragmentTeamListBindingImpl extends FragmentTeamListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots, the same count passed to mapBindings; the include found inside slot 1 is
    // placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_search_item"},
            new int[] {2},
            new int[] {R.layout.fragment_search_item});
    // Maps each view id to its slot, so these views are found by id in the inflated tree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.empty_list, 4);
    sViewsWithIds.put(R.id.addPlayerAndMessageTeamMenu, 5);
    sViewsWithIds.put(R.id.addPlayersBtn, 6);
    sViewsWithIds.put(R.id.sendMessageButton, 7);
    sViewsWithIds.put(R.id.add_recipients, 8);
    sViewsWithIds.put(R.id.bottomSheet, 9);
    sViewsWithIds.put(R.id.importFromContactsBtn, 10);
    sViewsWithIds.put(R.id.createMemberBtn, 11);
    sViewsWithIds.put(R.id.chooseExistingMemberBtn, 12);
    sViewsWithIds.put(R.id.cancelAddPlayers, 13);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final FragmentSearchItemBinding mboundView11;

  public FragmentTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a 14-entry array indexed as the static
    // tables describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange handles no id. Each array index
    // here must match the slot in sViewsWithIds; for example, slot 5 is
    // addPlayerAndMessageTeamMenu.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      , (android.widget.Button) bindings[13]
      , (android.widget.Button) bindings[12]
      , (android.widget.Button) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.Button) bindings[10]
      , (com.telmerio.features.utils.PaginationRecyclerView) bindings[3]
      , (android.widget.Button) bindings[7]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.telmerio.manager.databinding.FragmentSearchItemBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes the initial model, null until
    // set, into the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so 0x2 replaces any pending 0x1. The model is still pushed
        // because executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so its own views are rebound in the same pass.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding has dirty bits or the included binding has work
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 94 is the id setSearchViewModel reports. Any other id is ignored and returns false.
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
        // Bit 0x1 records a model change; requestRebind then schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // 94 is the same id that setVariable accepts for this model.
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter running meanwhile sets its bit in the
        // cleared word, and that bit is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.telmerio.databinding.model.SearchItemModel searchViewModel = mSearchViewModel;
    // Mask 0x3 covers both bits. After only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is 2,
    // so the model is pushed.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView11.setViewModel(searchViewModel);
    }
    // Runs whatever the flags, so the include's pending bindings execute in this pass.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
