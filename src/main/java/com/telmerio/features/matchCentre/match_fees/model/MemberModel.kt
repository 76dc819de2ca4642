/*
 * Member summary (id, avatar, name) read from JSON and nested inside AssignmentModel, where it is
 * parcelled with writeParcelable. All three fields are nullable, and writeValue and readValue keep
 * a null id as null across the parcel.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MemberModel() : Parcelable {
    @field:SerializedName("id")
    @field:Expose
    var id: Int? = null
    @field:SerializedName("avatar")
    @field:Expose
    var avatar: String? = null
    @field:SerializedName("name")
    @field:Expose
    var name: String? = null

    /**
     * Reads id, avatar and then name, the same order writeToParcel writes them; the as? Int cast
     * gives null when a null id was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        avatar = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(avatar)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberModel> {
        override fun createFromParcel(parcel: Parcel): MemberModel {
            return MemberModel(parcel)
        }

        override fun newArray(size: Int): Array<MemberModel?> {
            return arrayOfNulls(size)
        }
    }
}
