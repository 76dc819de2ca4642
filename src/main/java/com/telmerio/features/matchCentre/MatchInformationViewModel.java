/*
 * Backs a data-bound screen for editing one Fixture. Edits are written straight into that fixture,
 * and each change is reported through notifyPropertyChanged so bound views refresh. The
 * constructor turns the fixture date into a local date-time and builds date and time picker
 * dialogs; their callbacks update the shared year, month, day, hour and minute fields and rewrite
 * the date strings. It also starts an asynchronous fetch of locations. Spinner listeners pass
 * selected positions to the index setters, which map them back onto fixture fields. Status is held
 * only as an index and is turned into a code by getStatus and hasStatusChanged.
 */
package com.telmerio.features.matchCentre;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Locations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View model which plugs in to the databinding to allow editing of fixture information.
 */
public class MatchInformationViewModel extends BaseObservable
{
    private static final String LOG_TAG = MatchInformationViewModel.class.getSimpleName();
    /**
     * Spinner position for status: 0 means none or unrecognised, 1 is "C", 2 is "P" and 3 is "A".
     * The constructor, hasStatusChanged and getStatus all use this mapping.
     */
    private int statusIndex = 0;
    /**
     * Position in locationsList; after a successful fetch, position 0 is the "No location set"
     * placeholder.
     */
    private int locationIndex = 0;
    private int typeIndex = 0;
    /**
     * The same list object is given to locationsAdapter and is filled only by getLocations, so
     * getHasLocations stays false until a non-empty response arrives.
     */
    private final List<Locations> locationsList = new ArrayList<>();
    /**
     * Local kick-off date and time, which is the current time when the fixture has no date. Picker
     * callbacks replace single fields, and updateFixtureDate copies the result back into the
     * fixture.
     */
    private LocalDateTime fixtureDateTime = new LocalDateTime();
    /**
     * Only its hour and minute are replaced by the meet picker, and the value is stored on the
     * fixture as "HH:mm" text.
     */
    private LocalTime fixtureMeetTime = new LocalTime(DateTimeZone.forID("Europe/London"));

    private final Calendar mCalendar = Calendar.getInstance();
    protected Fixture mFixture;

    /**
     * Picker state shared by all three dialogs; mMonth keeps Calendar's zero-based month, so 1 is
     * added wherever it goes into Joda.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    private final DatePickerDialog datePickerDialog;
    private final TimePickerDialog startTimePickerDialog, meetTimePickerDialog;
    public StringArrayAdapter homeAwayAdapter;
    private final List<String> matchTypeList;

    /**
     * Type string as the fixture arrived, read before setTypeIndex can overwrite mFixture.type.
     */
    public String rawType;

    public final ObservableField<String> dateString = new ObservableField<>();
    public final ObservableField<String> startTimeString = new ObservableField<>();

    public StringArrayAdapter statusAdapter;
    public LocationAdapter locationsAdapter;
    public StringArrayAdapter typeAdapter;

    public MatchInformationViewModel(Context aContext, Fixture fixture)
    {
        this.mFixture = fixture;
        if(mFixture.date != null)
        {
            mCalendar.setTime(mFixture.date);
            mCalendar.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            // The calendar was given the London zone, so its fields give the local wall-clock time
            // of the fixture instant. Calendar months run 0-11, so July (6) becomes Joda's 7.
            fixtureDateTime = new LocalDateTime(mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH) + 1,
                            mCalendar.get(Calendar.DATE),
                            mCalendar.get(Calendar.HOUR_OF_DAY),
                            mCalendar.get(Calendar.MINUTE));
            mCalendar.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            // Fills both display strings. Without a fixture date they stay empty and mFixture.date
            // stays null until a picker is used.
            updateFixtureDate();
        }

