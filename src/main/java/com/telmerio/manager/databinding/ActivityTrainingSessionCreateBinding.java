/*
 * Binds the create-training-session layout to two observable values, a Session and a
 * CreateTrainingSessionRequest, through the data binding library. The class holds typed references
 * to the form's views and exposes each value through a getter over a protected field. The setters
 * are abstract, so a subclass decides how a new value is stored and pushed into the views.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_training_session_create to ViewDataBinding or DataBindingUtil. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.services.CreateTrainingSession;
import com.telmerio.manager.R;

public abstract class ActivityTrainingSessionCreateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attendingTeamsButton;

  @NonNull
  public final TextView attendingTeamsLabel;

  @NonNull
  public final TextView attendingTeamsValueText;

  @NonNull
  public final TextView clubTimezoneEndTime;

  @NonNull
  public final TextView clubTimezoneStartTime;

  @NonNull
  public final RelativeLayout endTimeButton;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView endTimeValueText;

  @NonNull
  public final RelativeLayout organiserButton;

  @NonNull
  public final TextView organiserLabel;

  @NonNull
  public final TextView organiserValueText;

  @NonNull
  public final RelativeLayout repeatButton;

  @NonNull
  public final RelativeLayout repeatEndButton;

  @NonNull
  public final TextView repeatEndValueText;

  @NonNull
  public final TextView repeatValueText;

  @NonNull
  public final RelativeLayout startDateButton;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView startDateValueText;

  @NonNull
  public final RelativeLayout startTimeButton;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView startTimeValueText;

  @NonNull
  public final RelativeLayout trainingGroupButton;

  @NonNull
  public final TextView trainingGroupHeader;

  @NonNull
  public final TextView trainingGroupLabel;

  @NonNull
  public final TextView trainingGroupValueText;

  @NonNull
  public final TextInputEditText trainingSessionDescriptionInput;

  @NonNull
  public final EditText trainingSessionLocationInput;

  @Bindable
  protected Session mSession;

  /**
   * Backs getSessionRequest, under the same rule as mSession.
   */
  @Bindable
  protected CreateTrainingSession.CreateTrainingSessionRequest mSessionRequest;

  /**
   * Protected, so it is reached only from subclasses. It hands the binding component, root view
   * and local field count to ViewDataBinding before storing each view reference.
   */
  protected ActivityTrainingSessionCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout attendingTeamsButton, TextView attendingTeamsLabel,
      TextView attendingTeamsValueText, TextView clubTimezoneEndTime,
      TextView clubTimezoneStartTime, RelativeLayout endTimeButton, TextView endTimeLabel,
      TextView endTimeValueText, RelativeLayout organiserButton, TextView organiserLabel,
      TextView organiserValueText, RelativeLayout repeatButton, RelativeLayout repeatEndButton,
      TextView repeatEndValueText, TextView repeatValueText, RelativeLayout startDateButton,
      TextView startDateLabel, TextView startDateValueText, RelativeLayout startTimeButton,
      TextView startTimeLabel, TextView startTimeValueText, RelativeLayout trainingGroupButton,
      TextView trainingGroupHeader, TextView trainingGroupLabel,
      TextView trainingGroupValueText, TextInputEditText trainingSessionDescriptionInput,
      EditText trainingSessionLocationInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendingTeamsButton = attendingTeamsButton;
    this.attendingTeamsLabel = attendingTeamsLabel;
    this.attendingTeamsValueText = attendingTeamsValueText;
    this.clubTimezoneEndTime = clubTimezoneEndTime;
    this.clubTimezoneStartTime = clubTimezoneStartTime;
    this.endTimeButton = endTimeButton;
    this.endTimeLabel = endTimeLabel;
    this.endTimeValueText = endTimeValueText;
    this.organiserButton = organiserButton;
    this.organiserLabel = organiserLabel;
    this.organiserValueText = organiserValueText;
    this.repeatButton = repeatButton;
    this.repeatEndButton = repeatEndButton;
    this.repeatEndValueText = repeatEndValueText;
    this.repeatValueText = repeatValueText;
    this.startDateButton = startDateButton;
    this.startDateLabel = startDateLabel;
    this.startDateValueText = startDateValueText;
    this.startTimeButton = startTimeButton;
    this.startTimeLabel = startTimeLabel;
    this.startTimeValueText = startTimeValueText;
    this.trainingGroupButton = trainingGroupButton;
    this.trainingGroupHeader = trainingGroupHeader;
    this.trainingGroupLabel = trainingGroupLabel;
    this.trainingGroupValueText = trainingGroupValueText;
    this.trainingSessionDescriptionInput = trainingSessionDescriptionInput;
    this.trainingSessionLocationInput = trainingSessionLocationInput;
  }

  /**
   * Abstract so the implementing subclass controls how the value is written to mSession and
   * reflected in the bound views.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    // Returns null until setSession has stored a value.
    return mSession;
  }

  public abstract void setSessionRequest(
      @Nullable CreateTrainingSession.CreateTrainingSessionRequest sessionRequest);

  @Nullable
  public CreateTrainingSession.CreateTrainingSessionRequest getSessionRequest() {
    // Returns null until setSessionRequest has stored a value.
    return mSessionRequest;
  }

  @NonNull
  public static ActivityTrainingSessionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingSessionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, typed as this class by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTrainingSessionCreateBinding>inflateInternal(inflater, R.layout.activity_training_session_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrainingSessionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the two-argument overload, which inflates without a
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingSessionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the result is not attached to any
    // parent.
    return ViewDataBinding.<ActivityTrainingSessionCreateBinding>inflateInternal(inflater, R.layout.activity_training_session_create, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrainingSessionCreateBinding bind(@NonNull View view) {
    // Supplies the default binding component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingSessionCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks ViewDataBinding to bind the existing view for this layout id and casts the result to
    // this class.
    return (ActivityTrainingSessionCreateBinding)bind(bindingComponent, view, R.layout.activity_training_session_create);
  }
}
