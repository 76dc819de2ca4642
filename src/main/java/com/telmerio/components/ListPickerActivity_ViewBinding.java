/*
 * Looks up the list, toolbar and progress bar of a ListPickerActivity by resource id and stores
 * them in the activity's fields, and clears those fields again on unbind. Each lookup is required,
 * so a layout that lacks any of the three ids makes construction throw rather than leave a field
 * null.
 */
package com.telmerio.components;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ListPickerActivity_ViewBinding implements Unbinder {
  private ListPickerActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public ListPickerActivity_ViewBinding(ListPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListPickerActivity_ViewBinding(ListPickerActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    ListPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
