package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * Generated Binding class from dupicate_member_item.xml
 */
public final class DupicateMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MemberNametxt;

  @NonNull
  public final CheckBox dupMemberchecked;

  @NonNull
  public final LinearLayout memberInfoCradle;

  private DupicateMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MemberNametxt, @NonNull CheckBox dupMemberchecked,
      @NonNull LinearLayout memberInfoCradle) {
    this.rootView = rootView;
    this.MemberNametxt = MemberNametxt;
    this.dupMemberchecked = dupMemberchecked;
    this.memberInfoCradle = memberInfoCradle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DupicateMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DupicateMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually, so the return value is the item root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dupicate_member_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views binding:
   * <ul>
   *   <li>{@code R.id.MemberNametxt} {@link TextView}</li>
   *   <li>{@code R.id.dupMemberchecked} {@link CheckBox}</li>
   *   <li>{@code R.id.memberInfoCradle} {@link LinearLayout}</li>
   * </ul>
   */
  @NonNull
  public static DupicateMemberItemBinding bind(@NonNull View rootView) {
    // Carries the ID currently being looked up out of the labeled block for the error message.
    int id;
    missingId: {
      // IDs and field names are used exactly as declared in dupicate_member_item.xml, including
      // the upper-case MemberNametxt.
      id = R.id.MemberNametxt;
      TextView MemberNametxt = ViewBindings.findChildViewById(rootView, id);
      if (MemberNametxt == null) {
        break missingId;
      }

      id = R.id.dupMemberchecked;
      CheckBox dupMemberchecked = ViewBindings.findChildViewById(rootView, id);
      if (dupMemberchecked == null) {
        break missingId;
      }

      id = R.id.memberInfoCradle;
      LinearLayout memberInfoCradle = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoCradle == null) {
        break missingId;
      }

      // Only reached when all three views exist; the root must be a LinearLayout or a
      // ClassCastException is thrown instead.
      return new DupicateMemberItemBinding((LinearLayout) rootView, MemberNametxt,
          dupMemberchecked, memberInfoCradle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
