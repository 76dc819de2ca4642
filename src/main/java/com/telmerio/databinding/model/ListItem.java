/*
 * Records an item's index within a list of count items; with count 1, index 0 is both first and
 * last.
 */
package com.telmerio.databinding.model;

public class ListItem {
    public final int count;
    public final int index;

    public ListItem(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public boolean isFirst() {
        return this.index == 0;
    }

    public boolean isLast() {
        return this.count - 1 == this.index;
    }
}
