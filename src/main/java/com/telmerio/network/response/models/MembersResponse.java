/*
 * Members result: the available filters plus a list of Member results.
 */
package com.telmerio.network.response.models;

import java.util.List;

public class MembersResponse extends BaseResponse {
    public List<MemberFilter> filters;
    public List<Member> results;
}
