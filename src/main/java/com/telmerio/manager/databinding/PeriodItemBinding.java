/*
 * Declares the view handles and bindable values for one row of the period_item layout. Change
 * tracking is left to a subclass that implements the four abstract setters. Callers get an
 * instance from an inflate overload, or from bind on an existing view, then set a period number,
 * its length, a selection-mode flag and a selection wrapper. The getters return the last stored
 * value. The overloads without a component pass the library's default binding component to the
 * deprecated overloads that take one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.manager.R;

public abstract class PeriodItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  /**
   * The bindable fields are protected so the subclass setters can write them directly before
   * marking the binding dirty.
   */
  @Bindable
  protected int mPeriod;

  @Bindable
  protected int mPeriodLength;

  @Bindable
  protected boolean mSelectionmode;

  @Bindable
  protected IntegerSelectionWrapper mSelectionWrapper;

  protected PeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView length, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.length = length;
    this.title = title;
  }

  public abstract void setPeriod(int period);

  public int getPeriod() {
    return mPeriod;
  }

  public abstract void setPeriodLength(int periodLength);

  public int getPeriodLength() {
    return mPeriodLength;
  }

  public abstract void setSelectionmode(boolean selectionmode);

  public boolean getSelectionmode() {
    return mSelectionmode;
  }

  public abstract void setSelectionWrapper(@Nullable IntegerSelectionWrapper selectionWrapper);

  @Nullable
  public IntegerSelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates period_item into root; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeriodItemBinding>inflateInternal(inflater, R.layout.period_item, root, attachToRoot, component);
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<PeriodItemBinding>inflateInternal(inflater, R.layout.period_item, null, false, component);
  }

  @NonNull
  public static PeriodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated period_item view instead of inflating a new one, and casts the
    // result to this type.
    return (PeriodItemBinding)bind(component, view, R.layout.period_item);
  }
}
