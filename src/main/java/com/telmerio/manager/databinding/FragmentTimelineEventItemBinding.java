/*
 * Declares the bindable state of one timeline event row, backed by fragment_timeline_event_item: a
 * header flag, a list item, the event itself, a selection listener, an edit-mode flag and an
 * observable selected flag. Setters are abstract and the getters return the protected fields
 * directly, so a subclass decides when a value change leads to a rebind. The static inflate and
 * bind methods pass the layout id to the data binding library. That library creates the concrete
 * binding, and the result is cast to this type.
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

import com.telmerio.databinding.model.ListItem;
import com.telmerio.databinding.support.ObservableBoolean;
import com.telmerio.features.matchCentre.statistics.TimelineRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.TimelineResponse;

/**
 * Callers hold this abstract type; the library's layout lookup creates the concrete subclass.
 */
public abstract class FragmentTimelineEventItemBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mHeader;

  @Bindable
  protected ListItem mItem;

  @Bindable
  protected TimelineResponse.TimelineEvent mEvent;

  @Bindable
  protected TimelineRecyclerViewAdapter.SelectEventListener mHandler;

  @Bindable
  protected Boolean mEditmode;

  /**
   * Unlike the other variables this one is observable, so later flips of its value can refresh the
   * row without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mSelected;

  /**
   * The local field count tells the base class how many observable variables it must track
   * listeners for.
   */
  protected FragmentTimelineEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable Boolean BindingHeader);

  @Nullable
  public Boolean getHeader() {
    return mHeader;
  }

  public abstract void setItem(@Nullable ListItem BindingItem);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setEvent(@Nullable TimelineResponse.TimelineEvent BindingEvent);

  @Nullable
  public TimelineResponse.TimelineEvent getEvent() {
    return mEvent;
  }

  public abstract void setHandler(
      @Nullable TimelineRecyclerViewAdapter.SelectEventListener BindingHandler);

  @Nullable
  public TimelineRecyclerViewAdapter.SelectEventListener getHandler() {
    return mHandler;
  }

  public abstract void setEditmode(@Nullable Boolean BindingEditmode);

  @Nullable
  public Boolean getEditmode() {
    return mEditmode;
  }

  public abstract void setSelected(@Nullable ObservableBoolean BindingSelected);

  @Nullable
  public ObservableBoolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FragmentTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads simply supply the library's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attaching and creating the concrete binding are all delegated to the
    // base class by layout id.
    return ViewDataBinding.<FragmentTimelineEventItemBinding>inflateInternal(inflater, R.layout.fragment_timeline_event_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineEventItemBinding>inflateInternal(inflater, R.layout.fragment_timeline_event_item, null, false, component);
  }

  @NonNull
  public static FragmentTimelineEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; a view from a different layout would
    // fail the cast here.
    return (FragmentTimelineEventItemBinding)bind(component, view, R.layout.fragment_timeline_event_item);
  }
}
