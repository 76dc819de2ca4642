/*
 * Binds a TeamMembersActivity to its toolbar, progress bar, members list, swipe-to-refresh layout,
 * search box, no-results text and a floating action menu. Three buttons in that menu choose an
 * existing member, import from contacts and create a member, each through a debounced listener
 * that calls the matching activity method. Those three buttons are also kept in fields of their
 * own, so unbind can detach their listeners after it nulls every activity field set here.
 */
package com.telmerio.features.members.teams;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TeamMembersActivity_ViewBinding implements Unbinder {
  private TeamMembersActivity target;

  /**
   * Holds the choose-member button so that unbind can remove its click listener.
   */
  private View view2131361973;

  /**
   * Holds the import-from-contacts button so that unbind can remove its click listener.
   */
  private View view2131362164;

  /**
   * Holds the create-member button so that unbind can remove its click listener.
   */
  private View view2131362005;

  /**
   * Searches from the window's decor view, so the activity's layout must be set first, or the
   * required lookups throw.
   */
  public TeamMembersActivity_ViewBinding(TeamMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMembersActivity_ViewBinding(final TeamMembersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.membersList = Utils.findRequiredViewAsType(source, R.id.members_list, "field 'membersList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The menu itself gets no listener; only the three buttons inside it are wired to clicks.
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'fabMenu'", FloatingActionMenu.class);
    // The button is found untyped, then cast, so the one reference serves the field, the listener
    // and unbind; a missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.choose_member, "field 'chooseMember' and method 'onAddExistingMember'");
    target.chooseMember = Utils.castView(view, R.id.choose_member, "field 'chooseMember'", FloatingActionButton.class);
    view2131361973 = view;
    // The debouncing listener drops a repeat tap that comes in quick succession, so a double tap
    // adds one member flow, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddExistingMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.import_from_contacts, "field 'importFromContacts' and method 'onImportContacts'");
    target.importFromContacts = Utils.castView(view, R.id.import_from_contacts, "field 'importFromContacts'", FloatingActionButton.class);
    view2131362164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_member, "field 'createMember' and method 'onCreateMember'");
    target.createMember = Utils.castView(view, R.id.create_member, "field 'createMember'", FloatingActionButton.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateMember();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResults'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMembersActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.membersList = null;
    target.swipeRefreshLayout = null;
    target.fabMenu = null;
    target.chooseMember = null;
    target.importFromContacts = null;
    target.createMember = null;
    target.searchView = null;
    target.noResults = null;

    // The listeners are detached after the fields are nulled, and the stored references are
    // dropped so the buttons are no longer held.
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}
