/*
 * Holds a single group label as a read-only string.
 */
package com.telmerio.features.members

class MemberGroup(val group: String)
