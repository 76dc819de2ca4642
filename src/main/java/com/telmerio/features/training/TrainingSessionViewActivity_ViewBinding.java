/*
 * Binds the toolbar and fragment container of a TrainingSessionViewActivity layout to the
 * activity's fields when constructed, and nulls them again in unbind, which throws if called a
 * second time.
 */
package com.telmerio.features.training;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

public class TrainingSessionViewActivity_ViewBinding implements Unbinder { private TrainingSessionViewActivity target;

  public TrainingSessionViewActivity_ViewBinding(TrainingSessionViewActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSessionViewActivity_ViewBinding(TrainingSessionViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrainingSessionViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
  }
}
