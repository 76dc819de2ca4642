/*
 * Looks up the TabLayout and ViewPager among the children of a fragment_memberinfo_tab_holder root
 * and keeps them, together with that LinearLayout root, in final fields. inflate builds the view
 * tree and then calls bind, which finds each child by id. If a required child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.manager.R;

public final class FragmentMemberinfoTabHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMemberinfoTabHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberinfoTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberinfoTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout parameters but attached separately; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_memberinfo_tab_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberinfoTabHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving the block reports exactly the first
    // missing view; for example, if sliding_tabs is found but viewpager is not, the message names
    // the viewpager id.
    missingId: {
      id = R.id.sliding_tabs;
      // ViewBindings.findChildViewById searches the children of rootView rather than matching
      // rootView itself.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new FragmentMemberinfoTabHolderBinding((LinearLayout) rootView, slidingTabs, viewpager);
    }
    // Only reached after a lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
