/*
 * Shows a two-page tutorial on swapping player positions and swiping players away, and gives
 * callers a static launcher that checks the shared isShowing flag and the stored completion state.
 * The path is tryToShow, then shouldShow, then show. The pager, buttons and header handling come
 * from BaseTutorialActivity; this class supplies the pages, the header images and TUTORIAL_ID.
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

class TeamSelectionTutorialActivity : BaseTutorialActivity() {

    private val tutorialId = TUTORIAL_ID

    override fun getTutorialId(): String {
        return tutorialId
    }
    override fun getDescriptionPagerAdapter(): PagerAdapter {
        val fragments = mutableListOf<Fragment>()
        fragments.add(BaseTutorialDescriptionFragment.newInstance(R.string.title_swap_player_positions, R.string.description_swap_players))
        fragments.add(BaseTutorialDescriptionFragment.newInstance(R.string.title_swipe_to_remove_players, R.string.description_swipe_to_remove))

        return BaseTutorialPagerAdapter(supportFragmentManager, fragments)
    }

    override fun getHeaderResourceAdapter(): TutorialHeaderAdapter {
        // Unlike the invite tutorial, which passes layouts, these headers are drawables, listed in
        // the same order as the description pages.
        return TutorialHeaderAdapter(R.drawable.swap_image, R.drawable.remove_image)
    }

    companion object {
        private const val TUTORIAL_ID = "TeamSelectionTutorial"

        /**
         * A null context returns at once without touching the completion state.
         */
        fun tryToShow(context: Context?) {
            if (context == null) return
            if (shouldShow()) {
                show(context)
            }
        }

        /**
         * Both conditions must hold: no tutorial of any subclass is currently open, and this id is
         * not yet marked complete.
         */
        internal fun shouldShow(): Boolean {
            val tutorialStateManager = TutorialStateManager(appContext)
            val isComplete = tutorialStateManager.isComplete(TUTORIAL_ID)
            return !isShowing && !isComplete
        }

        /**
         * Completion is stored as soon as the activity is started, independent of whether the user
         * goes through both pages.
         */
        internal fun show(context: Context) {
            isShowing = true
            val intent = Intent(context, TeamSelectionTutorialActivity::class.java)
            context.startActivity(intent)
            val tutorialStateManager = TutorialStateManager(appContext)
            tutorialStateManager.completed(TUTORIAL_ID)
        }
    }
}
