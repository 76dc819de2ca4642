/*
 * Fills the title and description text view fields of a BaseTutorialDescriptionFragment from the
 * supplied source view, and clears them in unbind, which throws once the binding has been
 * released.
 */
package com.telmerio.features.tutorial.base;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseTutorialDescriptionFragment_ViewBinding implements Unbinder { private BaseTutorialDescriptionFragment target;

  /**
   * The caller supplies the root view to search. Each lookup throws if the id is absent or the
   * view is not a TextView.
   */
  public BaseTutorialDescriptionFragment_ViewBinding(BaseTutorialDescriptionFragment target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, com.telmerio.manager.R.id.description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseTutorialDescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
  }
}
