/*
 * Declares the typed view references and bindable variables for the edit-timeline-event layout,
 * plus static factories that inflate that layout or bind an existing view and return it as this
 * type. A subclass constructor passes the views in once, and they stay final. The model, fixture
 * and event variables live in protected fields that the abstract setters fill and the getters
 * read. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

public abstract class FragmentEditTimelineEventBinding extends ViewDataBinding {
  @NonNull
  public final EditText eventTime;

  @NonNull
  public final EditText eventType;

  @NonNull
  public final AppCompatSpinner period;

  @NonNull
  public final EditText player;

  @NonNull
  public final Spinner team;

  /**
   * Filled by the subclass's setModel and read back through getModel; mFixture and mEvent follow
   * the same pattern with their own setters.
   */
  @Bindable
  protected EditTimelineEventFragment.ViewModel mModel;

  @Bindable
  protected Fixture mFixture;

  @Bindable
  protected DraftTimelineEvent mEvent;

  /**
   * _localFieldCount is how many observable slots the subclass will register; the views arrive
   * already located and are stored once.
   */
  protected FragmentEditTimelineEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText eventTime, EditText eventType, AppCompatSpinner period,
      EditText player, Spinner team) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.period = period;
    this.player = player;
    this.team = team;
  }

  public abstract void setModel(@Nullable EditTimelineEventFragment.ViewModel model);

  @Nullable
  public Fixture getFixture() {
    return mFixture;
  }

  public abstract void setFixture(@Nullable Fixture fixture);

  @Nullable
  public DraftTimelineEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable DraftTimelineEvent event);

  @Nullable
  public EditTimelineEventFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component; the other inflate and bind overloads without a
    // component do the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the tree is inflated on its own, and the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<FragmentEditTimelineEventBinding>inflateInternal(inflater, R.layout.fragment_edit_timeline_event, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEditTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same layout id as the other overloads, so every factory yields a binding for
    // fragment_edit_timeline_event.
    return ViewDataBinding.<FragmentEditTimelineEventBinding>inflateInternal(inflater, R.layout.fragment_edit_timeline_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditTimelineEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTimelineEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view, naming the layout it came from, and casts the result to this
    // type.
    return (FragmentEditTimelineEventBinding)bind(bindingComponent, view, R.layout.fragment_edit_timeline_event);
  }
}
