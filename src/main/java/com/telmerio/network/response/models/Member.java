package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

// Members are considered equal when they share the same member id.
public class Member extends BaseResponse implements Comparable<Member> {

    // Selection flag, false by default.
    @SerializedName("addToTeam")        public boolean addToTeam = false;

    @SerializedName("member_id")        public int     id;
    @SerializedName("first_name")       public String  firstName;
    @SerializedName("last_name")        public String  lastName;
    @SerializedName("full_name")        public String  fullName;
    @SerializedName("avatar")           public String  avatar;
    @SerializedName("availability")     public String  availability;
    @SerializedName("registered")       public boolean registered;



    /**
     * hashCode is overridden below to match this id-only equality.
     */
    @Override
    public boolean equals(Object o) {
        if (! (o instanceof Member))
            return false;
        Member that = (Member) o;
        return (this.id == that.id);
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Members are sorted alphabetically on their full name, ignoring case
      * @param o: the other member to compare to
     * @return the comparison result of the two full names
     */
    @Override
    public int compareTo(Member o) {
        // Reversing the operands and then negating gives an ascending order, e.g. "alice" sorts
        // before "Bob". fullName must be non-null on both members.
        int result = o.fullName.toLowerCase().compareTo(this.fullName.toLowerCase());
        return -result;
    }
}
