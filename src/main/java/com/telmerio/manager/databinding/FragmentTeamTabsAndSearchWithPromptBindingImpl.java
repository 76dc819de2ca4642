/*
 * Maps fragment_team_tabs_and_search_with_prompt onto its base binding, with no variables to bind.
 * The id table puts the tabs in slot 1, the pager in slot 2 and the prompt button in slot 3, and
 * the root takes slot 0. The single dirty bit only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentTeamTabsAndSearchWithPromptBindingImpl extends FragmentTeamTabsAndSearchWithPromptBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_tabs, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.prompt_players_button, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTeamTabsAndSearchWithPromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTeamTabsAndSearchWithPromptBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order follows the base constructor: prompt button from slot 3, tabs from slot
    // 1, pager from slot 2.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit so hasPendingBindings reports true until the next executeBindings.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing, since this layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the bit makes hasPendingBindings false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
