/*
 * Hosts the member-creation screen. start() puts the team id into the intent, and onCreate reads
 * it through initialise() and passes it to a new CreateMemberFragment on first creation. Every
 * fragment shown goes onto the back stack, so back navigation pops added fragments and finishes
 * the activity once only the first one remains.
 */
package com.telmerio.features.members.createmember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.telmerio.features.activities.BaseActivity
import com.telmerio.manager.R

class CreateMemberActivity : BaseActivity() {

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val networkActiveIndicator by lazy { findViewById<View>(R.id.network_active_indicator) }

    /**
     * Stays 0 when the intent has no TEAM_ID extra.
     */
    private var teamId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        ButterKnife.bind(this)
        // Must run before the fragment is built, because it fills teamId from the intent.
        initialise()

        // Start the create member fragment
        if (savedInstanceState == null) {
            val fragment = CreateMemberFragment.newInstance(teamId)
            switchFragment(fragment)
        }
    }

    // ___ Customise toolbar title ___

    override fun setCustomTitle(title: String) {
        toolbar.title = title
    }

    // ___ Change fragments ___

    fun switchFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment, fragment)
                .addToBackStack(fragment.javaClass.name)
                .commit()
    }

    // ___ Navigation ___

    override fun onBackPressed() {
        // The first fragment is also on the back stack, so a count of 1 means only it is left. For
        // example, after one switch the count is 2 and back pops to 1, and the next back finishes
        // the activity.
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            supportFinishAfterTransition()
    }

    // ___ Private methods ___

    private fun initialise() {
        this.setTeamId()

        networkActiveIndicator.visibility = View.GONE
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back))
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setTeamId() {
        if (intent.hasExtra("TEAM_ID")) {
            teamId = intent.getIntExtra("TEAM_ID", -1)
        }
    }

    // ___ Static methods ___

    companion object {
        fun start(context: Activity, teamId: Int) {
            val intent = Intent(context, CreateMemberActivity::class.java)
            intent.putExtra("TEAM_ID", teamId)
            context.startActivity(intent)
        }
    }
}
