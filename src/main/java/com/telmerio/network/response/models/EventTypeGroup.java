/*
 * Gson-mapped group of event types, holding a numeric group id, a display name and the EventType
 * entries that belong to it, and Java-serializable.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventTypeGroup implements Serializable {
    @SerializedName("group_id") public int id;
    @SerializedName("name") public String groupName;
    @SerializedName("event_types") public List<EventType> eventTypes;

    /**
     * Builds a group in code rather than from JSON; the list reference is stored as passed.
     */
    public EventTypeGroup(int id, String groupName, List<EventType> eventTypes) {
        this.id = id;
        this.groupName = groupName;
        this.eventTypes = eventTypes;
    }
}
