/*
 * Holds a labelled list of assignments. Gson fills it from the "label" and "assignments" JSON
 * keys, and it moves between Android components as a Parcelable. The parcel constructor reads the
 * fields back in the same order that writeToParcel writes them: label first, then the typed
 * assignment list.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestedModel : Parcelable {

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("assignments")
    var assignments: List<AssignmentModel> = ArrayList()

    constructor(parcel: Parcel) {
        assignments = ArrayList()
        label = parcel.readString()
        // Each element is rebuilt through AssignmentModel.CREATOR. The !! throws if the parcel
        // held no list at this position.
        assignments = parcel.createTypedArrayList(AssignmentModel.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeTypedList(assignments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedModel> {
        override  fun createFromParcel(parcel: Parcel): SuggestedModel {
            return SuggestedModel(parcel)
        }

        override  fun newArray(size: Int): Array<SuggestedModel?> {
            return arrayOfNulls(size)
        }
    }
}
