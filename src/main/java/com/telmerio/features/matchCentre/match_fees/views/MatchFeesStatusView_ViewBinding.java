/*
 * Binds the status text view of a MatchFeesStatusView and clears it on unbind.
 */
package com.telmerio.features.matchCentre.match_fees.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

public final class MatchFeesStatusView_ViewBinding implements Unbinder {
  private MatchFeesStatusView target;

  /**
   * The view searches its own children, so its layout must be inflated first.
   */
  public MatchFeesStatusView_ViewBinding(MatchFeesStatusView target) {
    this(target, target);
  }

  public MatchFeesStatusView_ViewBinding(MatchFeesStatusView target, View source) {
    this.target = target;

    // This lookup is optional, so a layout without this id leaves the field null instead of
    // throwing, and callers must allow for that.
    target.tvMatchFeesStatus = Utils.findOptionalViewAsType(source, R.id.tvMatchFeesStatus, "field 'tvMatchFeesStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchFeesStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchFeesStatus = null;
  }
}
