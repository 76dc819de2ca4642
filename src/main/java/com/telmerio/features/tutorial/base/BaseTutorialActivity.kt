/*
 * Hosts a paged tutorial screen whose subclasses supply an id, the description pages and the
 * header resources. This class wires them to a SwipeViewPager, a page indicator, Next and Previous
 * buttons and a header area that changes per page. Two page listeners run side by side.
 * pageChangeListener stays attached from onCreate and updates the Next label and Previous
 * visibility. The activity itself is attached only between onResume and onPause and cross-fades
 * the header. Pressing Next on the last page stores completion and finishes, and finish clears the
 * companion's isShowing flag that the subclasses' launch helpers check.
 */
package com.telmerio.features.tutorial.base

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import com.telmerio.application.TeamManagerApplication
import com.telmerio.components.SwipeViewPager
import com.telmerio.manager.R
import com.telmerio.utils.AnimationsUtils
import com.rd.PageIndicatorView

abstract class BaseTutorialActivity : AppCompatActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    internal lateinit var descriptionViewPager: SwipeViewPager

    private lateinit var buttonNext : TextView
    private lateinit var buttonPrevious : TextView
    private lateinit var indicator : PageIndicatorView
    private lateinit var header : LinearLayout
    private lateinit var headerContainer : ConstraintLayout

    /**
     * Kept so that isLastPage can read the page count; it stays null until onCreate assigns it.
     */
    private var adapter : PagerAdapter? = null

    protected abstract fun getTutorialId(): String

    protected abstract fun getDescriptionPagerAdapter() : PagerAdapter

    protected abstract fun getHeaderResourceAdapter() : TutorialHeaderAdapter

    /**
     * Example: with two pages, selecting index 1 sets the finish label and fades Previous in, and
     * selecting index 0 sets the next label and fades Previous out.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            if (isLastPage())  buttonNext.setText(R.string.button_finish)
            else  buttonNext.setText(R.string.button_next)

            setPreviousBtnVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        ButterKnife.bind(this)

        header = findViewById(R.id.header)
        headerContainer = findViewById(R.id.headerContainer)
        descriptionViewPager = findViewById(R.id.descriptionViewPager)
        buttonNext = findViewById(R.id.buttonNext)
        buttonPrevious = findViewById(R.id.buttonPrevious)
        indicator = findViewById(R.id.indicator)

        val drawable = AppCompatResources.getDrawable(this, R.drawable.bg_feature_tutorial)
        header.background = drawable
        hideActionBar()

        buttonNext.setOnClickListener(this)

        adapter = getDescriptionPagerAdapter()
        descriptionViewPager.adapter = adapter
        // This listener stays attached for the activity's lifetime, while the activity's own
        // listener is added only when resumed.
        descriptionViewPager.addOnPageChangeListener(pageChangeListener)
        descriptionViewPager.setCanSwipe(true)
        indicator.count = adapter?.count ?: 0
        // Page 0's header is built directly here; later headers are swapped in by the cross-fade
        // in onPageSelected.
        setHeaderView(0)
        buttonPrevious.setOnClickListener { onPreviousPressed() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After recreation the pager can be on a later page, so the header is rebuilt for
        // currentItem instead of keeping the page 0 header from onCreate.
        setHeaderView(descriptionViewPager.currentItem)
    }

    private fun setHeaderView(position: Int) {
        // Clearing first leaves at most one header view, and a null view from the adapter leaves
        // the container empty.
        headerContainer.removeAllViews()
        val headerView = getHeaderResourceAdapter().getHeaderView(position, headerContainer)
        if (headerView != null) {
            headerContainer.addView(headerView)
        }
    }

    internal companion object {
        /**
         * Shared by all subclasses: their show helpers set it, and finish clears it.
         */
        internal var isShowing = false
        /**
         * Subclass companions have no activity context, so they build TutorialStateManager from
         * this application instance.
         */
        internal val appContext: TeamManagerApplication = TeamManagerApplication.getInstance()
    }

    protected fun tutorialCompleted() {
        val tutorialId = getTutorialId()
        val tutorialStateManager = TutorialStateManager(this)
        tutorialStateManager.completed(tutorialId)
    }

    /**
     * Only buttonNext is registered with this listener, because Previous uses its own lambda.
     */
    override fun onClick(v: View) {
        if (isLastPage()) {
            tutorialCompleted()
            finish()
        } else {
            goToNextPage()
        }
    }

    fun isFirstPage() : Boolean {
        return descriptionViewPager.currentItem == 0
    }

    fun isLastPage() : Boolean {
        // A null adapter counts as not last, and so does an empty one, since currentItem 0 never
        // equals -1. With three pages, index 2 is the last page.
        val numPages = adapter?.count ?: return false
        return (descriptionViewPager.currentItem == numPages - 1)
    }

    fun goToNextPage() : Boolean {
        if (isLastPage()) return false
        descriptionViewPager.setCurrentItem(descriptionViewPager.currentItem + 1, true)
        return true
    }

    fun goToPreviousPage() : Boolean {
        if (isFirstPage()) return false
        descriptionViewPager.setCurrentItem(descriptionViewPager.currentItem - 1, true)
        return true
    }

    fun onPreviousPressed() {
        goToPreviousPage()
    }

    private fun setPreviousBtnVisibility() {
        if (isFirstPage()) AnimationsUtils.fadeOut(buttonPrevious, 300)
        else AnimationsUtils.fadeIn(buttonPrevious, 300)
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so header fades are started only while the activity
        // is in the foreground.
        descriptionViewPager.addOnPageChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        descriptionViewPager.removeOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        AnimationsUtils.fadeOut(headerContainer,
                300,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Swiping is locked when the old header starts fading out and unlocked
                        // only after the new header has faded in. This keeps a swipe from starting
                        // a second fade on headerContainer mid-transition.
                        descriptionViewPager.setCanSwipe(false)
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        setHeaderView(position)
                        AnimationsUtils.fadeIn(headerContainer,
                                300,
                                object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation) {} // ignore
                                    override fun onAnimationEnd(animation: Animation) {
                                        descriptionViewPager.setCanSwipe(true)
                                    }
                                    override fun onAnimationRepeat(animation: Animation) {} // ignore
                                })
                    }

                    override fun onAnimationRepeat(animation: Animation) {} // ignore
                }
        )
    }

    override fun finish() {
        // Resetting the shared flag here lets tryToShow launch a tutorial again once this one
        // closes through finish.
        isShowing = false
        super.finish()
    }

    override fun onBackPressed() {
        // Back only steps to the previous page. On the first page goToPreviousPage returns false
        // and nothing else happens, so back never closes the tutorial.
        goToPreviousPage()
    }
}
