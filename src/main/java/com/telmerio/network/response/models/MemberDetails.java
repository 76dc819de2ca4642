/*
 * Full profile of one member: it extends Member with family, membership custom fields, groups,
 * contact and address data, roles, and pairs of flags that say, field by field, whether email,
 * date of birth, address and telephone are protected and whether they can be edited. Equality and
 * hashing still come from Member, so two details objects with the same member id are equal.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberDetails extends Member {

    public Family family;

    @SerializedName("membership_info")      public List<CustomField> membershipInformation;
    @SerializedName("groups")               public List<Group> groups;
    public String region;
    public String gender;
    public String email;
    /**
     * Date of birth is kept as a raw string; nothing here parses it.
     */
    public String dob;
    public String telephone;
    @SerializedName("address_line_1")       public String address1;
    @SerializedName("address_line_2")       public String address2;
    public String city;
    public String postcode;
    @SerializedName("country_name")         public String country;
    /**
     * countryId and telephoneCountry are ints, so values absent from the JSON read as 0.
     */
    @SerializedName("country_id")           public int countryId;
                                            public Roles roles;
    /**
     * Each protected and editable pair is read on its own; nothing in this class ties one flag to
     * the other.
     */
    @SerializedName("email_protected")      public boolean emailProtected;
    @SerializedName("gender_editable")      public boolean genderEditable;
    @SerializedName("dob_protected")        public boolean dobProtected;
    @SerializedName("dob_editable")         public boolean dobEditable;
    @SerializedName("address_editable")     public boolean addressEditable;
    @SerializedName("address_protected")    public boolean addressProtected;
    @SerializedName("email_editable")       public boolean emailEditable;
    @SerializedName("telephone_protected")  public boolean telephoneProtected;
    @SerializedName("telephone_editable")   public boolean telephoneEditable;
    @SerializedName("telephone_country")    public int     telephoneCountry;

    /**
     * Prints only gender, email and membershipInformation, not the id or the names.
     */
    @Override
    public String toString() {
        return "MemberDetails{" +
                "gender='" + gender + '\'' +
                ", email='" + email + '\'' +
                ", membershipInformation=" + membershipInformation +
                '}';
    }

}
