/*
 * Declares the bindable state of one event type row, backed by fragment_timeline_event_type: the
 * event type, a selection listener and the id of the currently selected type. Setters are
 * abstract, so the subclass decides how a change schedules a rebind, and getters return the
 * protected fields. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds the concrete binding.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.statistics.TimelineEventTypeRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.EventType;

/**
 * Callers work with this abstract type, while the library's layout lookup supplies the concrete
 * subclass.
 */
public abstract class FragmentTimelineEventTypeBinding extends ViewDataBinding {
  @Bindable
  protected EventType mEvent;

  @Bindable
  protected TimelineEventTypeRecyclerViewAdapter.SelectEventListener mHandler;

  /**
   * Holds the id of the selected event type, not a flag; each row compares it with its own event
   * id to decide whether to show the check mark.
   */
  @Bindable
  protected Integer mSelected;

  /**
   * The local field count sets how many observable variables the base class tracks listeners for.
   */
  protected FragmentTimelineEventTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvent(@Nullable EventType BindingEvent);

  @Nullable
  public EventType getEvent() {
    return mEvent;
  }

  public abstract void setHandler(
      @Nullable TimelineEventTypeRecyclerViewAdapter.SelectEventListener BindingHandler);

  @Nullable
  public TimelineEventTypeRecyclerViewAdapter.SelectEventListener getHandler() {
    return mHandler;
  }

  public abstract void setSelected(@Nullable Integer BindingSelected);

  @Nullable
  public Integer getSelected() {
    return mSelected;
  }

  @NonNull
  public static FragmentTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload supplies the library's default binding component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflating, optional attaching and creating the binding are all delegated to the base class
    // by layout id.
    return ViewDataBinding.<FragmentTimelineEventTypeBinding>inflateInternal(inflater, R.layout.fragment_timeline_event_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineEventTypeBinding>inflateInternal(inflater, R.layout.fragment_timeline_event_type, null, false, component);
  }

  @NonNull
  public static FragmentTimelineEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout would fail this cast.
    return (FragmentTimelineEventTypeBinding)bind(component, view, R.layout.fragment_timeline_event_type);
  }
}
