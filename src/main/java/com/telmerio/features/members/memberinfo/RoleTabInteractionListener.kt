/*
 * Callback for clicks on a role tab's header and rows, passing the RoleType.
 */
package com.telmerio.features.members.memberinfo

interface RoleTabInteractionListener {
    fun onHeaderSelected(aRoleType: RolesListItem.RoleType)

    fun onRowSelected(aRoleType: RolesListItem.RoleType)
}
