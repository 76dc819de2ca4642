package com.telmerio.features.activities.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.application.TeamManagerApplication
import com.telmerio.manager.R
import com.telmerio.network.response.models.PendingRoleApplication

/**
 * custom list adaptor for the pending role list.
 */
class PendingRoleListAdapter(context: Context?, data: List<PendingRoleApplication>) : RecyclerView.Adapter<PendingRoleListAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mData: List<PendingRoleApplication> = data
    private var mClickListener: ItemClickListener? = null
    private var emptyViewOnly: Boolean = false

    /**
     * replaces the pending role list with a single template row that is shown greyed out
     * for an empty pending role list
     * */
    fun setEmpty(emptyTemplate: PendingRoleApplication) {
        val list = ArrayList<PendingRoleApplication>()
        list.add(emptyTemplate)
        mData = list
        emptyViewOnly = true
    }

    private fun getContext(): Context {
        return TeamManagerApplication.getInstance()
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.row_pending_role, parent, false)
        if (emptyViewOnly) {//to set up grey views for empty recyclerview
            setGreyView(view)
        }
        return ViewHolder(view)
    }

    private fun setGreyView (view: View) {
        val viewTint: View = view.findViewById(R.id.ic_error)
        viewTint.backgroundTintList =  (AppCompatResources.getColorStateList(getContext(),R.color.holding_screen_grey_dark))
        view.backgroundTintList =  (AppCompatResources.getColorStateList(getContext(),R.color.holding_screen_grey_light))
    }


    // binds the data to each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In empty mode the template's roleDescription is shown as-is; otherwise it is formatted
        // into the pending-role string.
        val club = mData[position].clubName
        var role = mData[position].roleDescription
        if (!emptyViewOnly) {
            role = getContext().getString(R.string.holding_screen_pending_role, role)
        }
        holder.txtClub.text = club
        // The club name goes into both views, and visibility picks which one shows: txtMiddle
        // alone in empty mode, txtClub and txtRole otherwise. Both branches set visibility because
        // holders are recycled.
        holder.txtMiddle.text = club
        holder.txtRole.text = role
        if (emptyViewOnly) {
            holder.txtClub.visibility = View.INVISIBLE
            holder.txtRole.visibility = View.INVISIBLE
            holder.txtMiddle.visibility = View.VISIBLE
        } else {
            holder.txtClub.visibility = View.VISIBLE
            holder.txtRole.visibility = View.VISIBLE
            holder.txtMiddle.visibility = View.INVISIBLE
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mData.size
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var txtRole: TextView = itemView.findViewById(R.id.txt_role)
        var txtClub: TextView = itemView.findViewById(R.id.txt_club)
        var txtMiddle: TextView = itemView.findViewById(R.id.txt_middle)

        override fun onClick(view: View?) {
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): PendingRoleApplication {
        // Throws IndexOutOfBoundsException for a position outside mData.
        return mData[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // listener for row click events
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
