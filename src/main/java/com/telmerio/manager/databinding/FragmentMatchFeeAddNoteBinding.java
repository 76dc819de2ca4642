/*
 * Declares the typed binding for the add-note layout. It exposes the button and note field
 * directly and holds two bindable values: the assignment whose note is shown and the fragment that
 * handles clicks. The setters are abstract and left to the subclass, and the getters only return
 * the stored fields. Static factories inflate fragment_match_fee_add_note or attach to an existing
 * view, with the shorter overloads passing the default binding component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.match_fees.MatchFeesAddNoteFragment;
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.manager.R;

public abstract class FragmentMatchFeeAddNoteBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the views the subclass located, so callers
   * reach the button without a view lookup.
   */
  @NonNull
  public final Button btAddNote;

  @NonNull
  public final EditText etNote;

  /**
   * Null until setAssignmentMatchFee runs; getAssignmentMatchFee returns it unchanged.
   */
  @Bindable
  protected AssignmentModel mAssignmentMatchFee;

  /**
   * In the implementation shown, this is the fragment whose onAddNote runs when btAddNote is
   * clicked.
   */
  @Bindable
  protected MatchFeesAddNoteFragment mHandle;

  protected FragmentMatchFeeAddNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddNote, EditText etNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNote = btAddNote;
    this.etNote = etNote;
  }

  public abstract void setAssignmentMatchFee(AssignmentModel assignmentMatchFee);

  public AssignmentModel getAssignmentMatchFee() {
    return mAssignmentMatchFee;
  }

  public abstract void setHandle(MatchFeesAddNoteFragment handle);

  public MatchFeesAddNoteFragment getHandle() {
    return mHandle;
  }

  @NonNull
  public static FragmentMatchFeeAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false root only lends its
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchFeeAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeeAddNoteBinding>inflateInternal(inflater, R.layout.fragment_match_fee_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFeeAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFeeAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFeeAddNoteBinding>inflateInternal(inflater, R.layout.fragment_match_fee_add_note, null, false, component);
  }

  @NonNull
  public static FragmentMatchFeeAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_match_fee_add_note.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchFeeAddNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchFeeAddNoteBinding)bind(component, view, R.layout.fragment_match_fee_add_note);
  }
}
