/*
 * Declares the club row binding for fragment_club_item. Static factories inflate that layout or
 * attach to an existing view. The instance holds the club, list item and selected values that a
 * concrete subclass pushes into the row. The getters return the stored fields directly, while the
 * setters are abstract so the subclass can mark its dirty bits and request a rebind.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;

public abstract class FragmentClubItemBinding extends ViewDataBinding {
    @NonNull
    public static FragmentClubItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated variants, which do the inflation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClubItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentClubItemBinding>inflateInternal(layoutInflater, R.layout.fragment_club_item, viewGroup, attachToParent, component);
    }
    @NonNull
    public static FragmentClubItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClubItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentClubItemBinding>inflateInternal(layoutInflater, R.layout.fragment_club_item, null, false, component);
    }
    public static FragmentClubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it is the root of
        // fragment_club_item.
        return (FragmentClubItemBinding)bind(component, view, R.layout.fragment_club_item);
    }

    protected FragmentClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSelected(boolean Selected);

    public @Nullable
    Club getClub() {
         return mClub;
    };
    public abstract void setClub(@Nullable Club Club);

    public @Nullable
    ListItem getItem() {
         return mItem;
    };
    public abstract void setItem(@Nullable ListItem Item);

    public boolean getSelected() {
        return mSelected;
    };

    /**
     * These fields are written only through the subclass setters and read by the getters above;
     * the references start null and mSelected starts false.
     */
    @Bindable
    protected Club mClub;
    @Bindable
    protected ListItem mItem;
    @Bindable
    protected boolean mSelected;
}
