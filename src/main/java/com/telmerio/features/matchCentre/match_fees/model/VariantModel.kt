/*
 * Describes one fee variant with an id, name, amount and currency, mapped by Gson from the
 * matching JSON keys and carried between Android components as a Parcelable. The no-argument
 * constructor keeps the defaults. The parcel constructor starts from it and then overwrites each
 * field in the exact order writeToParcel wrote them.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VariantModel : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("amount")
    var amount: Float = 0.toFloat()

    @Expose
    @SerializedName("currency")
    var currency: String = ""

    constructor()

    constructor(parcel: Parcel) : this() {
        // writeValue stores a type tag with the boxed number, and these casts rely on readValue
        // returning that same boxed type.
        id = parcel.readValue(Int::class.java.classLoader) as Int
        // orEmpty turns a null string from the parcel into "", so the non-null field stays valid.
        name = parcel.readString().orEmpty()
        amount = parcel.readValue(Float::class.java.classLoader) as Float
        currency = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariantModel> {
        override  fun createFromParcel(parcel: Parcel): VariantModel {
            return VariantModel(parcel)
        }

        override  fun newArray(size: Int): Array<VariantModel?> {
            return arrayOfNulls(size)
        }
    }

}
