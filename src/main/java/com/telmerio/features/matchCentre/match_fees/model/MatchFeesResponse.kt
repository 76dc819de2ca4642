/*
 * Top-level match-fees payload that Gson fills from JSON: team and fixture details, a
 * SuggestedModel, the available VariantModel entries and the AssignmentModel list. It is also
 * parcelable for passing between components. The Parcel constructor rebuilds every field from what
 * writeToParcel wrote, and the two lists are parcelled by different mechanisms.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchFeesResponse : Parcelable {
    @field:SerializedName("assignments")
    @field:Expose
    var assignments: MutableList<AssignmentModel> = arrayListOf()
    @field:SerializedName("variants")
    @field:Expose
    var variants: MutableList<VariantModel> = arrayListOf()
    @field:SerializedName("team_id")
    @field:Expose
    var teamId: Int? = null

    @field:SerializedName("team_name")
    @field:Expose
    var teamName: String? = null

    @field:SerializedName("fixture_id")
    @field:Expose
    var fixtureId: String? = null
    @field:SerializedName("fixture_date")
    @field:Expose
    var fixtureDate: String? = null
    @field:SerializedName("fixture_label")
    @field:Expose
    var fixtureLabel: String? = null
    @field:SerializedName("suggested")
    @field:Expose
    var suggested: SuggestedModel? = null

    /**
     * The read order must match writeToParcel: teamId, teamName, fixtureId, fixtureDate,
     * fixtureLabel, suggested, variants, then assignments.
     */
    constructor(parcel: Parcel) {
        teamId = parcel.readValue(Int::class.java.classLoader) as? Int
        teamName = parcel.readString()
        fixtureId = parcel.readString()
        fixtureDate = parcel.readString()
        fixtureLabel = parcel.readString()
        suggested = parcel.readParcelable(SuggestedModel::class.java.classLoader)
        // createTypedArrayList returns null only when a null list was written; writeTypedList
        // always receives the non-null variants, so the !! holds for parcels made by
        // writeToParcel.
        variants = parcel.createTypedArrayList(VariantModel.CREATOR)!!
        // readList appends to the empty list that the property initializer already created. It
        // passes AssignmentModel's class loader because writeList stores each element together
        // with its class name.
        parcel.readList(assignments, AssignmentModel::class.java.classLoader)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(teamId)
        parcel.writeString(teamName)
        parcel.writeString(fixtureId)
        parcel.writeString(fixtureDate)
        parcel.writeString(fixtureLabel)
        parcel.writeParcelable(suggested, flags)
        // A typed list stores no per-item class name, so the reader must supply
        // VariantModel.CREATOR.
        parcel.writeTypedList(variants)
        parcel.writeList(assignments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchFeesResponse> {
        override fun createFromParcel(parcel: Parcel): MatchFeesResponse {
            return MatchFeesResponse(parcel)
        }

        override fun newArray(size: Int): Array<MatchFeesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
