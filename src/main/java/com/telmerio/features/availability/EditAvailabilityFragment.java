/*
 * Lets a member set their availability for one date. newInstance packs the member id, date string
 * and current status into arguments, and onCreate copies them into fields. onCreateView binds the
 * current status and a ViewModel; tapping a status shows a busy indicator and starts loader id 0
 * with that status in a Bundle. onCreateLoader joins the status with the stored member id and date
 * to build the update request. When it finishes, the loader is destroyed and the indicator
 * dismissed; success posts a return to the previous screen, and failure shows a toast and stays
 * here.
 */
package com.telmerio.features.availability;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

public class EditAvailabilityFragment extends BaseFragment
{
    public static final String APPTENTIVE_EVENT_CHANGE_AVAILABILITY_ON_DATE = "change_availability_on_date";

    public class ViewModel
    {
        public ViewModel() {
        }

        public void onSetAvailability(int status)
        {
            // One indicator is made once and reused on each tap. It is dismissed in
            // onLoadFinished.
            if (mBusyIndicator == null) {
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            }
            mBusyIndicator.show();

            Bundle bundle = new Bundle();
            bundle.putInt(ARG_AVAILABILITY, status);
            // initLoader reuses an existing loader with id 0 and ignores the new bundle, which is
            // why onLoadFinished destroys loader 0 so that the next tap builds a fresh loader with
            // the new status.
            mUpdateAvailabilityLoader = getLoaderManager().initLoader(0, bundle, mUpdateAvailabilityLoaderCallbacks);
            mUpdateAvailabilityLoader.forceLoad();
        }
    }
    public EditAvailabilityFragment() {
    }

    public static EditAvailabilityFragment newInstance(int memberId, String dateString, int availability) {
        EditAvailabilityFragment fragment = new EditAvailabilityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putString(ARG_DATE, dateString);
        args.putInt(ARG_AVAILABILITY, availability);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: 0 for both numbers and null for the
        // date.
        if (args != null) {
            mMemberId = args.getInt(ARG_MEMBER_ID);
            mDateString = args.getString(ARG_DATE);
            mCurrentAvailability = args.getInt(ARG_AVAILABILITY);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.title_availability;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Bind the layout
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_availability, container, false);

        View root = dataBinding.getRoot();

        // The layout gets the availability passed at creation; it is not updated after a change
        // made here.
        dataBinding.setVariable(5, mCurrentAvailability);

        dataBinding.setVariable(121, new ViewModel());

        // The screen view is tracked only under MainActivity.
        if (getActivity() instanceof MainActivity)
        {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_availability_date);
        }
        return root;
    }

    @Override
    public BaseFragment getParent()
    {
        return this;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    private int mCurrentAvailability;

    /**
     * Static, and its member, date and status are fixed at construction, so each status change
     * needs a new loader.
     */
    private static class UpdateAvailabilityLoader extends CommsLoader<Boolean>
    {
        private final int mMemberId;
        private final String mDateString;
        private final int mAvailability;

        public UpdateAvailabilityLoader(Context context, int memberId, String dateString, int availability) {
            super(context);
            mMemberId = memberId;
            mDateString = dateString;
            mAvailability = availability;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callback) {
            CommsEngine.getInstance(getContext()).getMembersAPI().setAvailability(mMemberId, mDateString, mAvailability, callback);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    private final LoaderManager.LoaderCallbacks<Boolean> mUpdateAvailabilityLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<Boolean>() {
                @Override
                public Loader<Boolean> onCreateLoader(int id, Bundle args) {

                    // The status comes from the bundle given to initLoader, while the member and
                    // date come from the fragment's arguments.
                    int availability = args.getInt(ARG_AVAILABILITY);
                    return new EditAvailabilityFragment.UpdateAvailabilityLoader(getContext(), mMemberId, mDateString, availability);
                }

                @Override
                public void onLoadFinished(Loader<Boolean> loader, Boolean data) {
                    // Destroying loader 0 before anything else lets the next onSetAvailability
                    // create a fresh loader instead of reusing this finished one.
                    getLoaderManager().destroyLoader(0);
                    // The indicator exists here because onSetAvailability creates it before
                    // starting any load.
                    mBusyIndicator.dismiss();

                    CommsLoader commLoader = (CommsLoader) loader;
                    if (commLoader.hasErrorCode())
                    {
                        ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to update availability: " + commLoader.lastErrorString());
                    }
                    else
                    {
                        // The Handler is built on the thread running onLoadFinished, and posting
                        // defers goToPreviousFragment until this callback has returned, so
                        // navigation does not run inside the loader callback.
                        Handler handler = new Handler();
                        handler.post(() ->
                        {
                            goToPreviousFragment();
                        });
                    }
                }

                @Override
                public void onLoaderReset(Loader<Boolean> loader) {
                }
            };

    private LoadingIndicator mBusyIndicator;
    private Loader<Boolean> mUpdateAvailabilityLoader;

    private int mMemberId;
    private String mDateString;

    /**
     * These keys name the fragment arguments; ARG_AVAILABILITY also keys the status in the loader
     * bundle.
     */
    private static final String ARG_MEMBER_ID = "member-id";
    private static final String ARG_DATE = "date";
    private static final String ARG_AVAILABILITY = "availability";
}
