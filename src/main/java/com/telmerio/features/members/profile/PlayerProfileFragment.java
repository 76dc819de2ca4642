/*
 * Supplies the player-specific parts of a ProfileFragment: the role code "pl", the role label, the
 * screen title, the PlayerProfileViewModel, a loader that fetches the profile and a loader that
 * sends the edited profile. Each of these loaders works on mMemberId. The update loader reads its
 * profile from the view model when it is created, so it picks up any edits made before that point.
 */
package com.telmerio.features.members.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.PlayerProfileLoader;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.List;

public class PlayerProfileFragment extends ProfileFragment<PlayerProfile> {
    /**
     * The arguments come from the base class's createBundle, which takes the member id and the
     * team ids.
     */
    public static PlayerProfileFragment newInstance(int memberId, List<Integer> teamIds) {
        PlayerProfileFragment f = new PlayerProfileFragment();
        f.setArguments(createBundle(memberId, teamIds));
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sends the player-profile screen view once for each fragment creation.
        MixPanelHelper.trackScreenView(getContext(), R.string.mpsv_member_player_profile);
    }

    @Override
    protected String getRoleCode() {
        return "pl";
    }

    @Override
    protected String getRoleName() {
        return getString(R.string.label_player);
    }

    /**
     * Sends one update for a fixed member id and profile through the members API.
     * cancelServerRequest makes no request call and just reports true.
     */
    private static class PlayerProfileUpdateLoader extends CommsLoader<BaseResponse> {
        private final PlayerProfile mPlayerProfile;
        private final int mMemberId;

        public PlayerProfileUpdateLoader(Context context, int memberId, PlayerProfile playerProfile) {
            super(context);

            mPlayerProfile = playerProfile;
            mMemberId = memberId;
        }

        @Override
        public void makeServerRequest(CommsCallBack<BaseResponse> responseHandler) {
            CommsEngine.getInstance(getContext()).getMembersAPI().updatePlayerProfile(mMemberId, mPlayerProfile, responseHandler);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    /**
     * Requires mViewModel to have come from getViewModel below, because of the cast; getProfile
     * copies the current edits into the profile before the loader is built.
     */
    @Override
    public Loader<BaseResponse> getUpdateLoader() {
        PlayerProfileViewModel viewModel = (PlayerProfileViewModel) mViewModel;
        return new PlayerProfileUpdateLoader(getContext(), mMemberId, viewModel.getProfile());
    }

    @Override
    public BaseProfileViewModel getViewModel(PlayerProfile profile, ObservableArrayList<Integer> selectedTeamIds) {
        return new PlayerProfileViewModel(getContext(), profile, selectedTeamIds, getActivity());
    }

    @Override
    public int getTitleRes() {
        return R.string.member_information;
    }

    @Override
    public Loader<PlayerProfile> onCreateLoader(int id, Bundle args) {
        // Loads the profile for mMemberId whatever the loader id is.
        return new PlayerProfileLoader(getContext(), mMemberId);
    }
}
