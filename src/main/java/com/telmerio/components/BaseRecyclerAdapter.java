package com.telmerio.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over one list of items. Subclasses create and bind the rows; the list edits
 * below notify the matching range. Subclasses that keep their own list override getItems (and
 * getItemCount), and the item accessors here read through getItems.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItemAtPosition(int position) {
        return getItems().get(position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void add(T item) {
        getItems().add(item);
        notifyItemInserted(getItems().size() - 1);
    }

    public void addAll(Collection<? extends T> newItems) {
        int start = getItems().size();
        getItems().addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItemAt(int position, T item) {
        getItems().add(position, item);
        notifyItemInserted(position);
    }

    public void replaceAt(int position, T item) {
        getItems().set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Removes itemCount rows starting at positionStart.
     */
    public void removeRemoveRange(int positionStart, int itemCount) {
        getItems().subList(positionStart, positionStart + itemCount).clear();
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void clear() {
        getItems().clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates a row layout into parent without attaching it.
     */
    protected View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
