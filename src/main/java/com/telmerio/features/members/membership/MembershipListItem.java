/*
 * Builds the entries of a sectioned membership list through static factories, and each factory
 * sets the name, the header flag, the count and the ids. Headers and group entries take listIds
 * counted up from Integer.MIN_VALUE. Team entries use their own id as their listId.
 */
package com.telmerio.features.members.membership;

import com.telmerio.features.members.SectionedListItem;

public class MembershipListItem extends SectionedListItem {
    /**
     * The plain header and the group header each have one fixed listId. Group entries start two
     * above Integer.MIN_VALUE, so a group id of 0 or more never equals either header value.
     */
    private final static int HEADER_OFFSET = Integer.MIN_VALUE;
    private final static int GROUP_HEADER_OFFSET = Integer.MIN_VALUE + 1;
    private final static int GROUP_OFFSET = Integer.MIN_VALUE + 2;
    public boolean isGroup = false;

    private MembershipListItem() {
    }

    public static MembershipListItem createHeader(String name, String content) {
        final MembershipListItem headerListItem = new MembershipListItem();
        headerListItem.name = name;
        headerListItem.linkLabel = content;
        headerListItem.isHeader = true;
        headerListItem.listId = HEADER_OFFSET;
        return headerListItem;
    }

    public static MembershipListItem createGroupHeader(String name, String content) {
        final MembershipListItem headerListItem = new MembershipListItem();
        headerListItem.name = name;
        headerListItem.linkLabel = content;
        headerListItem.isHeader = true;
        headerListItem.listId = GROUP_HEADER_OFFSET;
        return headerListItem;
    }

    /**
     * A team entry uses the team id unchanged as its listId.
     */
    public static MembershipListItem createTeamEntry(int id, String name, int count) {
        final MembershipListItem teamItem = createEntry(name, count);
        teamItem.id = id;
        teamItem.listId = id;
        return teamItem;
    }

    /**
     * Sets neither id nor listId; the team and group factories fill those in after calling this.
     */
    public static MembershipListItem createEntry(String name, int count) {
        final MembershipListItem itemTeam = new MembershipListItem();
        itemTeam.name = name;
        itemTeam.isHeader = false;
        itemTeam.count = count;

        return itemTeam;
    }

    public static MembershipListItem createGroupEntry(int id, String name, int count) {
        final MembershipListItem groupItem = createEntry(name, count);
        groupItem.id = id;
        groupItem.isGroup = true;
        // Example: group id 3 gives the listId Integer.MIN_VALUE + 5.
        groupItem.listId = GROUP_OFFSET + id;
        return groupItem;
    }
}
