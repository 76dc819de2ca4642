/*
 * Shows a two-page tutorial about creating and using an invite link, and gives callers a static
 * way to launch it. Callers use tryToShow, which checks shouldShow and then calls show.
 * BaseTutorialActivity drives the pager, using the page list and header resources supplied here.
 * The launch helpers share the isShowing flag and appContext from the base companion, and they
 * record completion through TutorialStateManager under TUTORIAL_ID.
 */
package com.telmerio.features.tutorial

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter

import com.telmerio.features.tutorial.base.BaseTutorialActivity
import com.telmerio.features.tutorial.base.BaseTutorialDescriptionFragment
import com.telmerio.features.tutorial.base.BaseTutorialPagerAdapter
import com.telmerio.features.tutorial.base.TutorialHeaderAdapter
import com.telmerio.features.tutorial.base.TutorialStateManager
import com.telmerio.manager.R

class InviteMembersTutorialActivity : BaseTutorialActivity() {

    private val tutorialId = TUTORIAL_ID

    override fun getTutorialId(): String {
        return tutorialId
    }

    override fun getDescriptionPagerAdapter(): PagerAdapter {
        val fragments = mutableListOf<Fragment>()
        fragments.add(BaseTutorialDescriptionFragment.newInstance(R.string.title_create_invite_link, R.string.description_create_invite_link))
        fragments.add(BaseTutorialDescriptionFragment.newInstance(R.string.title_use_invite_link, R.string.description_use_invite_link))

        return BaseTutorialPagerAdapter(supportFragmentManager, fragments)
    }

    override fun getHeaderResourceAdapter(): TutorialHeaderAdapter {
        // The two header layouts are listed in the same order as the description pages above.
        return TutorialHeaderAdapter(R.layout.card_invite_members, R.layout.card_invite_link_tutorial_join_club)
    }

    companion object {
        private const val TUTORIAL_ID = "InviteMembersTutorial"

        /**
         * A null context makes this a no-op and nothing is recorded.
         */
        fun tryToShow(context: Context?) {
            if (context == null) return
            if (shouldShow()) {
                show(context)
            }
        }

        /**
         * isShowing lives in BaseTutorialActivity's companion and is shared by every tutorial
         * subclass, so this also returns false while a different tutorial is open.
         */
        internal fun shouldShow(): Boolean {
            val tutorialStateManager = TutorialStateManager(appContext)
            val isComplete = tutorialStateManager.isComplete(TUTORIAL_ID)
            return !isShowing && !isComplete
        }

        /**
         * The flag is set before startActivity. Completion is recorded right at launch rather than
         * when the user presses the finish button on the last page.
         */
        internal fun show(context: Context) {
            isShowing = true
            val intent = Intent(context, InviteMembersTutorialActivity::class.java)
            context.startActivity(intent)
            val tutorialStateManager = TutorialStateManager(appContext)
            tutorialStateManager.completed(TUTORIAL_ID)
        }
    }
}
