/*
 * Binds the toolbar and fragment container of a PlayersOnDateFragmentActivity layout to the
 * activity's fields on construction. unbind nulls them again and throws if called twice.
 */
package com.telmerio.features.training.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

public class PlayersOnDateFragmentActivity_ViewBinding implements Unbinder { private PlayersOnDateFragmentActivity target;

  public PlayersOnDateFragmentActivity_ViewBinding(PlayersOnDateFragmentActivity target) {
    // Uses the decor view as the search root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PlayersOnDateFragmentActivity_ViewBinding(PlayersOnDateFragmentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayersOnDateFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any further unbind call throw.
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
  }
}
