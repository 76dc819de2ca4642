/*
 * Declares the typed handle for the search row of the training session view. It exposes the
 * textInput EditText and holds a TrainingSessionViewFragmentAdapter.SearchViewModel, and a
 * subclass implements the setter that writes the model into the field. The static inflate and bind
 * methods resolve row_training_session_view_search through ViewDataBinding; the overloads without
 * a component argument fall back to DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.TrainingSessionViewFragmentAdapter;
import com.telmerio.manager.R;

public abstract class RowTrainingSessionViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText textInput;

  @Bindable
  protected TrainingSessionViewFragmentAdapter.SearchViewModel mSearch;

  protected RowTrainingSessionViewSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
  }

  public abstract void setSearch(@Nullable TrainingSessionViewFragmentAdapter.SearchViewModel search);

  @Nullable
  public TrainingSessionViewFragmentAdapter.SearchViewModel getSearch() {
    return mSearch;
  }

  @NonNull
  public static RowTrainingSessionViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to the given parent only when attachToRoot is true.
    return ViewDataBinding.<RowTrainingSessionViewSearchBinding>inflateInternal(inflater, R.layout.row_training_session_view_search, root, attachToRoot, component);
  }

  @NonNull
  public static RowTrainingSessionViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached row for the caller to place.
    return ViewDataBinding.<RowTrainingSessionViewSearchBinding>inflateInternal(inflater, R.layout.row_training_session_view_search, null, false, component);
  }

  public static RowTrainingSessionViewSearchBinding bind(@NonNull View view) {
    // Uses the default component; this is the usual entry point when the row was already inflated
    // by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainingSessionViewSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from row_training_session_view_search for the cast to succeed.
    return (RowTrainingSessionViewSearchBinding)bind(component, view, R.layout.row_training_session_view_search);
  }
}
