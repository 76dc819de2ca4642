/*
 * Binds the header, search and list views of a TrainingSessionViewFragment to its fields by id,
 * searching under the given source view. unbind nulls those fields, and it throws if the binding
 * was already cleared.
 */
package com.telmerio.features.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

public class TrainingSessionViewFragment_ViewBinding implements Unbinder { private TrainingSessionViewFragment target;

  /**
   * There is only this two-argument constructor, so the caller must pass the root view it
   * inflated. Each required lookup throws if that view does not contain the id.
   */
  public TrainingSessionViewFragment_ViewBinding(TrainingSessionViewFragment target, View source) {
    this.target = target;

    target.sessionHeaderContainer = Utils.findRequiredViewAsType(source, R.id.session_header_container, "field 'sessionHeaderContainer'", LinearLayout.class);
    // Kept as a plain View, because no narrower type is requested for this field.
    target.sessionHeaderSearch = Utils.findRequiredView(source, R.id.session_header_search, "field 'sessionHeaderSearch'");
    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", TextView.class);
    target.sessionHeader = Utils.findRequiredViewAsType(source, R.id.session_header, "field 'sessionHeader'", RelativeLayout.class);
    target.sessionList = Utils.findRequiredViewAsType(source, R.id.session_list, "field 'sessionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingSessionViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call stops at the check above.
    this.target = null;

    target.sessionHeaderContainer = null;
    target.sessionHeaderSearch = null;
    target.textInput = null;
    target.sessionHeader = null;
    target.sessionList = null;
  }
}
