/*
 * Backs a member details form through data binding: it wraps a MemberDetails record, and its
 * bindable getters and setters read and write that record directly. Getters return a placeholder
 * string for any value the record marks as protected. The constructor loads the country list (from
 * the API's cache or by an asynchronous request), fills in defaults, prepares a date picker and
 * maps the stored gender and country ids to spinner positions. Two inner adapters feed the country
 * and dialing-code spinners and are rebuilt on each load, and spinner listeners route selected
 * positions back into the index setters.
 */
package com.telmerio.features.members.memberinfo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.Country;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FullMemberViewModel extends BaseObservable {



    private static final String LOG_TAG = "FullMemberViewModel";

    public MemberDetails mMemberInfo;

    private final Context context;

    private int mGenderIndex;

    private int mCountryIndex;

    private int mTelephoneCountryIndex;

    private String mPlayerAvatar;

    private String mCoachAvatar;

    public final ObservableField<String> internationalCode = new ObservableField<>();

    public final ObservableField<String> dateOfBirthString = new ObservableField<>();

    private final DatePickerDialog datePickerDialog;

    public Date dateOfBirth;

    public int memberId;


    public CountryArrayAdapter countryAdapter;

    public TelephoneCountryArrayAdapter telephoneCountryAdapter;

    private List<Country> countryList;

    public TelephoneCodesListListener telephoneCodesListListener;

    String protectedString;

    public FullMemberViewModel(final Context context,
                               MemberDetails mMemberInfo) {
        this.context = context;

        CommsEngine.getInstance(context).getClubAPI();

        getCountries();

        this.mMemberInfo = mMemberInfo;

        // With no record given, a blank one is created and its country defaults to the first
        // loaded country. If the list has not loaded yet it defaults to 0, which initCountriesList
        // later treats as unset.
        if (this.mMemberInfo == null) {
            this.mMemberInfo = new MemberDetails();
            this.mMemberInfo.countryId = countryList != null && !countryList.isEmpty() ?
                                            countryList.get(0).id : 0;
        }

        protectedString = context.getString(R.string.protected_string);

        if (countryList != null) initCountriesList();

        final DateFormat dateFormatter = new SimpleDateFormat("d MMM yyyy");

        // A missing date of birth is stored as the "0000-00-00" sentinel. The next branch opens
        // the picker on 1 January 1991 for it, since Calendar months start at 0.
        if (this.mMemberInfo.dob == null) this.mMemberInfo.dob = "0000-00-00";

        int year,month,day;

        if(this.mMemberInfo.dob.equals("0000-00-00")){
            year = 1991;
            month = 0;
            day = 1;
        } else {
            // The calendar starts at the current date and keeps it if dob is empty or fails to
            // parse. In that case dateOfBirth stays null, so the label below is left unset.
            final Calendar calendarSelected = Calendar.getInstance();
            if (!TextUtils.isEmpty(this.mMemberInfo.dob)) {
                try {
                    // The assignment inside the call also stores the parsed Date in dateOfBirth,
                    // which the display label below relies on.
                    calendarSelected.setTime(dateOfBirth = Config.REQUEST_SIMPLE_DATE_FORMAT.parse(this.mMemberInfo.dob));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            year = calendarSelected.get(Calendar.YEAR);
            month = calendarSelected.get(Calendar.MONTH);
            day = calendarSelected.get(Calendar.DATE);
        }



        // On a pick, the chosen date is kept as a Date, shown in "d MMM yyyy" form (for example "5
        // Mar 2004" in an English locale) and written back to the record in the request format.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int
                    monthOfYear, int dayOfMonth) {
                final Calendar instance = Calendar.getInstance();
                instance.set(year, monthOfYear, dayOfMonth);
                dateOfBirth = instance.getTime();
                dateOfBirthString.set(dateFormatter.format(dateOfBirth));

                FullMemberViewModel.this.mMemberInfo.dob = Config.REQUEST_SIMPLE_DATE_FORMAT.format(dateOfBirth);
            }
        }, year, month, day);

        // A protected date shows the placeholder even when a real date was parsed.
        if (this.mMemberInfo.dobProtected) {
            dateOfBirthString.set(protectedString);
        } else if (dateOfBirth != null) {
            dateOfBirthString.set(dateFormatter.format(dateOfBirth));
        }

        if (this.mMemberInfo.addressProtected && countryAdapter != null) {
            countryAdapter.mProtectedString = protectedString;
        }

        // The comparison ignores case: "M" maps to position 1 and "F" to position 2. Any other
        // value skips the setter, so the stored gender is left as it is rather than cleared.
        if ("m".equalsIgnoreCase(this.mMemberInfo.gender)) {
            setGenderIndex(1);
        } else if ("f".equalsIgnoreCase(this.mMemberInfo.gender)) {
            setGenderIndex(2);
        }
    }


    @Bindable
    public String getFirstName() {
        return mMemberInfo.firstName;
    }

    public void setFirstName(String firstName) {
        this.mMemberInfo.firstName = firstName;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getLastName() {
        return mMemberInfo.lastName;
    }

    public void setLastName(String lastName) {
        this.mMemberInfo.lastName = lastName;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getTelephone() {
        // The setter below still writes the real field. Only reading is masked by the placeholder,
        // and the same holds for the email and address getters.
        return mMemberInfo.telephoneProtected ? protectedString : mMemberInfo.telephone;
    }

    public void setTelephone(String telephoneNumber) {
        this.mMemberInfo.telephone = telephoneNumber;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getEmailAddress() {
        return mMemberInfo.emailProtected ? protectedString : mMemberInfo.email;
    }

    public void setEmailAddress(String emailAddress) {
        this.mMemberInfo.email = emailAddress;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getAddressLine1() {
        return mMemberInfo.addressProtected ? protectedString : mMemberInfo.address1;
    }

    public void setAddressLine1(String addressLine1) {
        this.mMemberInfo.address1 = addressLine1;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getAddressLine2() {
        return mMemberInfo.addressProtected ? protectedString : mMemberInfo.address2;
    }

    public void setAddressLine2(String addressLine2) {
        this.mMemberInfo.address2 = addressLine2;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getCity() {
        return mMemberInfo.addressProtected ? protectedString : mMemberInfo.city;
    }

    public void setCity(String cityTown) {
        this.mMemberInfo.city = cityTown;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getRegion() {
        return mMemberInfo.addressProtected ? protectedString : mMemberInfo.region;
    }

    public void setRegion(String region) {
        this.mMemberInfo.region = region;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getPostcode() {
        return mMemberInfo.addressProtected ? protectedString : mMemberInfo.postcode;
    }

    public void setPostcode(String postCode) {
        this.mMemberInfo.postcode = postCode;
        notifyPropertyChanged(83);
    }

    @Bindable
    public int getGenderIndex() {
        return mGenderIndex;
    }

    /**
     * Position 0 clears the gender and positions 1 and 2 store "m" and "f". Any other position
     * records the index but leaves the gender untouched.
     */
    public void setGenderIndex(int mGenderIndex) {
        this.mGenderIndex = mGenderIndex;

        switch (mGenderIndex) {
            case 0:
                mMemberInfo.gender = null;
                break;
            case 1:
                mMemberInfo.gender = "m";
                break;
            case 2:
                mMemberInfo.gender = "f";
                break;
            default:
                break;
        }

        notifyPropertyChanged(34);
    }

    /**
     * A new listener is built on each call. It forwards the spinner position unchanged, so spinner
     * entries must follow the 0/1/2 order used by setGenderIndex.
     */
    public AdapterView.OnItemSelectedListener getGenderSelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setGenderIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    @Bindable
    public int getCountryIndex() {
        return mCountryIndex;
    }

    /**
     * The index is kept even before countries load, but the id is written and the change announced
     * only once countryList exists.
     */
    public void setCountryIndex(int mCountryIndex) {
        this.mCountryIndex = mCountryIndex;

        if (countryList != null) {
            mMemberInfo.countryId = countryList.get(mCountryIndex).id;

            notifyPropertyChanged(20);
        }
    }

    public AdapterView.OnItemSelectedListener getCountrySelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setCountryIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }



    /**
     * The dialog opens on the date chosen in the constructor, or on the last pick made in it.
     */
    public void onChooseDateOfBirth(View view) {
        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }

    @Bindable
    public int getTelephoneCountryIndex() {
        return mTelephoneCountryIndex;
    }

    /**
     * Unlike setCountryIndex, nothing is stored here until countryList exists.
     */
    public void setTelephoneCountryIndex(int telephoneCountryCodeIndex) {
        if (countryList != null) {
            this.mTelephoneCountryIndex = telephoneCountryCodeIndex;

            mMemberInfo.telephoneCountry = countryList.get(telephoneCountryCodeIndex).id;

            notifyPropertyChanged(114);
        }
    }

    public AdapterView.OnItemSelectedListener getTelephoneCountrySelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setTelephoneCountryIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    @Bindable
    public String getPlayeravatar() {
        return mPlayerAvatar;
    }

    public void setPlayeravatar(String avatarUri) {
        this.mPlayerAvatar = avatarUri;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getCoachavatar() {
        return mCoachAvatar;
    }

    public void setCoachavatar(String avatarUri) {
        this.mCoachAvatar = avatarUri;
        notifyPropertyChanged(14);
    }

    /**
     * Reruns the same cache-or-request path as construction, so the adapters are rebuilt.
     */
    public void refreshCountriesList() {
        getCountries();
    }

    /**
     * A cached, non-empty list on the API is used directly. Otherwise the countries are requested
     * and the adapters are built when the response arrives.
     */
    private void getCountries() {
        ClubAPI api = CommsEngine.getInstance(context).getClubAPI();
        if (api.getCountryList() == null
                || api.getCountryList().size() == 0) {

            CommsCallBack<List<Country>> countriesLoader = new CommsCallBack<List<Country>>() {

                @Override
                public void requestMade() {

                }

                @Override
                public void requestComplete(List<Country> response) {
                    // The first response becomes the list itself. Later responses replace its
                    // contents in place, so the list object held here stays the same.
                    if (countryList == null) countryList = response;
                    else {
                        countryList.clear();
                        countryList.addAll(response);
                    }
                    initCountriesList();
                }

                @Override
                public void requestError(final int ourResponseErrorCode,
                                         final int responseCode,
                                         final String responseBody,
                                         final Map<String, List<String>> responseHeaders) {
                    // On failure a toast is shown and the current list and adapters are kept.
                    ToastUtils.INSTANCE.showLongToast(context, "Could not load list of countries");
                }

                @Override
                public void requestCancelled(final List<Country> countryList) {

                }
            };

            api.getCountries(countriesLoader);
        } else {
            countryList = api.getCountryList();
            initCountriesList();
        }
    }

    /**
     * Rebuilds countryAdapter on every load, and sets the placeholder again for a protected address.
     */
    private void initCountriesList() {

        countryAdapter = new CountryArrayAdapter(context, countryList);

        if (mMemberInfo != null && mMemberInfo.addressProtected) {
            countryAdapter.mProtectedString = protectedString;
        }

        if (mMemberInfo != null) {
            // A country id of 0 counts as unset and falls back to the first country's id.
            if (mMemberInfo.countryId == 0) {
                mMemberInfo.countryId = countryList != null && !countryList.isEmpty() ?
                        countryList.get(0).id : 0;
            }

            // Finds the position whose id matches the record's country. With no match the previous
            // index is kept and the record is left unchanged.
            for (int i = 0, l = countryList != null ? countryList.size() : 0; i < l; i++) {
                if (mMemberInfo.countryId == countryList.get(i).id) {
                    setCountryIndex(i);
                    break;
                }
            }

            // The dialing-code spinner is matched by the record's telephoneCountry id the same
            // way, but with no fallback when nothing matches.
            for (int i = 0, l = countryList != null ? countryList.size() : 0; i < l; i++) {
                if (mMemberInfo.telephoneCountry == countryList.get(i).id) {
                    setTelephoneCountryIndex(i);
                    break;
                }
            }
        }

        initTelephoneCountryCodes();
    }

    private void initTelephoneCountryCodes() {
        // Both branches build a fresh adapter. Only a rebuild notifies the listener, so a view
        // already holding the old adapter can pick up the new one.
        if (telephoneCountryAdapter == null) {
            telephoneCountryAdapter = new TelephoneCountryArrayAdapter(context, countryList);
        } else {
            telephoneCountryAdapter = new TelephoneCountryArrayAdapter(context, countryList);

            if (telephoneCodesListListener != null) telephoneCodesListListener.onListChanged();
        }

        // A protected telephone makes the adapter report a single, blank entry.
        if (mMemberInfo != null && mMemberInfo.telephoneProtected) {
            telephoneCountryAdapter.mProtectedString = protectedString;
        }
    }

    public void setTelephoneCodesListListener(final TelephoneCodesListListener telephoneCodesListListener) {
        this.telephoneCodesListListener = telephoneCodesListListener;
    }

    public interface TelephoneCodesListListener {
        void onListChanged();
    }

    /**
     * Dialing-code spinner adapter whose labels are each country's dialingCode. When
     * mProtectedString is set it reports one entry with an empty label.
     */
    public class TelephoneCountryArrayAdapter extends SimpleDropDownAdapter<Country> {
        public String mProtectedString = null;

        public TelephoneCountryArrayAdapter(Context context, List<Country> itemList) {
            super(context, itemList);
            setHiddenItemIndex(0);
            setDummyDefaultItem(0, "");
        }

        @Override
        public int getCount() {
            return mProtectedString == null ? super.getCount() : 1;
        }

        @Override
        public String getStringForPosition(int position) {
            return mProtectedString == null ? values.get(position).dialingCode : "";
        }
    }

    /**
     * Country-name spinner adapter. When mProtectedString is set it reports one entry whose label
     * is the placeholder text, drawn in the secondary text colour.
     */
    public class CountryArrayAdapter extends SimpleDropDownAdapter<Country> {
        public String mProtectedString = null;

        public CountryArrayAdapter(Context context, List<Country> itemList) {
            super(context, itemList);
        }

        @Override
        public int getCount() {
            return mProtectedString == null ? super.getCount() : 1;
        }

        @Override
        public String getStringForPosition(int position) {
            return mProtectedString == null ? values.get(position).name
                                            : mProtectedString;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the supplied view when there is one and inflates the simple spinner layout
            // otherwise.
            TextView view = (TextView) convertView;
            if (view == null) {
                view = (TextView) inflater.inflate(R.layout.simple_spinner_item,
                        parent, false);
            }
            if (mProtectedString != null) {
                view.setTextColor(view.getResources().getColor(R.color.telmerio_secondary_text_color));
            }
            view.setText(getStringForPosition(position));
            return view;
        }
    }
}
