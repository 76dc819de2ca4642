/*
 * Wires a MatchEventSettingsActivity to its toolbar, progress bar and share-updates switch, and
 * sends clicks on the switch to onShareUpdatesSwitchClick. The switch is also kept in its own
 * field so that unbind can detach its listener after the activity's fields are cleared.
 */
package com.telmerio.features.matchCentre.scoring;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MatchEventSettingsActivity_ViewBinding implements Unbinder {
  private MatchEventSettingsActivity target;

  /**
   * Holds the switch only so that unbind can remove its click listener.
   */
  private View view2131362477;

  public MatchEventSettingsActivity_ViewBinding(MatchEventSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchEventSettingsActivity_ViewBinding(final MatchEventSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    // The view is found untyped so that one reference can be cast into the field and also kept for
    // the listener; the cast throws if the view is not a SwitchCompat.
    view = Utils.findRequiredView(source, R.id.share_updates_switch, "field 'shareUpdatesSwitch' and method 'onShareUpdatesSwitchClick'");
    target.shareUpdatesSwitch = Utils.castView(view, R.id.share_updates_switch, "field 'shareUpdatesSwitch'", SwitchCompat.class);
    view2131362477 = view;
    // The debouncing listener drops a tap that comes in quick succession after another, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareUpdatesSwitchClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchEventSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.shareUpdatesSwitch = null;

    view2131362477.setOnClickListener(null);
    view2131362477 = null;
  }
}
