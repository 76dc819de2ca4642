/*
 * Binds one team row: the root, the title and a checkbox fill slots 0, 1 and 2, with no id table
 * or includes. setChecked raises dirty bit 0x1 and setTeam raises bit 0x2, while invalidateAll
 * sets 0x4. executeBindings copies and clears the bits under the lock. It writes the checkbox when
 * 0x1 or 0x4 is set and the title text when 0x2 or 0x4 is set.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamSelectionItemBindingImpl extends FragmentTeamSelectionItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CheckBox mboundView2;

  public FragmentTeamSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, title 1, checkbox 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTeamSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings writes both the checkbox and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks, 0x5 and 0x6, so this single bit refreshes every bound view.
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
    // 10 and 111 are the ids reported by setChecked and setTeam. Unboxing a null variable for id
    // 10 throws NullPointerException.
    if (10 == variableId) {
      setChecked((boolean) variable);
    }
    else if (111 == variableId) {
      setTeam((com.telmerio.network.response.models.Team) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setTeam(@Nullable com.telmerio.network.response.models.Team Team) {
    this.mTeam = Team;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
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
        // Copy and clear under the lock so a setter running meanwhile leaves its bit for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean checked = mChecked;
    com.telmerio.network.response.models.Team team = mTeam;
    java.lang.String teamName = null;
    // 0x5 is the checked bit 0x1 plus the invalidate bit 0x4. A team change alone, 0x2, gives 0x2
    // & 0x5 = 0 and leaves the checkbox untouched.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
    }
    // 0x6 is the team bit 0x2 plus 0x4, so a checked change alone, 0x1, does not rewrite the
    // title.
    if ((dirtyFlags & 0x6L) != 0) {

            // With no team, teamName stays null and null is passed on as the title text.
            if (team != null) {
                // read team.name
                teamName = team.name;
            }


        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, teamName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checked
      flag 1 (0x2L): team
    flag mapping end*/
}
