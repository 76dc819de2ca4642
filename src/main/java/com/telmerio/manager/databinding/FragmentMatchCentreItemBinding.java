/*
 * Declares the data-binding contract for one match centre list row: two bound views (a
 * RelativeLayout fixture container and a LinearLayout score panel) plus eight bindable values,
 * which are Boolean flags, a header title and a Fixture. Getters read the protected fields
 * directly, while the setters are abstract, so the concrete binding decides whether a change
 * triggers a rebind. The static inflate and bind helpers all route to ViewDataBinding with the row
 * layout id, using the default binding component unless one is passed.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

public abstract class FragmentMatchCentreItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fixtureContainer;

  @NonNull
  public final LinearLayout scorePanel;

  /**
   * These fields are written by the subclass setters and the getters below return them unchanged,
   * so a value read back is whatever was last set, including null.
   */
  @Bindable
  protected Boolean mShowPastFixtures;

  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected Boolean mIsUpcoming;

  @Bindable
  protected Boolean mHeader;

  @Bindable
  protected Boolean mShowHeader;

  @Bindable
  protected Boolean mLast;

  @Bindable
  protected Fixture mFixture;

  @Bindable
  protected Boolean mLastInGroup;

  /**
   * The subclass supplies the two views it already found in the inflated layout; this base only
   * stores them for public access.
   */
  protected FragmentMatchCentreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fixtureContainer, LinearLayout scorePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixtureContainer = fixtureContainer;
    this.scorePanel = scorePanel;
  }

  /**
   * Abstract setters leave it to the implementing binding whether storing a value also marks views
   * dirty and schedules executeBindings.
   */
  public abstract void setShowPastFixtures(@Nullable Boolean showPastFixtures);

  @Nullable
  public Boolean getShowPastFixtures() {
    return mShowPastFixtures;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  public abstract void setHeader(@Nullable Boolean header);

  @Nullable
  public Boolean getHeader() {
    return mHeader;
  }

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  public abstract void setLast(@Nullable Boolean last);

  @Nullable
  public Boolean getLast() {
    return mLast;
  }

  public abstract void setFixture(@Nullable Fixture fixture);

  @Nullable
  public Fixture getFixture() {
    return mFixture;
  }

  public abstract void setLastInGroup(@Nullable Boolean lastInGroup);

  @Nullable
  public Boolean getLastInGroup() {
    return mLastInGroup;
  }

  @NonNull
  public static FragmentMatchCentreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated overload, which inflates the row layout and
    // lets attachToRoot decide whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCentreItemBinding>inflateInternal(inflater, R.layout.fragment_match_centre_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchCentreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent is available when the row's root
    // layout parameters are resolved.
    return ViewDataBinding.<FragmentMatchCentreItemBinding>inflateInternal(inflater, R.layout.fragment_match_centre_item, null, false, component);
  }

  @NonNull
  public static FragmentMatchCentreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the row layout id and casts the result to this type.
    return (FragmentMatchCentreItemBinding)bind(component, view, R.layout.fragment_match_centre_item);
  }
}
