/*
 * Shows a member's profile. start() passes MEMBER_ID, and onCreate copies it into the
 * activity-scoped MemberProfileVM and opens MemberProfileFragment on first creation. Fragments
 * navigate through changeFragment, which pushes each onto the back stack, and back pops entries
 * until one remains, then finishes. The activity also keeps one observable list of members for the
 * group-selection contract.
 */
package com.telmerio.features.members.memberinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.telmerio.features.activities.BaseActivity
import com.telmerio.features.activities.FragmentActivity
import com.telmerio.features.members.groups.SelectGroupMembersFragment
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.network.response.models.Member

class MemberProfileActivity : BaseActivity(), FragmentActivity, SelectGroupMembersFragment.SelectedGroupListener {

    /**
     * Is -1 when the intent has no MEMBER_ID extra.
     */
    private val memberId: Int by lazy { intent.getIntExtra("MEMBER_ID", -1) }
    /**
     * Resolved lazily, after the activity is attached, and the provider returns the same instance
     * across configuration changes.
     */
    private val viewModel: MemberProfileVM by lazy { ViewModelProvider(this).get(MemberProfileVM::class.java) }
    /**
     * A plain field, so it starts empty again whenever the activity is recreated.
     */
    private val mSelectedMembersForGroupCreation = ObservableArrayList<Member>()

    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val networkActiveIndicator: View by lazy { findViewById<View>(R.id.network_active_indicator) }

    // ___ Life Cycle ___

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // Runs on every onCreate, recreations included, so the view model always holds the id from
        // the current intent.
        viewModel.memberId = memberId
        initialise()
        // On a re-creation the fragment manager restores the fragment and its back stack itself.
        if (savedInstanceState == null) {
            changeFragment(MemberProfileFragment.newInstance(memberId, true))
        }
    }

    override fun setCustomTitle(title: String) {
        toolbar.title = title
    }

    override fun onBackPressed() {
        // The initial fragment is on the back stack too, so a count of 1 means only it remains,
        // and back finishes instead of emptying the container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            supportFinishAfterTransition()
        }
    }

    // ___ Private methods ___
    private fun initialise() {
        networkActiveIndicator.visibility = View.GONE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back))
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    // ___ Change Fragments ___

    override fun changeFragment(fragment: BaseFragment?) {
        // A null fragment is ignored without a transaction.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, it)
                    .addToBackStack(it::class.java.name)
                    .commit()
        }
    }

    // ___ Getters ___

    override fun getGroupSelectionList(): ObservableArrayList<Member> {
        // Returns the live list itself, so callers' additions and removals change this activity's
        // selection.
        return this.mSelectedMembersForGroupCreation
    }

    // ___ Companion ___

    companion object {
        fun start(context: Context, memberId: Int) {
            val intent = Intent(context, MemberProfileActivity::class.java)
            intent.putExtra("MEMBER_ID", memberId)
            context.startActivity(intent)
        }
    }
}
