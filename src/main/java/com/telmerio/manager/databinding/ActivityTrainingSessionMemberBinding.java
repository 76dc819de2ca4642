/*
 * Declares the view fields and the bindable view-model slot for the attendance screen's binding,
 * plus static factories that inflate or bind the activity_training_session_member layout. How the
 * view model reaches the views is decided by the subclass that implements setViewModel. Every
 * factory ends in a data-binding library call that returns the binding for this layout.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.TrainingSessionMemberActivity;
import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTrainingSessionMemberBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat attendanceSwitch;

  @NonNull
  public final SwitchCompat attendanceSwitch2;

  @NonNull
  public final LinearLayout attendanceSwitchContainer;

  @NonNull
  public final CircleImageView memberAttendanceBg;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final Button saveAttendanceButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it as is and returns null
   * until one is set.
   */
  @Bindable
  protected TrainingSessionMemberActivity.TrainingMemberViewModel mViewModel;

  /**
   * Receives views the subclass has already found and only stores them; the int goes straight to
   * the parent as the count of observed fields.
   */
  protected ActivityTrainingSessionMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat attendanceSwitch, SwitchCompat attendanceSwitch2,
      LinearLayout attendanceSwitchContainer, CircleImageView memberAttendanceBg,
      EditText noteInput, Button saveAttendanceButton, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceSwitch = attendanceSwitch;
    this.attendanceSwitch2 = attendanceSwitch2;
    this.attendanceSwitchContainer = attendanceSwitchContainer;
    this.memberAttendanceBg = memberAttendanceBg;
    this.noteInput = noteInput;
    this.saveAttendanceButton = saveAttendanceButton;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable TrainingSessionMemberActivity.TrainingMemberViewModel viewModel);

  @Nullable
  public TrainingSessionMemberActivity.TrainingMemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, root must be
   * a parent that can take the new view.
   */
  @NonNull
  public static ActivityTrainingSessionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingSessionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingSessionMemberBinding>inflateInternal(inflater, R.layout.activity_training_session_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller has to place the returned root in a view
   * tree itself.
   */
  @NonNull
  public static ActivityTrainingSessionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingSessionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingSessionMemberBinding>inflateInternal(inflater, R.layout.activity_training_session_member, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast in the overload below assumes the view came from this
   * layout.
   */
  public static ActivityTrainingSessionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingSessionMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrainingSessionMemberBinding)bind(component, view, R.layout.activity_training_session_member);
  }
}
