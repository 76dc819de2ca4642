/*
 * Holds one row of a sectioned member list, built only through the static factories. Header rows
 * carry a name, a link label and optionally an ItemType. Entry rows carry a name, an ItemType and
 * a payload object. Fields a factory doesn't set keep their defaults, so isHeader is false for
 * entries.
 */
package com.telmerio.features.members.memberinfo;

public class MemberListItem {

	public enum ItemType {
		EPlayer,
		ECoach,
		EAvailabily,
		EParent,
		EChild,
		EGroups,
		EEmpty
	}

	/**
	 * Private, so every instance comes from a factory.
	 */
	private MemberListItem() {

	}

	public static MemberListItem createHeader(String name, String linkLabel) {
		MemberListItem member = new MemberListItem();
		member.name = name;
		member.linkLabel = linkLabel;
		member.isHeader = true;
		return member;
	}

	public static MemberListItem createHeader(String name, String linkLabel, ItemType itemType) {
		MemberListItem member = new MemberListItem();
		member.name = name;
		member.linkLabel = linkLabel;
		member.isHeader = true;
		member.itemType = itemType;
		return member;
	}

	public static MemberListItem createEntry(String name, ItemType itemType, Object itemData) {
		MemberListItem member = new MemberListItem();
		member.name = name;
		member.itemType = itemType;
		member.item = itemData;
		return member;
	}

	public String name;
	public String linkLabel;

	public boolean isHeader;

	public ItemType itemType;

	/**
	 * Untyped payload; nothing here ties its class to itemType.
	 */
	public Object item;
}
