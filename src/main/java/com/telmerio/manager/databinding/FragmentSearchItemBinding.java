/*
 * Declares the data-binding base for the search item layout. It exposes the layout's SearchView
 * and holds the SearchItemModel that the layout's expressions read. The inflate and bind factories
 * route to ViewDataBinding with R.layout.fragment_search_item. When no component is given, they
 * fill in DataBindingUtil.getDefaultComponent(). They return an instance of the concrete subclass
 * that implements setViewModel.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.manager.R;

public abstract class FragmentSearchItemBinding extends ViewDataBinding {

  @NonNull
  public final SearchView searchView;

  /**
   * Set only through the subclass's setViewModel, so it is null until then, and the getter returns
   * it as is.
   */
  @Bindable
  protected SearchItemModel mViewModel;

  protected FragmentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  /**
   * Implementations store the model and schedule a rebind that reapplies its query text listener.
   */
  public abstract void setViewModel(@Nullable SearchItemModel viewModel);

  @Nullable
  public SearchItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the root is left to the caller.
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, null, false, component);
  }

  public static FragmentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_search_item.
    return (FragmentSearchItemBinding)bind(component, view, R.layout.fragment_search_item);
  }
}
