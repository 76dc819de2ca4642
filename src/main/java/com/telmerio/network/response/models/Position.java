/*
 * Position with an id, a name and a short name, all held as strings.
 */
package com.telmerio.network.response.models;

public class Position {
    public String position_id;
    public String name;
    public String short_name;
}
