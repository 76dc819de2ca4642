/*
 * Gson serialises the public fields directly, renaming multi-word fields to snake_case keys
 * through @SerializedName, while single-word fields keep their Java names. Only some fields have
 * setters; the others are assigned directly.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body for creating or updating a member, with the keys of MemberDetails.
 */
public class MemberDetailsRequest extends BaseRequest {

    @SerializedName("first_name")           public String firstName;
    @SerializedName("last_name")            public String lastName;
                                            public String telephone;
    /**
     * Int fields default to 0 and Gson always writes them, so an unset telephone country or
     * country id is sent as 0. Null String fields are left out, because Gson skips nulls by
     * default.
     */
    @SerializedName("telephone_country")    public int    telephoneCountry;
                                            public String email;
                                            public String dob;
                                            public String gender;
    @SerializedName("address_line_1")       public String address1;
    @SerializedName("address_line_2")       public String address2;
                                            public String city;
                                            public String region;
                                            public String postcode;
    @SerializedName("country_id")           public int    countryId;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTelephoneCountry(int telephoneCountry) {
        this.telephoneCountry = telephoneCountry;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
