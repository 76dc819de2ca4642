/*
 * Binds formations to list rows that show each pitch image and flag the formation whose id matches
 * the id given at construction. Each row's root view carries its Formation as a tag, and all rows
 * share one click listener. Item ids come from formation ids, and images load asynchronously with
 * a progress bar that hides on success or failure.
 */
package com.telmerio.features.matchCentre.teamSelection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telmerio.components.BaseRecyclerAdapter
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.R
import com.telmerio.network.response.models.Formation
import com.telmerio.utils.UrlUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class FormationAdapter(
    context: Context,
    private val mSelectedId: Int,
    private val mOnClickListener: View.OnClickListener
) :
    BaseRecyclerAdapter<Formation, ViewDataBindingHolder?>(context) {

    init {
        // Stable ids rely on getItemId returning a distinct value per item, here the formation id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_formation_item, parent, false
        )
        return ViewDataBindingHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        val viewDataBinding = holder.viewDataBinding
        val item: Formation? = getItemAtPosition(position)
        // Data-binding variable ids: the formation item and whether it is the selected one
        viewDataBinding.setVariable(32, item)
        // Throws if the position has no formation; the selected flag is true only when the id
        // equals mSelectedId.
        viewDataBinding.setVariable(95, item!!.id == mSelectedId)
        viewDataBinding.root.setTag(ITEM_MODEL, item)
        holder.itemView.setOnClickListener(mOnClickListener)

        val pitchImage: ImageView = holder.itemView.findViewById(R.id.pitchImage)
        // Nullable because findViewById returns null when the layout lacks this view; loading then
        // just skips it.
        val progressBar: ProgressBar? = holder.itemView.findViewById(R.id.progress)
        loadPitchImage(pitchImage, progressBar, item.landscapeImage)
    }

    override fun getItemId(position: Int): Long {
        val item = getItemAtPosition(position) as Formation
        return item.id.toLong()
    }

    private fun loadPitchImage(imageContainer: ImageView, progressBar: ProgressBar?, imageUrl: String?) {
        progressBar?.visibility = View.VISIBLE

        // The URL is converted to HTTPS before Picasso loads it, and on failure the error drawable
        // is shown.
        val httpsUrl = UrlUtils.getHttpsUrl(imageUrl)
        Picasso.get().load(httpsUrl)
            .error(R.drawable.ic_error)
            .into(imageContainer, object : Callback {
                override fun onSuccess() {
                    if (progressBar != null) {
                        progressBar.visibility = View.GONE
                    }
                }

                override fun onError(e: Exception) {
                    if (progressBar != null) {
                        progressBar.visibility = View.GONE
                    }
                }

            })
    }

    companion object {
        /**
         * Tag key under which each row's root view stores its Formation.
         */
        const val ITEM_MODEL = -124
    }
}