        // Seeds the pickers from the calendar, which holds the fixture date when there is one and
        // the current time otherwise.
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DATE);
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendar.get(Calendar.MINUTE);

        // Sets the year, then the month, then the day. Joda clamps an invalid day when the year or
        // month changes (January 31 moved to April gives April 30), and the last call then sets
        // the picked day. Each setCopy returns a new value, so it must be reassigned.
        datePickerDialog = new DatePickerDialog(aContext, (view, year, month, dayOfMonth) -> {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            mCalendar.set(year, month, dayOfMonth, mHour, mMinute);
            fixtureDateTime = fixtureDateTime.year().setCopy(year);
            fixtureDateTime = fixtureDateTime.monthOfYear().setCopy(mMonth + 1);
            fixtureDateTime = fixtureDateTime.dayOfMonth().setCopy(mDay);
            updateFixtureDate();
        }, mYear, mMonth, mDay);

        // Changes only the hour and minute of the kick-off and keeps the chosen date.
        startTimePickerDialog = new TimePickerDialog(aContext, (view, hourOfDay, minute) -> {
            mHour = hourOfDay;
            mMinute = minute;
            mCalendar.set(mYear, mMonth, mDay, mHour, mMinute);
            fixtureDateTime = fixtureDateTime.hourOfDay().setCopy(mHour);
            fixtureDateTime = fixtureDateTime.minuteOfHour().setCopy(mMinute);
            updateFixtureDate();
        }, mHour, mMinute, true);

        // Leaves fixtureDateTime and the kick-off strings untouched; hour 9 and minute 5 are
        // stored as "09:05".
        meetTimePickerDialog = new TimePickerDialog(aContext, (view, hourOfDay, minute) -> {
            mCalendar.set(mYear, mMonth, mDay, hourOfDay, minute);
            fixtureMeetTime = fixtureMeetTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
            setMeetTime(DateTimeFormat.forPattern("HH:mm").print(fixtureMeetTime));
        }, mHour, mMinute, true);

        List<String> homeAwayList = Arrays.asList(aContext.getResources().getStringArray(R.array.home_away_array));
        // Only this adapter is built with useDefaultItem, which puts an empty dummy item at index
        // 0 and hides it. Positions 1 and 2 then line up with getHomeAwayIndex.
        homeAwayAdapter = new StringArrayAdapter(aContext, homeAwayList, true);
        List<String> statusList = Arrays.asList( aContext.getResources().getStringArray(R.array.match_status_array));
        matchTypeList = Arrays.asList( aContext.getResources().getStringArray(R.array.match_type_array));
        rawType = fixture.type;
        statusAdapter = new StringArrayAdapter(aContext, statusList, false);
        locationsAdapter = new LocationAdapter(aContext, locationsList);
        typeAdapter = new StringArrayAdapter(aContext, matchTypeList, false);

        // Case-insensitive, so "p" also gives 2; a null or unknown status keeps index 0.
        if("A".equalsIgnoreCase(mFixture.status)) statusIndex = 3;
        else if("P".equalsIgnoreCase(mFixture.status)) statusIndex = 2;
        else if("C".equalsIgnoreCase(mFixture.status)) statusIndex = 1;

        // Case-insensitive lookup of the fixture type in the type array; a null or unmatched type
        // keeps index 0.
        for (int i = 0; i < matchTypeList.size(); i++)
        {
            if((mFixture.type != null) && mFixture.type.equalsIgnoreCase(matchTypeList.get(i)))
            {
                typeIndex = i;
                break;
            }
        }

        ClubAPI clubAPI = CommsEngine.getInstance(aContext).getClubAPI();
        Club currentClub = clubAPI.getCurrentClub();
        // With no current club, the fetch is made with -1 as the club id.
        getLocations(currentClub == null ? -1 : currentClub.clubId);
    }

    @Bindable
    public String getHomeName()
    {
        return mFixture.homeName;
    }

    public void setHomeName(String homeName)
    {
        mFixture.homeName = homeName;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getAwayName()
    {
        return mFixture.awayName;
    }

    public void setAwayName(String awayName)
    {
        mFixture.awayName = awayName;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getMeetTime()
    {
        return mFixture.meetTime;
    }

    @Bindable
    public boolean getHasLocations()
    {
        return !locationsList.isEmpty();
    }

    public void setMeetTime(String meetTime)
    {
        mFixture.meetTime = meetTime;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getInstructions()
    {
        return mFixture.instructions;
    }

    public void setInstructions(String instruction)
    {
        mFixture.instructions = instruction;
        notifyPropertyChanged(46);
    }

    /**
     * 0 when unset, 1 only for exactly "h", and 2 for any other value, including "a" or "H".
     */
    @Bindable
    public int getHomeAwayIndex()
    {
        if(mFixture.homeAway == null) return 0;
        return "h".equals(mFixture.homeAway) ? 1 : 2;
    }

    /**
     * Any index other than 1 stores "a". It also raises the ids used by setHomeName and
     * setAwayName, so the name fields refresh when home and away swap.
     */
    public void setHomeAwayIndex(int homeAwayIndex)
    {
        mFixture.setHomeAway(homeAwayIndex == 1 ? "h" : "a");
        notifyPropertyChanged(43);
        notifyPropertyChanged(44);
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getStatusIndex()
    {
        return statusIndex;
    }

    /**
     * Changes only the index and leaves mFixture.status as it was; callers read getStatus and
     * hasStatusChanged instead.
     */
    public void setStatusIndex(int statusIndex)
    {
        this.statusIndex = statusIndex;
        notifyPropertyChanged(109);
    }

    @Bindable
    public int getLocationIndex()
    {
        return locationIndex;
    }

    /**
     * The index must lie within locationsList. Choosing the placeholder at 0 stores location id 0.
     */
    public void setLocationsIndex(int locationIndex)
    {
        this.locationIndex = locationIndex;
        mFixture.locationId = locationsList.get(locationIndex).id;
        notifyPropertyChanged(63);
    }

    @Bindable
    public int getTypeIndex()
    {
        return typeIndex;
    }

    /**
     * Replaces fixture.type with the text at that spinner position, so the stored type always
     * matches an entry of the type array.
     */
    public void setTypeIndex(int typeIndex)
    {
        this.typeIndex = typeIndex;
        mFixture.type = typeAdapter.getStringForPosition(typeIndex);
        notifyPropertyChanged(116);
    }

    public AdapterView.OnItemSelectedListener getHomeAwaySelected()
    {
        return new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Position 0 is the hidden blank item, so it is ignored and the fixture keeps its
                // home/away value.
                if(position != 0)
                {
                    setHomeAwayIndex(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        };
    }

    public AdapterView.OnItemSelectedListener getStatusSelected()
    {
        return new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Every position is forwarded, so choosing the first entry maps to an empty status
                // code in getStatus.
                setStatusIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        };
    }

    public AdapterView.OnItemSelectedListener getLocationSelected()
    {
        return new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                setLocationsIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        };
    }

    public AdapterView.OnItemSelectedListener getTypeSelected()
    {
        return new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                setTypeIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        };
    }

    /**
     * Click handlers for the layout; each shows a dialog that was built once in the constructor.
     */
    public void onChooseDate(View view)
    {
        datePickerDialog.show();
    }

    public void onChooseStartTime(View view)
    {
        startTimePickerDialog.show();
    }

    public void onChooseMeetTime(View view)
    {
        meetTimePickerDialog.show();
    }

    public Fixture getFixture()
    {
        return mFixture;
    }

    /**
     * Dropdown adapter over plain strings; a position reads the string at that index of values.
     */
    public class StringArrayAdapter extends SimpleDropDownAdapter<String>
    {
        public StringArrayAdapter(Context aContext, List<String> values, boolean useDefaultItem)
        {
            super(aContext, values);
            if(useDefaultItem)
            {
                setHiddenItemIndex(0);
                setDummyDefaultItem(0, "");
            }
        }

        @Override
        public String getStringForPosition(int position)
        {
            return values.get(position);
        }
    }

    /**
     * Shows each location by its name, and positions match locationsList indexes.
     */
    public class LocationAdapter extends SimpleDropDownAdapter<Locations>
    {
        public LocationAdapter(Context aContext, List<Locations> values)
        {
            super(aContext, values);
        }

        @Override
        public String getStringForPosition(int position)
        {
            return values.get(position).name;
        }
    }

    public boolean statusEditable()
    {
        // Unlike the checks below, status editing is not tied to any fixture flag.
        return true;
    }

    public boolean homeAwaySpinnerEditable()
    {
        // Each check is false without a fixture. Home/away, date and type share
        // keyFixtureDataCanBeUpdated, and both name fields share teamNamesCanBeUpdated.
        return (mFixture != null) && getFixture().keyFixtureDataCanBeUpdated;
    }

    public boolean homeNameEditable()
    {
        return (mFixture != null) && getFixture().teamNamesCanBeUpdated;
    }

    public boolean awayNameEditable()
    {
        return (mFixture != null) && getFixture().teamNamesCanBeUpdated;
    }

    public boolean dateEditable()
    {
        return (mFixture != null) && getFixture().keyFixtureDataCanBeUpdated;
    }

    public boolean kickOffTimeEditable()
    {
        return (mFixture != null) && getFixture().kickoffCanBeUpdated;
    }

    public boolean typeEditable()
    {
        return (mFixture != null) && getFixture().keyFixtureDataCanBeUpdated;
    }

    public boolean teamInstructionsEditable()
    {
        return (mFixture != null) && getFixture().teamSpecificDataCanBeUpdated;
    }

    /**
     * Recomputes the index from the fixture's stored status (for example "a" gives 3) and reports
     * a change when the spinner index differs. setStatusIndex never writes the status back, so
     * this compares against the loaded value.
     */
    boolean hasStatusChanged()
    {
        int currentStatus = 0;
        if( "A".equalsIgnoreCase(mFixture.status)) currentStatus = 3;
        else if( "P".equalsIgnoreCase(mFixture.status)) currentStatus = 2;
        else if( "C".equalsIgnoreCase(mFixture.status)) currentStatus = 1;
        return !(currentStatus == statusIndex);
    }

    /**
     * Reverses the constructor mapping, and 0 gives an empty string. Any index outside 0-3 gives
     * "D" when the fixture has an outcome and null otherwise.
     */
    public String getStatus()
    {
        String status;
        switch (statusIndex)
        {
            case 1: status = "C"; break;
            case 2: status = "P"; break;
            case 3: status = "A"; break;
            case 0: status = ""; break;
            default:
            {
                if (mFixture.outcome == null)
                {
                    status = null;
                }
                else
                {
                    status = "D";
                }
            }
        }
        return status;
    }

    public String getType()
    {
        // Reads the text at the current spinner position rather than mFixture.type.
        return typeAdapter.getStringForPosition(typeIndex);
    }

    /**
     * Formats the date as short weekday, month and day, and the time as 24-hour "HH:mm". toDate
     * turns the local value into a Date using the device's default zone.
     */
    private void updateFixtureDate()
    {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE, MMM d"); // Mon, Nov 27
        dateString.set(fmt.print(fixtureDateTime));
        DateTimeFormatter startFormat = DateTimeFormat.forPattern("HH:mm");
        startTimeString.set(startFormat.print(fixtureDateTime));
        mFixture.date = fixtureDateTime.toDate();
    }

    /**
     * Runs asynchronously, so the list, index and adapter change only when the response arrives.
     */
    private void getLocations(int clubId)
    {
        TeamManagerApplication.getRetroMan().getService().getAllLocations(clubId).enqueue(new Callback<List<Locations>>()
        {
            @Override
            public void onResponse(Call<List<Locations>> call, Response<List<Locations>> response)
            {
                // A missing or empty body leaves any earlier list and selection unchanged.
                if (response.body() == null || response.body().size() <= 0) return;
                locationsList.clear();
                // This placeholder with id 0 always sits at position 0, so fetched locations start
                // at 1.
                Locations defaultLocation = new Locations();
                defaultLocation.id = 0;
                defaultLocation.name = "No location set";
                locationsList.add(defaultLocation);
                locationsList.addAll(response.body());
                locationsAdapter.notifyDataSetChanged();
                // Selects the fixture's saved location by id. With no saved location or no match,
                // locationIndex and fixture.locationId are left as they were.
                for (int i = 0; i < locationsList.size(); i++)
                {
                    if ( mFixture.location != null &&  mFixture.location.id == locationsList.get(i).id)
                    {
                        setLocationsIndex(i);
                        break;
                    }
                }
                // Raises one more property change after the list is filled, so views that depend
                // on it refresh.
                notifyPropertyChanged(39);
            }
            @Override
            public void onFailure(Call<List<Locations>> call, Throwable t) { Log.d("", ""); }
        });
    }

    public void notifyStatusChange(Callback<Object> aCallback)
    {
        // Sends the notify request for this fixture's team and id; the caller's callback receives
        // the outcome.
        TeamManagerApplication.getRetroMan().getService().notify(mFixture.teamID, mFixture.id).enqueue(aCallback);
    }
}
