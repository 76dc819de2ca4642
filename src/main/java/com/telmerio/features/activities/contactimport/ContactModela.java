/*
 * Holds one device contact as it moves through selection, the duplicate check and import, and
 * builds the create-member request for it. The request takes the names and email as stored. The
 * phone is parsed with libphonenumber, using the SIM's country and then the device locale's
 * country as the default region, and only its national number is sent. A failed parse leaves the
 * telephone unset instead of failing the request.
 */
package com.telmerio.features.activities.contactimport;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.response.models.DuplicateMember;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class ContactModela implements Serializable {

    private String firstName;
    private String secondName;
    /**
     * Supplied from outside and used for the alphabetical headings in the contact list; nothing
     * here derives it from secondName.
     */
    private String secondNameFirstLetter;
    /**
     * Set when the contact is ticked in the contact list.
     */
    private boolean importDetails = false;
    private String phone;
    private String email;
    /**
     * Set only after the member has been created and added to the team.
     */
    private boolean importCompleted = false;
    /**
     * Null means no possible duplicates were stored, and the import phase creates only contacts
     * where this is null.
     */
    private List<DuplicateMember> possibleDuplicateList;
    /**
     * Defaults to importing as new; the duplicates screen sets it false when the existing-member
     * toggle is chosen.
     */
    private boolean importAsNew = true;
    private Bitmap userAvatar;
    private static final String LOG_TAG = "ContactModela";

    public Bitmap getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(Bitmap userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isImportCompleted() {
        return importCompleted;
    }

    public void setImportCompleted(boolean importCompleted) {
        this.importCompleted = importCompleted;
    }

    public boolean isImportAsNew() {
        return importAsNew;
    }

    public void setImportAsNew(boolean importAsNew) {
        this.importAsNew = importAsNew;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isImportDetails() {
        return importDetails;
    }

    public void setImportDetails(boolean importDetails) {
        this.importDetails = importDetails;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getSecondNameFirstLetter() {
        return secondNameFirstLetter;
    }

    public void setSecondNameFirstLetter(String secondNameFirstLetter) {
        this.secondNameFirstLetter = secondNameFirstLetter;
    }

    public List<DuplicateMember> getPossibleDuplicateList() {
        return possibleDuplicateList;
    }

    public void setPossibleDuplicateList(List<DuplicateMember> possibleDuplicateList) {
        this.possibleDuplicateList = possibleDuplicateList;
    }

    public MemberDetailsRequest createNewMemberBodyRequest(Context context)
    {
        MemberDetailsRequest request = new MemberDetailsRequest();
        Phonenumber.PhoneNumber phoneNumberPoints = getPhoneNumberPoints(getPhone(), context);
        if (phoneNumberPoints !=null) {
            // Only the national number is sent, without the country code, so the country fields
            // below carry the region instead.
            request.setTelephone(String.valueOf(phoneNumberPoints.getNationalNumber()));
        }
        // Both country fields are fixed to 213 whatever region the phone number parsed to.
        request.setTelephoneCountry(213);
        request.setCountryId(213);
        request.setFirstName(getFirstName());
        request.setLastName(getSecondName());
        request.setEmail(getEmail());
        return request;
    }

    /**
     * Returns null when both parse attempts fail; only NumberParseException is caught, so any
     * other exception reaches the caller.
     */
    public Phonenumber.PhoneNumber getPhoneNumberPoints(String phone, Context context) {
        String isoCode;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber numberProto = null;
        try
        {
            TelephonyManager teleMgr     = (TelephonyManager)context.getSystemService (Context.TELEPHONY_SERVICE);
            // The SIM country code is upper-cased for use as libphonenumber's default region,
            // which only matters for numbers without a leading plus sign.
            isoCode = teleMgr.getSimCountryIso().toUpperCase();
            numberProto = phoneUtil.parse(String.valueOf(phone), isoCode);

        } catch (NumberParseException ignored)
        {
            //Fall back to the device locale's country
            try {
                isoCode = Locale.getDefault().getCountry();
                numberProto = phoneUtil.parse(phone, isoCode);


            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        return numberProto;


    }

}
