/*
 * Abstract binding for the fragment_player_selection_item layout. It keeps final references to
 * eight views and eight bindable variables: position index, substitute and edit-mode flags,
 * selection slot, list item, slot-selected handler, state maps and publish state. A subclass
 * writes each variable only through its abstract setter, and a plain getter reads it back, so a
 * getter returns null until its setter has been called. Static inflate and bind factories either
 * create the views or wrap ones that already exist.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.ObservableString;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.matchCentre.teamSelection.PlayerSelectionRecyclerViewAdapter;
import com.telmerio.features.matchCentre.teamSelection.SelectionSlot;
import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlayerSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView availabilityStatus;

  @NonNull
  public final ImageView emptyProfilePicture;

  @NonNull
  public final TextView matchRoles;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView positionShortName;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView swapIcon;

  @Bindable
  protected Integer mPositionIndex;

  @Bindable
  protected Boolean mIsSubstitute;

  @Bindable
  protected Boolean mIsInEditMode;

  @Bindable
  protected SelectionSlot mSlot;

  @Bindable
  protected ListItem mItem;

  /**
   * Callback type nested in the adapter; getHandler only returns what was last passed to
   * setHandler.
   */
  @Bindable
  protected PlayerSelectionRecyclerViewAdapter.SlotSelectedListener mHandler;

  @Bindable
  protected StateMaps mStatemaps;

  @Bindable
  protected ObservableString mPublishState;

  /**
   * The subclass supplies the local field count. Views are stored in parameter order, so swapping
   * two arguments of the same type, such as the TextViews or ImageViews, would bind the wrong view
   * without any error.
   */
  protected FragmentPlayerSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView availabilityStatus, ImageView emptyProfilePicture,
      TextView matchRoles, TextView name, TextView positionShortName,
      CircleImageView profilePicture, View separator, ImageView swapIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityStatus = availabilityStatus;
    this.emptyProfilePicture = emptyProfilePicture;
    this.matchRoles = matchRoles;
    this.name = name;
    this.positionShortName = positionShortName;
    this.profilePicture = profilePicture;
    this.separator = separator;
    this.swapIcon = swapIcon;
  }

  /**
   * Each setter is implemented by a subclass; this class only declares them and holds the values
   * for the getters.
   */
  public abstract void setPositionIndex(@Nullable Integer positionIndex);

  @Nullable
  public Integer getPositionIndex() {
    return mPositionIndex;
  }

  public abstract void setIsSubstitute(@Nullable Boolean isSubstitute);

  @Nullable
  public Boolean getIsSubstitute() {
    return mIsSubstitute;
  }

  public abstract void setIsInEditMode(@Nullable Boolean isInEditMode);

  @Nullable
  public Boolean getIsInEditMode() {
    return mIsInEditMode;
  }

  public abstract void setSlot(@Nullable SelectionSlot slot);

  @Nullable
  public SelectionSlot getSlot() {
    return mSlot;
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PlayerSelectionRecyclerViewAdapter.SlotSelectedListener handler);

  @Nullable
  public PlayerSelectionRecyclerViewAdapter.SlotSelectedListener getHandler() {
    return mHandler;
  }

  public abstract void setStatemaps(@Nullable StateMaps statemaps);

  @Nullable
  public StateMaps getStatemaps() {
    return mStatemaps;
  }

  public abstract void setPublishState(@Nullable ObservableString publishState);

  @Nullable
  public ObservableString getPublishState() {
    return mPublishState;
  }

  @NonNull
  public static FragmentPlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is the usual choice unless a custom one is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_player_selection_item under the given parent; pass false for
    // attachToRoot when the parent adds the view itself.
    return ViewDataBinding.<FragmentPlayerSelectionItemBinding>inflateInternal(inflater, R.layout.fragment_player_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters until it is added to a view
    // group.
    return ViewDataBinding.<FragmentPlayerSelectionItemBinding>inflateInternal(inflater, R.layout.fragment_player_selection_item, null, false, component);
  }

  @NonNull
  public static FragmentPlayerSelectionItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the item layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // fragment_player_selection_item.
    return (FragmentPlayerSelectionItemBinding)bind(component, view, R.layout.fragment_player_selection_item);
  }
}
