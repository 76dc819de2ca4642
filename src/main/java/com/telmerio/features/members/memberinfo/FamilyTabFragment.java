/*
 * Shows a member's parents and children in a one-column list and lets the user add or remove
 * family links. Each time the fragment starts, the member loader fetches the member's details and
 * swaps the parent and child lists into the adapter. In selection mode the adapter records checked
 * member ids in mSelectionList, which this fragment shares with the adapter and with the delete
 * loader. After a confirmed delete, the fragment pops the back stack and restarts the member
 * loader so the list is rebuilt from the server.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FullMemberLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.OnListChange;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyTabFragment extends Fragment implements FamilyRecyclerViewAdapter.OnFamilyRecyclerViewListener {

    public static final String APPTENTIVE_EVENT_DELETE_FAMILY_MEMBER = "delete_family_member";

    private static final String LOG_TAG = FamilyTabFragment.class.getSimpleName();

    private static final String ARG_MEMBER_ID = "member_id";
    private static final String ARG_FULL_NAME = "full_name";
    private static final String ARG_EDIT_MODE_ID = "edit_mode";


    private static final int MEMBER_LOADER = 0;
    private static final int DELETE_LOADER = 1;


    /**
     * Sent as the role argument of every delete request; nothing in this class changes it.
     */
    protected String mRole = "ch";

    protected ObservableArrayList<Integer> mSelectionList = new ObservableArrayList<Integer>();
    private FamilyRecyclerViewAdapter mAdapter;

    /**
     * Holds 1 only until onCreate reads the member id from the arguments, which newInstance always
     * supplies.
     */
    private int mMemberId = 1;
    private String mFullName = null;

    /**
     * parents
     */
    private List<Member> mParents = new ArrayList<>();
    /**
     * children
     */
    private List<Member> mChildren = new ArrayList<>();

    private LoadingIndicator mBusyIndicator;
    private boolean mSelectionMode = false;

    private RecyclerView recyclerView;
    private TextView emptyTextView;

    private Menu mMenu;

    private Loader<MemberDetails> mMemberLoader;

    /**
     * Packs the member id, display name and edit flag into arguments so the values survive the
     * fragment being recreated; onCreate reads them back.
     */
    public static FamilyTabFragment newInstance(int memberId, String userName, boolean editMode) {
        FamilyTabFragment fragment = new FamilyTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putString(ARG_FULL_NAME, userName);
        args.putBoolean(ARG_EDIT_MODE_ID, editMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);
            mFullName = getArguments().getString(ARG_FULL_NAME);
            mSelectionMode = getArguments().getBoolean(ARG_EDIT_MODE_ID, false);
        }

        // Builds an adapter so one exists before the view does, but onCreateView replaces it with
        // a new adapter over the same lists and selection, and that one is attached to the
        // RecyclerView.
        mSelectionList.addOnListChangedCallback(mListChangedListener);

        mAdapter = new FamilyRecyclerViewAdapter(mParents, mChildren, this, this);
        mAdapter.setSelectionMode(mSelectionMode, mSelectionList);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_with_empty_text, container, false);
        recyclerView = view.findViewById(R.id.list);
        emptyTextView = view.findViewById(R.id.empty_list);
        Context context = view.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));

        mAdapter = new FamilyRecyclerViewAdapter(mParents, mChildren, this, this);
        mAdapter.setSelectionMode(mSelectionMode, mSelectionList);
        recyclerView.setAdapter(mAdapter);

        emptyTextView = view.findViewById(R.id.empty_list);
        emptyTextView.setText(R.string.empty_family_tab_message);

        if (getActivity() instanceof MainActivity) {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_member_family);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a picker or profile screen always refetches the
        // family instead of showing cached data.
        forceLoadFamily();
    }

    private void forceLoadFamily() {
        // restartLoader drops any existing member loader and calls onCreateLoader again; forceLoad
        // then starts the request even if the old loader already had a result.
        mMemberLoader = getLoaderManager().restartLoader(MEMBER_LOADER, null, mMemberLoaderCallbacks);
        mMemberLoader.forceLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Kept so the member loader's callback can later show or hide the remove action once it
        // knows whether any relatives exist.
        mMenu = menu;
        // Edit mode gets its own menu; invalidateOptionsMenu after a delete calls this again and
        // picks the menu from the current mSelectionMode.
        int menuResID = !mSelectionMode ? R.menu.family_tab_menu : R.menu.family_tab_edit_menu;
        inflater.inflate(menuResID, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The parent and child actions open the same picker and differ only in the boolean, true
        // for parent and false for child.
        if (itemId == R.id.action_choose_parent) {
            ChooseFamilyMemberFragment fragment = ChooseFamilyMemberFragment.newInstance(mMemberId, -1, true);
            switchFragment(fragment);
            return true;
        } else if (itemId == R.id.action_choose_child) {
            ChooseFamilyMemberFragment fragment = ChooseFamilyMemberFragment.newInstance(mMemberId, -1, false);
            switchFragment(fragment);
            return true;
        } else if (itemId == R.id.action_remove_family_member) {
            // Opens another copy of the member screen with the last flag set to true, which is how
            // the user reaches the editable family list.
            MemberInformationFragment fragment = MemberInformationFragment.newInstance(mMemberId, mFullName, 0, true);
            // The tabs keep the member's team ids and groups that the tabs holding this one were given.
            if (getParentFragment() != null && getParentFragment().getArguments() != null) {
                Bundle args = new Bundle(getParentFragment().getArguments());
                // The parent's arguments are copied first and the new fragment's own arguments are
                // put over them, so keys such as the member id come from the new fragment when
                // both define them.
                args.putAll(fragment.getArguments());
                fragment.setArguments(args);
            }
            switchFragment(fragment);
            return true;
        } else if (itemId == R.id.action_deselect_all) {
            mSelectionList.clear();
            // The adapter reads checked state from mSelectionList, so the whole list must be
            // redrawn to clear the check marks.
            mAdapter.notifyDataSetChanged();
            return true;
        } else if (itemId == R.id.action_finish) {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void deleteSelection() {
        // The count in the message is read when the dialog is built; Cancel only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_members_dialog_title);
        builder.setMessage(getString(R.string.delete_members_confirmation, mSelectionList.size()));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button creates and shows the indicator, and the delete callback's
                // onLoadFinished dismisses it, so that callback depends on this order.
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();
                // restartLoader replaces any earlier delete loader. That loader stores mSelectionList
                // itself rather than a copy, so it still sees later changes to the selection.
                mFamilyMemberDeleteLoader = getLoaderManager().restartLoader(DELETE_LOADER, null, mDeleteFamilyMemberLoaderCallbacks);
                mFamilyMemberDeleteLoader.forceLoad();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private final OnListChange<Member> mListChangedListener = new OnListChange<Member>() {
        @Override
        public void onChanged(ObservableArrayList<Member> sender) {
        }
    };

    /**
     * Replaces the screen only when the host is the app's own FragmentActivity subclass; under any
     * other host the request does nothing.
     */
    private void switchFragment(BaseFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof com.telmerio.features.activities.FragmentActivity) {
            ((com.telmerio.features.activities.FragmentActivity) activity).changeFragment(fragment);
        }
    }

    /**
     * True when the last loaded response had at least one parent or child; it sets both the empty
     * message and the remove action.
     */
    private boolean parentsOrChildren = false;

    private LoaderManager.LoaderCallbacks<MemberDetails> mMemberLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<MemberDetails>() {
                @Override
                public Loader<MemberDetails> onCreateLoader(int id, Bundle args) {
                    return new FullMemberLoader(getContext(), mMemberId);
                }

                @Override
                public void onLoadFinished(final Loader<MemberDetails> loader, final MemberDetails data) {
                    // Every loader made by onCreateLoader here is a FullMemberLoader, and the cast
                    // relies on that being a CommsLoader so the error code can be read.
                    CommsLoader temp = (CommsLoader) loader;
                    if (temp.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch member information: " +
                                temp.lastErrorString());

                    } else {
                        // Returning here leaves the old lists and the empty message as they were.
                        if (data.family == null) {
                            ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch member information.");
                            Log.e(LOG_TAG, "no family info!");
                            return;
                        }
                        // The fields now point at the response's lists, not at the lists given to
                        // the adapter earlier, so setValues below is needed to pass them on.
                        mParents = data.family.parents;
                        mChildren = data.family.children;

                        // Example: zero parents and two children gives true, so the empty text is
                        // hidden and the remove action is shown.
                        parentsOrChildren = mParents.size() > 0 || mChildren.size() > 0;
                        emptyTextView.setVisibility(parentsOrChildren ? View.GONE : View.VISIBLE);
                        if(!parentsOrChildren) emptyTextView.setText(R.string.empty_family_tab_message);

                        mAdapter.setValues(mParents, mChildren);
                        mAdapter.notifyDataSetChanged();

                        // mMenu is null until the options menu has been created, and findItem
                        // returns null when the inflated menu has no remove action.
                        if (mMenu != null) {
                            MenuItem menuItem = mMenu.findItem(R.id.action_remove_family_member);
                            if (menuItem != null) {
                                menuItem.setVisible(parentsOrChildren);
                            }
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<MemberDetails> loader) {

                }
            };

    /**
     * Loader for deleting the selected family members
     */
    private Loader<Boolean> mFamilyMemberDeleteLoader;

    /**
     * Wrapper for the delete family members loader callbacks.
     */
    private LoaderManager.LoaderCallbacks<Boolean> mDeleteFamilyMemberLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {

        @Override
        public Loader<Boolean> onCreateLoader(int id, Bundle args) {
            Log.i(LOG_TAG, "onCreateLoader: " + id);
            // Receives mSelectionList itself, so the ids sent are whatever is selected when the
            // request runs.
            return new DeleteFamilyMembersLoader(getContext(), mMemberId, mSelectionList, mRole);
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean newMember) {
            // The Boolean result is only logged; whether the delete worked is decided by the
            // loader's error code below.
            Log.d(LOG_TAG, "onLoadFinished: newMember? " + newMember);

            // When the adapter shows a single row, selection mode is switched off, and the menu
            // and the adapter are redrawn to match.
            if (mAdapter.getItemCount() == 1) {
                mSelectionMode = false;
                getActivity().invalidateOptionsMenu();
                mAdapter.setSelectionMode(mSelectionMode, mSelectionList);
                mAdapter.notifyDataSetChanged();
            }
            // The member loader is destroyed here, and the posted forceLoadFamily below is what
            // creates it again after a success.
            getLoaderManager().destroyLoader(MEMBER_LOADER);
            // Assumes deleteSelection's confirm handler set mBusyIndicator before starting this
            // loader.
            mBusyIndicator.dismiss();
            CommsLoader temp = (CommsLoader) loader;
            if (temp.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to delete family member: " + temp.lastErrorString());
            } else {
                String message = getResources().getString(R.string.parent_was_successfully_removed);
                ToastUtils.INSTANCE.showShortToast(getContext(), message);
                // Posting to a Handler runs the back-stack pop and the reload after this callback
                // has returned, not while the LoaderManager is still delivering the result.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                        forceLoadFamily();
                    }
                });
            }
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader) {

        }
    };


    /**
     * Being static, the loader keeps no implicit reference to the fragment; it only has the values
     * passed to its constructor.
     */
    private static class DeleteFamilyMembersLoader extends CommsLoader<Boolean> {

        private final int mMemberId;
        private final List<Integer> mFamilyMembers;
        private final String mRole;


        public DeleteFamilyMembersLoader(Context context, int memberId, List<Integer> members, String role) {
            super(context);
            mMemberId = memberId;
            mRole = role;
            mFamilyMembers = members;
        }


        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callBack) {
            // Sends the member id, the selected ids and the role in a single request; the result
            // comes back through the given callback.
            CommsEngine.getInstance(getContext()).getMembersAPI()
                    .deleteFamilyMembers(mMemberId, mFamilyMembers, mRole, callBack);
        }

        @Override
        public boolean cancelServerRequest() {
            // Returns true without doing any work of its own.
            return true;
        }

    }

    @Override
    public List<Integer> getSelectionList() {
        // Returns the live list rather than a copy, so the adapter's changes to the selection are
        // the same ids the delete loader later sends.
        return mSelectionList;
    }

    @Override
    public boolean isSelectionMode() {
        return mSelectionMode;
    }

    @Override
    public void onMemberSelected(int memberId) {
        // Only positive ids open a profile; zero or a negative id shows an error toast instead.
        if (memberId > 0) {
            MemberProfileFragment fragment = MemberProfileFragment.Companion.newInstance(memberId, true);
            switchFragment(fragment);
        } else {
            ToastUtils.INSTANCE.showShortToast(getContext(), R.string.member_id_zero_error_message);
        }
    }
}
