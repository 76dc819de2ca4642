/*
 * Base for a member's profile screen that loads a profile of type T, lets the user edit it and
 * saves it with a second loader. onCreate starts the PROFILE_LOADER fetch. onStart and
 * rolesUpdated repeat it until mHasProfile becomes true. A successful result goes to the
 * subclass's getViewModel together with the shared mSelectedTeamIds and is bound to the layout.
 * Tapping the OK item shows a busy indicator and runs the subclass's update loader; on success the
 * fragment pops itself off the back stack. Both loaders are cast to CommsLoader for error checks.
 */
package com.telmerio.features.members.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * T is whatever the subclass's profile loader yields. Subclasses also supply the update loader and
 * turn T into a view model.
 */
public abstract class ProfileFragment<T> extends RoleFragment implements LoaderManager.LoaderCallbacks<T> {
    public static final String APPTENTIVE_EVENT_PROFILE_UPDATED = "profile_updated";
    /**
     * The two ids must differ so the profile loader and the update loader can live side by side in
     * the same LoaderManager.
     */
    protected static final int PROFILE_LOADER = 0;
    protected static final int PROFILE_UPDATER = 1;

    protected BaseProfileViewModel mViewModel;
    /**
     * Set only after a load with no error code. While it is true, onStart and rolesUpdated stop
     * refetching, so a reload never replaces a model the user is editing.
     */
    protected boolean mHasProfile = false;

    private Loader<T> mProfileLoader;
    private Loader<BaseResponse> mProfileUpdateLoader;
    private LoadingIndicator mBusyIndicator;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tell Android this fragment has an options menu
        setHasOptionsMenu(true);

        // Start fetching the profile
        mProfileLoader = getLoaderManager().initLoader(PROFILE_LOADER, null, this);
    }

    @CallSuper
    @Override
    public void rolesUpdated() {
        // isAdded is checked because this runs from network callbacks in RoleFragment, which can
        // arrive after the fragment is detached.
        if (!mHasProfile && isAdded()) {
            // restartLoader drops the earlier loader and its result. forceLoad is then needed to
            // actually start the new fetch.
            mProfileLoader = getLoaderManager().restartLoader(PROFILE_LOADER, null, this);
            mProfileLoader.forceLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mProfileLoader != null && !mHasProfile) {
            // Fetches when the fragment starts until a profile has loaded, so edits are kept.
            mProfileLoader.forceLoad();
        } else if (mViewModel != null && binding != null) {
            // A view rebuilt after the back stack gets the loaded model, with its edits, again.
            binding.setVariable(121, mViewModel);
        }
    }

    @CallSuper
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The OK item is hidden until a model exists and its showMore flag is set, so an update
        // can't be sent before a profile loads.
        super.onPrepareOptionsMenu(menu);
        // We can only update if the profile has been loaded
        menu.findItem(R.id.action_ok).setVisible(mViewModel != null && mViewModel.showMore.get());
    }

    @CallSuper
    @Override
    public void onCreateOptionsMenu(Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_member_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // restartLoader makes each tap get a fresh loader from getUpdateLoader rather than reusing
        // the last finished one, and forceLoad starts it.
        if (item.getItemId() == R.id.action_ok) {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();
            mProfileUpdateLoader = getLoaderManager().restartLoader(PROFILE_UPDATER, null, mUpdateLoaderCallbacks);
            mProfileUpdateLoader.forceLoad();
            handled = true;
        }
        return handled;
    }

    @CallSuper
    @Override
    public void onLoadFinished(@NotNull Loader<T> loader, T data) {
        // The indicator only exists once OK has been tapped, so a profile load finishing before
        // any save finds it null.
        if (mBusyIndicator != null) {
            mBusyIndicator.dismiss();
        }

        // The cast means subclasses must create their profile loader as a CommsLoader, or this
        // throws ClassCastException.
        CommsLoader commsLoader = (CommsLoader) loader;

        if (commsLoader.hasErrorCode()) {
            // There's an error with the request so we report it if required
            // We won't report if the team selection is empty as it likely means
            // the team chooser hasn't populated the list and hence rolesUpdated
            // hasn't been called yet.
            if (mSelectedTeamIds.size() != 0) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch profile: " + commsLoader.lastErrorString());
            }
            // Returning here leaves mHasProfile false, so the next onStart or rolesUpdated tries
            // again.
            return;
        }
        // Prevents us trying to reload multiple times
        mHasProfile = true;

        // The model receives the same observable list that the team adapter toggles, so team picks
        // made on this screen show up in it.
        mViewModel = getViewModel(data, mSelectedTeamIds);
        binding.setVariable(121, mViewModel);
    }

    @Override
    public void onLoaderReset(@NotNull Loader<T> loader) {
        // Unused in this fragment
    }

    public abstract Loader<BaseResponse> getUpdateLoader();

    public abstract BaseProfileViewModel getViewModel(T data, ObservableArrayList<Integer> selectedIDs);

    /**
     * A separate callbacks object is used because the fragment itself already implements
     * LoaderCallbacks<T> for the profile loader.
     */
    private final LoaderManager.LoaderCallbacks<BaseResponse> mUpdateLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {
        @NonNull
        @NotNull
        @Override
        public Loader<BaseResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return getUpdateLoader();
        }

        @Override
        public void onLoadFinished(@NonNull @NotNull Loader<BaseResponse> loader, BaseResponse data) {
            LoaderManager manager = getLoaderManager();
            // The finished update loader is destroyed so its result is not delivered again. The
            // next OK tap then creates a new one.
            manager.destroyLoader(PROFILE_UPDATER);

            // This is non-null because onOptionsItemSelected creates the indicator before starting
            // this loader.
            mBusyIndicator.dismiss();

            CommsLoader updateLoader = (CommsLoader) loader;
            if (updateLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update profile: " + updateLoader.lastErrorString());

            } else {
                Context context = getContext();
                ToastUtils.INSTANCE.showShortToast(context, "Profile updated");

                // The back-stack pop is posted so it runs after this loader callback has returned,
                // rather than changing fragments from inside it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                    }
                });
            }
        }

        @Override
        public void onLoaderReset(@NonNull @NotNull Loader<BaseResponse> loader) {
            // Unused in this fragment
        }
    };
}
