package com.telmerio.features.matchCentre.teamSelection;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telmerio.network.response.models.Fixture;
import com.telmerio.utils.Optional;

/**
 * An adapter to handle the team to be managed
 * When a fixture is loaded this class will be updated to know which is the home/away team and those names will show
 * up in the tabs
 */
public class SelectionTabsPagerAdapter extends FragmentPagerAdapter {
    private static final String LOG_TAG = "PlayerSelectionPager";

    boolean mTeamAtHome;
    private String mHomeTeamName;
    String mAwayTeamName;

    private Optional<Fixture> mFixture = Optional.empty();

    private TeamSelectionFragment[] mFragments = new TeamSelectionFragment[2];

    public SelectionTabsPagerAdapter(FragmentManager fm, boolean awayTeam) {
        super(fm);
        mTeamAtHome = !awayTeam;
    }

    public void updateWithFixture(Fixture fixture) {
        if (fixture == null) {
            return;
        }

        // mTeamAtHome is true only when homeAway is exactly "h". Any other value, including "H",
        // counts as away.
        mTeamAtHome = fixture.homeAway.equals("h") ? true : false;
        // When the managed team is away the names are swapped, so mHomeTeamName always holds the
        // managed team's name and that name is shown on tab 0.
        if (!mTeamAtHome) {
            // Swap around
            mHomeTeamName = fixture.awayName;
            mAwayTeamName = fixture.homeName;
        } else {
            mHomeTeamName = fixture.homeName;
            mAwayTeamName = fixture.awayName;
        }

        mHomeTeamName = mHomeTeamName.toUpperCase();
        mAwayTeamName = mAwayTeamName.toUpperCase();

        // Kept so that instantiateItem can pass the fixture to fragments created after this call.
        mFixture = Optional.of(fixture);
        // Update the visible fragments
        for (TeamSelectionFragment fragment : mFragments) {
            if (fragment != null) {
                fragment.setFixture(fixture);

            }
        }

        // Makes the pager re-read the page titles, which are empty until this method has run.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 returns the away title. getCount always returns 2.
        if (position == 0) {
            return mHomeTeamName != null ? mHomeTeamName : "";
        } else {
            // Currently assuming only 2 pages
            return mAwayTeamName != null ? mAwayTeamName : "";
        }
    }

    /**
     * Creates the fragment for a page before the fixture/team has been loaded.
     * The fixture is set on the fragment later, in instantiateItem and updateWithFixture.
     */
    @Override
    public Fragment getItem(int position) {
        // In both branches page 1 gets newInstance(true) and page 0 gets newInstance(false).
        if (mTeamAtHome == true) {
            if (position == 1) {
                return TeamSelectionFragment.newInstance(true);
            } else {
                return TeamSelectionFragment.newInstance(false);
            }
        } else {
            if (position == 1) {
                return TeamSelectionFragment.newInstance(true);
            } else {
                return TeamSelectionFragment.newInstance(false);
            }
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // instantiate already retrieves a fragment from the fragment state manager or creates it with getItem
        Object fragment = super.instantiateItem(container, position);

        // Replaced every time a page is instantiated, so updateWithFixture reaches the current
        // fragment instances. The position must be 0 or 1 to fit the two-slot array.
        mFragments[position] = (TeamSelectionFragment) fragment;
        if (mFragments[position] != null) {
            // This does not matter the first time this is called as there's no data (fixture), but if it
            // is subsequently recalled (orientation change) we will need to set the fixture
            mFixture.ifPresent(fixture -> {
                mFragments[position].setFixture(fixture);
            });
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Intentionally does not restore state, to prevent the fragments being recreated.  The fixture is
        // instead set again on the fragments in instantiateItem
    }
}
