/*
 * Lets the user rename one group and then shows that group's members. The group id and current
 * name travel through the fragment arguments: `newInstance` writes them, `onCreate` reads them
 * into fields, and `onCreateView` copies the name into the bound text field. Pressing OK checks
 * that the field is not empty, shows a busy indicator and starts loader 0, whose
 * `UpdateGroupLoader` sends the id and field text to the members API. `onLoadFinished` dismisses
 * the indicator and destroys the loader. It then shows the error, or on success swaps in a fresh
 * members screen carrying the new name.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Group;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

public class EditGroupNameFragment extends BaseFragment
{
	private static final String LOG_TAG = "EditGroupNameFragment";

	public static final String FRAGMENT_ID = "EditGroupNameFragment";
	/**
	 * `GROUP_NAME` and `GROUP_ID` are the argument keys, written by `newInstance` and read back in
	 * `onCreate`.
	 */
	public static final String APPTENTIVE_EVENT_EDIT_GROUP_NAME = "edit_group_name";
	public static final String GROUP_NAME = "group_name";
	public static final String GROUP_ID = "group_id";

	/**
	 * A new indicator is created on each OK press; `onLoadFinished` dismisses it.
	 */
	private LoadingIndicator mBusyIndicator;
	private Loader<Group> mUpdateGroupLoader;

	/**
	 * Holds the name the update request sends; it is seeded from `mGroupName` in `onCreateView`
	 * and read both at OK press and when the loader is created.
	 */
	public ObservableField<String> groupNameField = new ObservableField<String>();
	public String mGroupName;

	/**
	 * Stays 0 when the fragment has no arguments.
	 */
	public int mGroupId;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param groupId Group id.
	 * @param name Group name.
	 * @return A new instance of fragment EditGroupNameFragment.
	 */
	public static EditGroupNameFragment newInstance(final int groupId, final String name)
	{
		// Values go into the arguments bundle, so the framework hands them back to `onCreate` even
		// after the fragment is recreated.
		final EditGroupNameFragment fragment = new EditGroupNameFragment();
		final Bundle args = new Bundle();
		args.putString(GROUP_NAME, name);
		args.putInt(GROUP_ID, groupId);

		fragment.setArguments(args);
		return fragment;
	}

	public EditGroupNameFragment()
	{
		// Required empty public constructor
	}

	@Override
	public void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final Bundle args = getArguments();

		// Without arguments the name stays null and the id stays 0.
		if( args != null )
		{
			mGroupName = args.getString( GROUP_NAME );
			mGroupId = args.getInt( GROUP_ID );
		}
	}

	@Override
	public int getMenu()
	{
		return R.menu.create_member_menu;
	}

	@Override
	public int getTitleRes()
	{
		return R.string.edit_group_title;
	}

	@Override
	public int getSectionId()
	{
		return 0;
	}

	@Override
	public boolean isBottomBarRequired()
	{
		return false;
	}

	@Override
	public BaseFragment getParent()
	{
		return MembershipFragment.Companion.newInstance();
	}

	@Override
	public boolean onOptionsItemSelected( final MenuItem item )
	{
		final int id = item.getItemId();

		if( id == R.id.action_ok )
		{
			Log.d(LOG_TAG, "Create pressed");

			// `isEmpty` is true for both null and "", so either shows the warning. Returning true
			// consumes the press without starting a request.
			if( TextUtils.isEmpty( groupNameField.get() ) )
			{
				ToastUtils.INSTANCE.showShortToast(getContext(), R.string.missing_group_name_warning);
				return true;
			}

			// Start loader for updating the group name.
			mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
			mBusyIndicator.show();
			// `initLoader` reuses an existing loader with id 0 instead of calling
			// `onCreateLoader`. Because `onLoadFinished` destroys it, each press builds a new
			// loader with the current text.
			mUpdateGroupLoader = getLoaderManager().initLoader(0, null, mUpdateGroupLoaderCallbacks);
			mUpdateGroupLoader.forceLoad();
			return true;
		}

		return super.onOptionsItemSelected( item );
	}

	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
	{
		final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_group_name, container, false);

		View	view			= binding.getRoot();

		// Seeding the field before binding makes the view open with the current name.
		groupNameField.set(mGroupName);
		binding.setVariable(37, this);

		MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_group_name);
		return view;
	}

	private final LoaderManager.LoaderCallbacks<Group> mUpdateGroupLoaderCallbacks =
			new LoaderManager.LoaderCallbacks<Group>()
			{
				@Override
				public Loader<Group> onCreateLoader( final int id, final Bundle args )
				{
					// The name is captured now; edits made after this point never reach this
					// loader.
					return new UpdateGroupLoader(getContext(), mGroupId, groupNameField.get());
				}

				@Override
				public void onLoadFinished( final Loader<Group> loader, final Group aGroup )
				{
					mBusyIndicator.dismiss();
					// Destroying id 0 here lets the next OK press create a fresh loader.
					getLoaderManager().destroyLoader(0);
					final CommsLoader<Group> castedLoader = (CommsLoader)loader;
					if( castedLoader.hasErrorCode() )
					{
						ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update group name: " + castedLoader.lastErrorString());
					}
					else
					{
						ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.edit_group_name_success_message, aGroup.name));
						// The group has been renamed, now transition back to the group's members.
						final Handler handler = new Handler();
						handler.post(new Runnable()
						{
							@Override
							public void run()
							{
								// Flag 1 pops the "MembersInGroupFragment" entry together with
								// everything above it. The members screen pushed next therefore
								// replaces the old one instead of stacking on top of it.
								getFragmentManager().popBackStack("MembersInGroupFragment", 1);
								switchFragment( MembersInGroupFragment.newInstance( aGroup.name,  mGroupId), "MembersInGroupFragment" );
							}
						});
					}
				}

				@Override
				public void onLoaderReset( final Loader<Group> loader )
				{
				}
			};

	private static class UpdateGroupLoader extends CommsLoader<Group>
	{
		private final int mGroupId;
		private final String mGroupName;

		public UpdateGroupLoader( final Context context, final int groupId, final String groupName )
		{
			super( context );
			mGroupName = groupName;
			mGroupId = groupId;
		}

		@Override
		public boolean cancelServerRequest()
		{
			return true;
		}

		@Override
		public void makeServerRequest( final CommsCallBack<Group> callBack )
		{
			final CommsEngine engine = CommsEngine.getInstance( getContext() );
			// The callback passes the server's answer back to the loader, which delivers it to
			// `onLoadFinished`.
			engine.getMembersAPI().updateGroup( mGroupId, mGroupName, callBack );
		}
	}
}
