/*
 * Loads one member's details and that member's player and coach profiles through the fragment's
 * LoaderManager, shows them through data binding, and lets the user save edits or delete the
 * member. onStart starts the loaders. A successful member result becomes a FullMemberViewModel,
 * and each profile's avatar is put on it either at once or when the model is created, whichever
 * comes later. The menu's OK action sends the model's member info through UpdateMemberLoader and
 * closes the screen on success. Deletion goes through MembersApi after a confirmation dialog and
 * is reported to the listener given to setMemberDeleted.
 */
package com.telmerio.features.members.memberinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.MembersApi;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CoachProfileLoader;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FullMemberLoader;
import com.telmerio.features.loaders.PlayerProfileLoader;
import com.telmerio.features.members.profile.CoachProfileFragment;
import com.telmerio.features.members.profile.PlayerProfileFragment;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.CoachProfile;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditMemberTabFragment extends Fragment {

    public static final String FRAGMENT_ID = "EditMemberTab";
    private static final String LOG_TAG = "EditMemberTab";

    private static final String ARG_MEMBER_ID = "member_id";
    /**
     * Stays 0 when the fragment has no arguments, so newInstance is the way to give it a real id.
     */
    private int mMemberId;

    /**
     * Loader ids in this fragment's LoaderManager; each of the four loaders needs its own id so
     * their callbacks don't collide.
     */
    private static final int MEMBER_LOADER = 0;
    private static final int UPDATE_LOADER = 1;
    private static final int PLAYER_LOADER = 2;
    private static final int COACH_LOADER = 3;

    private LoadingIndicator mBusyIndicator;

    /**
     * Null until the member load succeeds; save, profile navigation and the view-model binding all
     * wait on it.
     */
    private FullMemberViewModel mViewModel;
    /**
     * Profiles are kept here because they can arrive before the view model exists; the member
     * callback then copies their avatars over.
     */
    private PlayerProfile mPlayerProfile;
    private CoachProfile mCoachProfile;

    private Loader<MemberDetails> mMemberLoader;
    private Loader<MemberDetails> mUpdateMemberLoader;
    private Loader<PlayerProfile> mPlayerProfileLoader;
    private Loader<CoachProfile> mCoachProfileLoader;
    private ValidationErrorHandler mValidationErrorHandler;

    private RelativeLayout gdprContainer;
    private Button buttonDeleteUser;

    private EditMemeberDeleted editMemeberDeleted;

    public interface EditMemeberDeleted{
        void onItemDeleted();
    }

    public static final String APPTENTIVE_EVENT_EDIT_MEMBER = "edit_member";

    /**
     * Stores the id in the arguments bundle rather than a field, so onCreate can read it back.
     */
    public static EditMemberTabFragment newInstance(int memberIdParam) {
        EditMemberTabFragment fragment = new EditMemberTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberIdParam);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMemberDeleted(EditMemeberDeleted editMemeberDeleted) {
        this.editMemeberDeleted = editMemeberDeleted;
    }

    public EditMemberTabFragment() {
        // Required empty public constructor
    }

    /**
     * Menu items from onCreateOptionsMenu only show because setHasOptionsMenu is turned on here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);
        }
    }

    private ViewDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_member_tab, container, false);
        View view = binding.getRoot();

        // Binding variable id for this fragment
        binding.setVariable(37, this);
        // On a view rebuilt after the member has loaded, the existing model is bound at once;
        // otherwise the member callback binds it later.
        if (mViewModel != null) {
            // Binding variable id for the view model
            binding.setVariable(121, mViewModel);
        }

        mValidationErrorHandler = new ValidationErrorHandler(view);

        gdprContainer = view.findViewById(R.id.gdpr_container);
        // The GDPR container starts hidden on every view creation.
        gdprContainer.setVisibility(View.GONE);

        CommsEngine engine = CommsEngine.getInstance(getContext());
        Club club = engine.getClubAPI().getCurrentClub();
        // The delete button is hidden only when a current club is known and the user is not its
        // web master; with no club it keeps its layout visibility.
        if (club != null && !club.isWebMaster()) {
            buttonDeleteUser = view.findViewById(R.id.button_delete_user);
            buttonDeleteUser.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // restartLoader drops any loader kept from an earlier start, so every onStart fetches both
        // profiles again, and the member too until a view model holds it. forceLoad then starts each request.
        mMemberLoader = mViewModel == null ? getLoaderManager().restartLoader(MEMBER_LOADER, null, mMemberLoaderCallbacks) : null;
        mPlayerProfileLoader = getLoaderManager().restartLoader(PLAYER_LOADER, null, mPlayerProfileLoaderCallbacks);
        mCoachProfileLoader = getLoaderManager().restartLoader(COACH_LOADER, null, mCoachProfileLoaderCallbacks);
        if (mMemberLoader != null) {
            mMemberLoader.forceLoad();
        }
        if (mPlayerProfileLoader != null) {
            mPlayerProfileLoader.forceLoad();
        }
        if (mCoachProfileLoader != null) {
            mCoachProfileLoader.forceLoad();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_member_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_ok) {
                // Saving before the member has loaded does nothing, but the item still counts as
                // handled.
                if (mViewModel == null) {
                    return true;
                }
                Log.d(LOG_TAG, "Save pressed");
                ForceCloseKeyboard.INSTANCE.close(getView());
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();
                // initLoader reuses an UPDATE_LOADER if one exists; onLoadFinished destroys it, so
                // each save builds a new loader that captures the current member info.
                mUpdateMemberLoader = getLoaderManager().initLoader(UPDATE_LOADER, null, mUpdateMemberLoaderCallbacks);
                mUpdateMemberLoader.forceLoad();
                // Old field errors are cleared so that only errors from this save are shown when
                // it finishes.
                mValidationErrorHandler.clearErrors();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Bound from the layout; the view argument is unused.
     */
    public void onMemberDeleteClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_member_title);
        builder.setMessage(R.string.delete_member_message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();

                CommsEngine engine = CommsEngine.getInstance(getContext());
                MembersApi membersApi = engine.getMembersAPI();
                // deleteMembers takes a list of ids, so the single member is wrapped in one.
                ArrayList<Integer> memeberList = new ArrayList<>();
                memeberList.add(mMemberId);
                membersApi.deleteMembers(memeberList, new CommsCallBack<Boolean>() {
                    @Override
                    public void requestCancelled(Boolean aBoolean) {
                        // A cancelled request and a server error both end the same way: the
                        // indicator is dismissed and a generic error toast is shown.
                        mBusyIndicator.dismiss();
                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);

                    }

                    @Override
                    public void requestComplete(Boolean aBoolean) {
                        mBusyIndicator.dismiss();
                        // Posting the listener call defers it until after this callback returns,
                        // so the listener can act on the screen outside the request callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                editMemeberDeleted.onItemDeleted();
                            }
                        });
                    }

                    @Override
                    public void requestError(int i, int i1, String s, Map<String, List<String>> map) {
                        mBusyIndicator.dismiss();

                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
                    }

                    @Override
                    public void requestMade() {

                    }
                });

            }
        });
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    private final LoaderManager.LoaderCallbacks<MemberDetails> mMemberLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<MemberDetails>() {
                @Override
                public Loader<MemberDetails> onCreateLoader(int i, Bundle bundle) {
                    return new FullMemberLoader(getContext(), mMemberId);
                }

                @Override
                public void onLoadFinished(Loader<MemberDetails> loader, MemberDetails s) {
                    CommsLoader loader1 = (CommsLoader) loader;
                    // On error only a toast is shown and mViewModel stays null, which keeps save
                    // and profile navigation inert.
                    if (loader1.hasErrorCode()) {
                            ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch member information: " + loader1.lastErrorString());
                            return;
                    }
                    // Profiles that finished first are applied here; profiles that finish later
                    // set their avatar themselves.
                    mViewModel = new FullMemberViewModel(getContext(), s);
                    // Binding variable id for the view model
                    binding.setVariable(121, mViewModel);
                    if (mPlayerProfile != null) {
                        mViewModel.setPlayeravatar(mPlayerProfile.avatar);
                    }
                    if (mCoachProfile != null) {
                        mViewModel.setCoachavatar(mCoachProfile.avatar);
                    }
                }

                @Override
                public void onLoaderReset(Loader<MemberDetails> loader) {
                }
            };


    private final LoaderManager.LoaderCallbacks<MemberDetails> mUpdateMemberLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<MemberDetails>() {
                @Override
                public Loader<MemberDetails> onCreateLoader(int i, Bundle bundle) {
                    // Reads mViewModel when the loader is created; the menu only starts this
                    // loader once the model exists.
                    return new UpdateMemberLoader(getContext(), mMemberId, mViewModel.mMemberInfo);
                }

                @Override
                public void onLoadFinished(Loader<MemberDetails> loader, MemberDetails s) {
                    // Destroying the loader first means the next save creates a new one instead of
                    // getting this finished result back.
                    getLoaderManager().destroyLoader(UPDATE_LOADER);
                    mBusyIndicator.dismiss();
                    CommsLoader commsLoader = (CommsLoader)loader;
                    if (commsLoader.hasErrorCode()) {
                        int errorType = commsLoader.lastErrorType();
                        // Error type 1 carries per-field validation errors
                        if (errorType == 1) {
                            // Puts each field's messages on its layout; the toast below is still
                            // shown for every error type.
                            mValidationErrorHandler.updateLayouts(commsLoader.lastErrorList());
                        }
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update member: " + commsLoader.lastErrorString());
                        return;
                    }
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Member updated");
                    // Going back is posted so that it runs after this loader callback has
                    // returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().onBackPressed();
                        }
                    });
                }

                @Override
                public void onLoaderReset(Loader<MemberDetails> loader) {
                }
            };


    /**
     * Needs the loaded member for its team ids, so it does nothing until the view model exists;
     * the host activity must be a MainActivity.
     */
    public void playerProfileSelected() {
        if (mViewModel == null) {
            return;
        }
        PlayerProfileFragment fr = PlayerProfileFragment.newInstance(mMemberId, mViewModel.mMemberInfo.roles.playsIn.teamIds);
        ((MainActivity) getActivity()).changeFragment(fr);
    }
    public void coachProfileSelected() {
        if (mViewModel == null) {
            return;
        }
        CoachProfileFragment fr = CoachProfileFragment.Companion.newInstance(mMemberId, mViewModel.mMemberInfo.roles.coachOf.teamIds);
        ((MainActivity) getActivity()).changeFragment(fr);
    }

    private final LoaderManager.LoaderCallbacks<PlayerProfile> mPlayerProfileLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<PlayerProfile>() {
                @Override
                public Loader<PlayerProfile> onCreateLoader(int i, Bundle bundle) {
                    return new PlayerProfileLoader(getContext(), mMemberId);
                }

                @Override
                public void onLoadFinished(Loader<PlayerProfile> loader, PlayerProfile s) {
                    CommsLoader loader1 = (CommsLoader) loader;
                    // Profile load failures are silent; the member screen works without an avatar.
                    if (loader1.hasErrorCode()) {
                        return;
                    }
                    // A null result leaves any earlier profile in place.
                    if (s != null) {
                        mPlayerProfile = s;
                        if (mViewModel != null) {
                            mViewModel.setPlayeravatar(s.avatar);
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<PlayerProfile> loader) {
                }
            };

    private final LoaderManager.LoaderCallbacks<CoachProfile> mCoachProfileLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<CoachProfile>() {
                @Override
                public Loader<CoachProfile> onCreateLoader(int i, Bundle bundle) {
                    return new CoachProfileLoader(getContext(), mMemberId);
                }

                @Override
                public void onLoadFinished(Loader<CoachProfile> loader, CoachProfile s) {
                    CommsLoader loader1 = (CommsLoader) loader;
                    // Same handling as the player profile: errors are ignored, and a null result
                    // keeps the earlier coach profile.
                    if (loader1.hasErrorCode()) {
                        return;
                    }
                    if (s != null) {
                        mCoachProfile = s;
                        if (mViewModel != null) {
                            mViewModel.setCoachavatar(s.avatar);
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<CoachProfile> loader) {
                }
            };

    /**
     * Static, so it holds no reference to the fragment; the id and details are fixed when the
     * loader is created, which is why each save needs a new loader.
     */
    private static class UpdateMemberLoader extends CommsLoader<MemberDetails> {

        private final int mMemberId;
        private final  MemberDetails mMemberDetails;

        public UpdateMemberLoader(Context context, int memberId, MemberDetails memberDetails) {
            super(context);
            mMemberDetails = memberDetails;
            mMemberId = memberId;
        }

        @Override
        public void makeServerRequest(CommsCallBack<MemberDetails> commsCallBack) {
            CommsEngine engine = CommsEngine.getInstance(getContext());
            MembersApi membersApi = engine.getMembersAPI();
            membersApi.updateMember(mMemberId, mMemberDetails, commsCallBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }
}
