/*
 * Turns a MemberDetails into the flat list of DetailsItem rows for the details tab and posts it to
 * details. Each section is a type-2 title followed by type-1 rows in one colour, and the section's
 * final row is flagged isLast so the holder rounds its corners. The membership section appears
 * only when custom fields exist. A type-3 delete button and a type-0 spacer are appended when
 * AccessPolicy allows deleting members.
 */
package com.telmerio.features.members.memberinfo.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItem
import com.telmerio.manager.R
import com.telmerio.network.response.models.CustomField
import com.telmerio.network.response.models.MemberDetails
import com.telmerio.utils.AccessPolicy

class DetailsFragmentViewModel(application: Application) : AndroidViewModel(application)  {
    val details = MutableLiveData<List<DetailsItem>>()

    /**
     * These getters build a new item on every access, so each row added is its own instance.
     */
    private val divider: DetailsItem
        get() = DetailsItem(0)

    private val deleteButton: DetailsItem
        get() = DetailsItem(3)


    /**
     * Date of birth, gender, contact and address values come through MemberDecorator, while first
     * and last names are taken directly from memberDetails.
     */
    private fun buildDetails(memberDetails: MemberDetails) {
        val items = ArrayList<DetailsItem>()
        val decorator = MemberDecorator(getApplication(), memberDetails)

        items.add(getTitle(R.string.title_general, R.drawable.ic_face_black, R.color.details_general_blue))
        items.add(getDetailsItem(R.string.label_first_name,  memberDetails.firstName,         R.color.details_general_blue))
        items.add(getDetailsItem(R.string.label_last_name,   memberDetails.lastName,          R.color.details_general_blue))
        items.add(getDetailsItem(R.string.label_dob,         decorator.dob,              R.color.details_general_blue))
        items.add(getDetailsItem(R.string.label_gender,      decorator.gender,           R.color.details_general_blue, true))

        items.add(getTitle(R.string.title_contact, R.drawable.ic_phone_black, R.color.details_contact_green))
        items.add(getDetailsItem(R.string.label_email,     decorator.email,     R.color.details_contact_green))
        items.add(getDetailsItem(R.string.label_telephone, decorator.telephone, R.color.details_contact_green, true))

        items.add(getTitle(R.string.title_address, R.drawable.ic_home_black, R.color.details_address_red))
        items.add(getDetailsItem(R.string.label_address,  decorator.address,  R.color.details_address_red))
        items.add(getDetailsItem(R.string.label_city,     decorator.city,     R.color.details_address_red))
        items.add(getDetailsItem(R.string.label_region,   decorator.region,   R.color.details_address_red))
        items.add(getDetailsItem(R.string.label_country,  decorator.country,  R.color.details_address_red))
        items.add(getDetailsItem(R.string.label_postcode, decorator.postcode, R.color.details_address_red, true))

        // Skipped for both null and empty lists, so this title never appears without at least one
        // field under it.
        if (memberDetails.membershipInformation != null && !memberDetails.membershipInformation.isEmpty()) {
            val color = R.color.details_membership_info_yellow

            items.add(getTitle(R.string.title_membership_info, R.drawable.ic_account_circle_black, color))

            for (customField in memberDetails.membershipInformation) {
                items.add(getDetailsItem(customField, color))
            }
        }

        // Set last item
        items[items.size - 1].isLast = true

        // By this point the last content row is already flagged isLast. With two custom fields,
        // for example, the second field gets the flag; without them the postcode row already had
        // it. The delete button and spacer are added after that step, so they never get the flag.
        if (canDeleteMember()) {
            items.add(deleteButton)
            items.add(divider)
        }

        // Set value
        details.postValue(items)
    }

    /**
     * A null member is ignored, and the list already published stays as it was.
     */
    internal fun setMemberDetails(member: MemberDetails?) {
        when (member) {
            null -> return
            else -> buildDetails(member)
        }
    }

    private fun getTitle(titleId: Int, iconId: Int, colorId: Int): DetailsItem {
        val title = getApplication<Application>().getString(titleId)
        return DetailsItem(2, colorId).apply {
            this.title = title
            icon = iconId
        }
    }

    /**
     * isLast defaults to false. Callers pass true only for the final fixed row of a section.
     */
    private fun getDetailsItem(label: Int, value: String, colorId: Int, isLast: Boolean = false): DetailsItem {
        return DetailsItem(1, colorId).apply {
            title = getApplication<Application>().getString(label)
            this.value  = value
            this.isLast = isLast
        }
    }

    /**
     * Custom-field rows use the field's own label text instead of a string resource and never set
     * isLast themselves.
     */
    private fun getDetailsItem(field: CustomField, colorId: Int): DetailsItem {
        return DetailsItem(1, colorId).apply {
            title = field.label
            value = field.answer
        }
    }

    /**
     * The policy is checked on each build, so a change in permissions shows the next time details
     * are set.
     */
    private fun canDeleteMember(): Boolean = AccessPolicy(getApplication()).canDeleteMember()
}
