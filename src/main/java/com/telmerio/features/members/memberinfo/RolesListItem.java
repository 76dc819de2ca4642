/*
 * Row of the roles list: a SectionedListItem tagged with the RoleType it belongs to, made either
 * as a section header with a link label or as a team row under that role.
 */
package com.telmerio.features.members.memberinfo;

import com.telmerio.features.members.SectionedListItem;

public class RolesListItem extends SectionedListItem {
	private RolesListItem() {
		// Every instance starts with the inherited count at -1; neither factory changes it.
		count = -1;
	}

	public enum RoleType {
		EPlayer,
		ECoach,
		ETeamAdmin,
		ENone
	}

	public RoleType roleType;

	public static RolesListItem createHeader(String name, String linkLabel, RoleType roleType) {
		RolesListItem member = new RolesListItem();
		member.name = name;
		member.linkLabel = linkLabel;
		member.isHeader = true;
		member.roleType = roleType;
		return member;
	}

	public static RolesListItem createTeamEntry(String name, RoleType roleType) {
		RolesListItem member = new RolesListItem();
		member.name = name;
		member.isHeader = false;
		member.roleType = roleType;
		return member;
	}
}
