/*
 * Declares the typed handle for a member's attendance row. It exposes the attendance switch and
 * the LinearLayout used as the row background, and it holds the MemberAttendance being shown; a
 * subclass provides setMemberAttendance and the view updates. Every static inflate or bind call
 * resolves through ViewDataBinding against row_training_session_view_member_attendance. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.model.MemberAttendance;
import com.telmerio.manager.R;

public abstract class RowTrainingSessionViewMemberAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat attendanceSwitch;

  @NonNull
  public final LinearLayout memberAttendanceBg;

  @Bindable
  protected MemberAttendance mMemberAttendance;

  protected RowTrainingSessionViewMemberAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat attendanceSwitch, LinearLayout memberAttendanceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceSwitch = attendanceSwitch;
    this.memberAttendanceBg = memberAttendanceBg;
  }

  public abstract void setMemberAttendance(@Nullable MemberAttendance memberAttendance);

  @Nullable
  public MemberAttendance getMemberAttendance() {
    return mMemberAttendance;
  }

  @NonNull
  public static RowTrainingSessionViewMemberAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewMemberAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowTrainingSessionViewMemberAttendanceBinding>inflateInternal(inflater, R.layout.row_training_session_view_member_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static RowTrainingSessionViewMemberAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewMemberAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated row gets no layout parameters from a parent and is not
    // attached to anything.
    return ViewDataBinding.<RowTrainingSessionViewMemberAttendanceBinding>inflateInternal(inflater, R.layout.row_training_session_view_member_attendance, null, false, component);
  }

  public static RowTrainingSessionViewMemberAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainingSessionViewMemberAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the member attendance row layout for the cast to hold.
    return (RowTrainingSessionViewMemberAttendanceBinding)bind(component, view, R.layout.row_training_session_view_member_attendance);
  }
}
