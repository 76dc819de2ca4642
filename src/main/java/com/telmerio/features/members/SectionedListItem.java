/*
 * Plain row model for sectioned lists, marking headers and carrying a label, count, optional link
 * label and an id that defaults to -1.
 */
package com.telmerio.features.members;

public class SectionedListItem {
    public int listId;
    public String name;
    public int count;
    public boolean isHeader;
    public String linkLabel;
    public int id = -1;
    protected SectionedListItem() {}
}
