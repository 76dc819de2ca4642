package com.telmerio.features.activities.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmerio.features.activities.login.RolesManager.Status
import com.telmerio.manager.R
import com.telmerio.manager.databinding.ActivityHoldingScreenBinding
import com.telmerio.network.response.models.PendingRoleApplication
import com.telmerio.utils.extensions.showLongToast

/**
 * Holding screen for a signed-in user without an active manager role: it shows the user's pending
 * manager role applications (or that there are none), opens the club app where roles are applied
 * for, and logs out. It moves on to the main screen once the backend reports an active manager
 * role, and to the login menu when the user is not logged in.
 */
class HoldingScreenActivity : BaseLoginActivity() {

    private lateinit var binding: ActivityHoldingScreenBinding
    private lateinit var viewModel: HoldingScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoldingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModel = ViewModelProviders.of(this).get(HoldingScreenViewModel::class.java)
        binding.listPendingRoles.layoutManager = LinearLayoutManager(this)
        initObservers()
        initButtons()
    }

    /**
     * The roles are checked again on every resume, e.g. after applying for a role in the club app.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getRoleLoginStatus()
    }

    private fun initObservers() {
        viewModel.getState().observe(this, { state -> showState(state) })

        viewModel.getButtonText().observe(this, { text ->
            binding.btnOpenClubApp.text = text
        })

        viewModel.getPendingRoleList().observe(this, { roles -> showPendingRoles(roles) })

        viewModel.getError().observe(this, { message ->
            showLongToast(message)
        })
    }

    private fun initButtons() {
        binding.btnOpenClubApp.setOnClickListener { launchClubApp() }
        binding.btnLogout.setOnClickListener {
            viewModel.logout()
            showLoginMenu()
        }
    }

    /**
     * While the state is not known yet (nothing stored, or the backend not asked yet) only the
     * progress bar and the loading title show.
     */
    private fun showState(state: Status?) {
        when (state) {
            Status.NOT_LOGGED_IN -> showLoginMenu()
            Status.LOGGED_IN_ACTIVE_MANAGER_ROLES -> {
                launchMainActivity()
                finish()
            }
            Status.LOGGED_IN_PENDING_MANAGER_ROLES -> showRoles(
                R.string.holding_screen_title_roles_pending,
                R.string.holding_screen_message_roles_pending
            )
            Status.LOGGED_IN_NO_MANAGER_ROLES -> showRoles(
                R.string.holding_screen_title_no_roles_pending,
                R.string.holding_screen_message_no_roles_pending
            )
            else -> {
                binding.loadingProgress.visibility = View.VISIBLE
                binding.txtTitle.setText(R.string.holding_screen_loading_roles)
                binding.txtMessage.text = ""
            }
        }
    }

    private fun showRoles(title: Int, message: Int) {
        binding.loadingProgress.visibility = View.GONE
        binding.txtTitle.setText(title)
        binding.txtMessage.setText(message)
    }

    /**
     * An empty list shows one greyed template row saying that no roles are pending.
     */
    private fun showPendingRoles(roles: List<PendingRoleApplication>?) {
        val adapter = PendingRoleListAdapter(this, roles ?: ArrayList())
        if (roles.isNullOrEmpty()) {
            adapter.setEmpty(
                PendingRoleApplication.Companion.getTemplateListItem(
                    getString(R.string.holding_screen_no_pending_roles), ""
                )
            )
        }
        binding.listPendingRoles.adapter = adapter
    }

    private fun showLoginMenu() {
        val intent = Intent(this, LoginMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
