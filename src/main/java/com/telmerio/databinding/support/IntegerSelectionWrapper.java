package com.telmerio.databinding.support;

import androidx.databinding.Observable;

import java.util.List;

/**
 * Takes in a generic selection list and if the {@link T} is selected, the {@link #selected} state will be set.
 * Similarly, should the {@link #selected} state change. the selection list will be changed
 *
 * @param <T> of the object being wrapped
 */
public abstract class IntegerSelectionWrapper<T> {
    private final T item;
    private final List<Integer> selectionList;
    public ObservableBoolean selected;

    /**
     * getId runs inside this constructor, so it must not read subclass fields set in the subclass
     * constructor.
     */
    public IntegerSelectionWrapper(T item, List<Integer> selectionList) {
        this.selectionList = selectionList;
        this.item = item;
        this.selected = new ObservableBoolean();
        this.selected.set(selectionList.contains(getId(this.item)));
        // Registered after the initial set, so the initial state never edits the list.
        this.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateState();
            }
        });
    }

    private void updateState() {
        // Acts only when the flag and the list disagree, so setting true twice adds no duplicate
        // id.
        if (this.selected.get() != selectionList.contains(getId(this.item))) {
            if (selected.get()) {
                selectionList.add(getId(this.item));
            } else {
                // Boxing selects remove(Object); a raw int would call remove(int index).
                selectionList.remove(Integer.valueOf(getId(this.item)));
                selected.set(false);
            }
        }
    }

    public abstract int getId(T item);
}
