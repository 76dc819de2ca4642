package com.telmerio.databinding.support;

import androidx.databinding.Observable;

import java.util.List;

/**
 * Takes in a generic selection list and if the {@link T} is selected, the {@link #selected} state will be set.
 * Similarly, should the {@link #selected} state change. the selection list will be changed
 *
 * @param <T> of the object being wrapped
 */
public class SelectionWrapper<T> {
    public final T item;
    public final ObservableBoolean selected;
    private final List<T> selectionList;

    /**
     * Membership uses T's equals; the list is shared and edited in place.
     */
    public SelectionWrapper(T item, List<T> selectionList) {
        this.selectionList = selectionList;
        this.item = item;
        this.selected = new ObservableBoolean();
        this.selected.set(selectionList.contains(this.item));
        // Added after the initial set, so construction leaves the list unchanged.
        this.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateState();
            }
        });
    }

    private void updateState() {
        // Acts only on disagreement, so repeated true sets add no duplicates.
        if (this.selected.get() != selectionList.contains(this.item)) {
            if (selected.get()) {
                selectionList.add(this.item);
            } else {
                // Removes only the first equal element.
                selectionList.remove(this.item);
                selected.set(false);
            }
        }
    }
}
