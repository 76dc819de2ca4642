/*
 * Holds one match-fee assignment parsed from JSON by Gson, with a nested MemberModel and
 * RequesterModel, and lets it pass between Android components as a Parcelable. Amounts requested
 * and outstanding are Float, while amount paid is a nullable Int. The Parcel constructor and
 * writeToParcel must keep the same field order, which differs from the declaration order, and the
 * nested models parcel themselves in turn.
 */
package com.telmerio.features.matchCentre.match_fees.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentModel() : Parcelable {
    @field:SerializedName("currency")
    @field:Expose
    var currency: String = ""
    @field:SerializedName("member")
    @field:Expose
    var member: MemberModel? = MemberModel()
    @field:SerializedName("id")
    @field:Expose
    var id: Int? = null
    @SerializedName("product_name")
    @Expose
    var productName: String? = null
    @SerializedName("variant_id")
    @Expose
    var variantId: Int? = null
    @SerializedName("variant_name")
    @Expose
    var variantName: String? = null

    @field:SerializedName("status")
    @field:Expose
    var status: String? = null
    @field:SerializedName("amount_requested")
    @field:Expose
    var amountRequested: Float = 0f
    @field:SerializedName("amount_outstanding")
    @field:Expose
    var amountOutstanding: Float = 0f
    @field:SerializedName("amount_paid")
    @field:Expose
    var amountPaid: Int? = null
    @field:SerializedName("note")
    @field:Expose
    var note: String? = null
    @field:SerializedName("requested_at")
    @field:Expose
    var requestedAt: String? = null
    @field:SerializedName("member_id")
    @field:Expose
    var memberId: Int? = null
    @SerializedName("requester")
    @Expose
    var requester : RequesterModel? = null

    var isSelected = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them, starting with id; adding or
     * moving a field in one method without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        productName = parcel.readString()
        variantId = parcel.readValue(Int::class.java.classLoader) as? Int
        variantName = parcel.readString()
        status = parcel.readString()
        // A plain cast works because writeToParcel always writes a non-null Float here, so the
        // value read back is never null.
        amountRequested = parcel.readValue(Float::class.java.classLoader) as Float
        amountOutstanding = parcel.readValue(Float::class.java.classLoader) as Float
        amountPaid = parcel.readValue(Int::class.java.classLoader) as? Int
        // Falls back to an empty string so that currency stays non-null.
        currency = parcel.readString() ?: ""
        note = parcel.readString()
        requestedAt = parcel.readString()
        memberId = parcel.readValue(Int::class.java.classLoader) as? Int
        member = parcel.readParcelable(MemberModel::class.java.classLoader)
        requester = parcel.readParcelable(RequesterModel::class.java.classLoader)
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(productName)
        parcel.writeValue(variantId)
        parcel.writeString(variantName)
        parcel.writeString(status)
        parcel.writeValue(amountRequested)
        parcel.writeValue(amountOutstanding)
        parcel.writeValue(amountPaid)
        parcel.writeString(currency)
        parcel.writeString(note)
        parcel.writeString(requestedAt)
        parcel.writeValue(memberId)
        parcel.writeParcelable(member, flags)
        parcel.writeParcelable(requester, flags)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android's Parcel looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AssignmentModel> {
        override fun createFromParcel(parcel: Parcel): AssignmentModel {
            return AssignmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AssignmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
