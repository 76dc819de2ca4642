package com.telmerio.features.members.memberinfo.details.adapter;

/**
 * One row of the member details list. The type picks the row: 0 empty view (divider), 1 detail
 * row, 2 section title, 3 delete button. color and icon are resource ids.
 */
public class DetailsItem {
    @DetailsItemType
    public final int type;
    public final int color;
    public int icon;
    public String title;
    public String value;
    public boolean isLast;

    public DetailsItem(@DetailsItemType int type) {
        this(type, 0);
    }

    public DetailsItem(@DetailsItemType int type, int color) {
        this.type = type;
        this.color = color;
    }
}
