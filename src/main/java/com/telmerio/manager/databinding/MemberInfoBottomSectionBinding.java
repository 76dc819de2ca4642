/*
 * Declares the binding for a member info section with address fields, country and gender spinners,
 * and a date of birth text view, tied to a FullMemberViewModel. getViewmodel returns mViewmodel,
 * which stays null until a concrete binding assigns it, and setViewmodel is left abstract for that
 * binding. The static inflate and bind methods pass this layout id to the data binding library.
 * They use the default component unless one is given.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.manager.R;

public abstract class MemberInfoBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressLine1;

  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final EditText city;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText postcode;

  @NonNull
  public final EditText region;

  @Bindable
  protected FullMemberViewModel mViewmodel;

  /**
   * Each view reference is set once here and is final, so the eight views must exist in the layout
   * when the binding is created.
   */
  protected MemberInfoBottomSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText addressLine1, @NonNull EditText addressLine2,
      @NonNull EditText city, @NonNull Spinner countrySpinner, @NonNull TextView dateOfBirth,
      @NonNull Spinner genderSpinner, @NonNull EditText postcode, @NonNull EditText region) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.countrySpinner = countrySpinner;
    this.dateOfBirth = dateOfBirth;
    this.genderSpinner = genderSpinner;
    this.postcode = postcode;
    this.region = region;
  }

  public abstract void setViewmodel(@Nullable FullMemberViewModel viewmodel);

  @Nullable
  public FullMemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MemberInfoBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberInfoBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the member info section layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<MemberInfoBottomSectionBinding>inflateInternal(inflater, R.layout.member_info_bottom_section, root, attachToRoot, component);
  }

  @NonNull
  public static MemberInfoBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberInfoBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MemberInfoBottomSectionBinding>inflateInternal(inflater, R.layout.member_info_bottom_section, null, false, component);
  }

  public static MemberInfoBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberInfoBottomSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using this layout id and casts the result to this type.
    return (MemberInfoBottomSectionBinding)bind(component, view, R.layout.member_info_bottom_section);
  }
}
