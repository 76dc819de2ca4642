/*
 * Declares the data-binding type for the timeline event-type layout. It exposes its empty-text
 * view, a PaginationRecyclerView list and a skip button for the concrete subclass to fill. The
 * static inflate and bind overloads either take the default binding component or an explicit one,
 * and all of them resolve through ViewDataBinding against this single layout id.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

public abstract class FragmentRecyclerviewTimelineEventTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final PaginationRecyclerView list;

  @NonNull
  public final Button skipAddingEventButton;

  /**
   * The three view parameters are stored in order as emptyList, list and skipAddingEventButton;
   * the subclass must pass them in that order even though their slot numbers run the other way.
   */
  protected FragmentRecyclerviewTimelineEventTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyList, PaginationRecyclerView list,
      Button skipAddingEventButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.list = list;
    this.skipAddingEventButton = skipAddingEventButton;
  }

  @NonNull
  public static FragmentRecyclerviewTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerviewTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached is decided by attachToRoot, which is forwarded unchanged; the
    // layout id selects which binding type inflateInternal returns.
    return ViewDataBinding.<FragmentRecyclerviewTimelineEventTypeBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_timeline_event_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerviewTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerviewTimelineEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the caller gets a detached root to add wherever it
    // needs.
    return ViewDataBinding.<FragmentRecyclerviewTimelineEventTypeBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_timeline_event_type, null, false, component);
  }

  public static FragmentRecyclerviewTimelineEventTypeBinding bind(@NonNull View view) {
    // Same default-component forwarding as inflate, but for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerviewTimelineEventTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout; a view from another layout gives a
    // different binding type and ClassCastException.
    return (FragmentRecyclerviewTimelineEventTypeBinding)bind(component, view, R.layout.fragment_recyclerview_timeline_event_type);
  }
}
