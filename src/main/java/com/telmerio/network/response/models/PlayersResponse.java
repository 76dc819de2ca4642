/*
 * Players result: the available filters plus a list of PlayerProfile results.
 */
package com.telmerio.network.response.models;

import java.util.List;

public class PlayersResponse extends BaseResponse {
    public List<MemberFilter> filters;
    public List<PlayerProfile> results;
}
