/*
 * Requester summary (id, avatar, name) nested in AssignmentModel, parsed from JSON and parcelable.
 * Avatar and name are non-null strings that default to empty, while id may be null. The Parcel
 * constructor reads id, avatar and name in the same order writeToParcel writes them.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequesterModel() : Parcelable {
    @field:SerializedName("avatar")
    @field:Expose
    var avatar: String = ""
    @field:SerializedName("name")
    @field:Expose
    var name: String = ""
    @field:SerializedName("id")
    @field:Expose
    var id: Int? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null from readString becomes an empty string, which keeps avatar and name non-null.
        avatar = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(avatar)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<RequesterModel> {
        override fun createFromParcel(parcel: Parcel): RequesterModel {
            return RequesterModel(parcel)
        }

        override fun newArray(size: Int): Array<RequesterModel?> {
            return arrayOfNulls(size)
        }
    }
}
