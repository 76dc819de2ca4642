/*
 * Builds the header view for each tutorial page from a list of resource ids given at construction.
 * getHeaderView tests the id at an index with isDrawable and then isLayout, and makes an ImageView
 * for a drawable or inflates a layout otherwise. Each test works by trying to load the resource
 * with the application context and treating any exception as a failed match.
 */
package com.telmerio.features.tutorial.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.telmerio.application.TeamManagerApplication

import kotlin.collections.ArrayList

class TutorialHeaderAdapter(vararg headerResources: Int) {

    private val appContext by lazy { TeamManagerApplication.getInstance() }
    private val headerResourcesList: ArrayList<Int>

    private fun isDrawable(resId: Int): Boolean {
        var isDrawable = true
        try {
            ContextCompat.getDrawable(appContext, resId)
        } catch (e: Exception) {
            isDrawable = false
        }
        return isDrawable
    }

    private fun isLayout(resId: Int): Boolean {
        var isLayout = true
        try {
            // The probe inflates the whole layout only to see if it succeeds, so a layout id is
            // inflated twice per getHeaderView call.
            LayoutInflater.from(appContext).inflate(resId, null, false)
        } catch (e: Exception) {
            isLayout = false
        }
        return isLayout
    }

    fun getHeaderView(index: Int, parent: ViewGroup): View? {
        // An index past the end gives null, but a negative index still throws on the list lookup.
        if (index >= headerResourcesList.size) return null
        val resItem = headerResourcesList[index]
        var item: View? = null
        if (isDrawable(resItem)) {
            val imageView = ImageView(appContext)
            imageView.setImageResource(resItem)
            item = imageView
        } else if (isLayout(resItem)) {
            // Inflating against the parent without attaching gives the view the parent's layout
            // params, and an id that is neither type leaves null.
            item = LayoutInflater.from(appContext).inflate(resItem, parent, false)
        }
        return item
    }

    init {
        headerResourcesList = ArrayList()
        for (header in headerResources) headerResourcesList.add(header)
    }
}
