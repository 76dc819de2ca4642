/*
 * Holds typed references to the accept and decline buttons and the two text views of a member
 * request row card. inflate builds the row from its layout and passes it to bind. bind finds each
 * child by id and throws with the resource name of the first view it cannot find.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * A {@link ViewBinding} implementation for {@code list_member_request_row.xml}. This does not
 * support round-trip conversions between this binding and views. Round-trip conversions require
 * the use of data binding.
 */
@SuppressWarnings("unused")
public final class ListMemberRequestRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button memberRequestButtonAccept;

  @NonNull
  public final Button memberRequestButtonDecline;

  @NonNull
  public final TextView memberRequestDateTitle;

  @NonNull
  public final TextView memberRequestText;

  private ListMemberRequestRowBinding(@NonNull CardView rootView,
      @NonNull Button memberRequestButtonAccept, @NonNull Button memberRequestButtonDecline,
      @NonNull TextView memberRequestDateTitle, @NonNull TextView memberRequestText) {
    this.rootView = rootView;
    this.memberRequestButtonAccept = memberRequestButtonAccept;
    this.memberRequestButtonDecline = memberRequestButtonDecline;
    this.memberRequestDateTitle = memberRequestDateTitle;
    this.memberRequestText = memberRequestText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMemberRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMemberRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation itself. addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_member_request_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMemberRequestRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this labelled block with break leaves
    // id naming the first view not found.
    missingId: {
      id = R.id.memberRequestButtonAccept;
      Button memberRequestButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestButtonAccept == null) {
        break missingId;
      }

      id = R.id.memberRequestButtonDecline;
      Button memberRequestButtonDecline = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestButtonDecline == null) {
        break missingId;
      }

      id = R.id.memberRequestDateTitle;
      TextView memberRequestDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestDateTitle == null) {
        break missingId;
      }

      id = R.id.memberRequestText;
      TextView memberRequestText = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestText == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a CardView.
      return new ListMemberRequestRowBinding((CardView) rootView, memberRequestButtonAccept,
          memberRequestButtonDecline, memberRequestDateTitle, memberRequestText);
    }
    // Example: if memberRequestDateTitle is absent, both button lookups succeed and id holds
    // R.id.memberRequestDateTitle. Its full resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
