/*
 * Turns observable-list callbacks into a single onChanged(list), which subclasses implement.
 * Inserts and removals call it as well as whole-list changes. Moves and in-place item changes are
 * ignored.
 */
package com.telmerio.features.utils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

public abstract class OnListChange<T> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {

    @Override
    public void onItemRangeInserted(ObservableArrayList<T> sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableArrayList<T> sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableArrayList<T> sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
    }
}
