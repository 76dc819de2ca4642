/*
 * Shows a bottom sheet with a title, optional top and bottom texts and one button whose click is
 * passed to the hosting context before the sheet closes. Callers build it through getDialog, which
 * packs the texts and a flag into the arguments bundle under the same keys that onCreateView reads
 * back. onAttach requires the host context to implement BottomSheetListener and stores it in
 * listener before the view exists. Each onResume relabels the button, depending on whether a
 * launch intent exists for the package checked in isClubAppOnDevice.
 */
package com.telmerio.features.activities.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper

class OpenClubAppBottomSheetDialog() : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var listener: BottomSheetListener

    companion object {

        // Argument keys read in onCreateView
        private val bundleTitle = "title"
        private val bundleTopText = "top"
        private val bundleBottomText = "bottom"
        private val bundleSetTextViews = "settext"

        fun getBundleTitle(): String {
            return bundleTitle
        }

        fun getBundleTopText(): String {
            return bundleTopText
        }

        fun getBundleBottomText(): String {
            return bundleBottomText
        }

        fun getBundleSetTextViews(): String {
            return bundleSetTextViews
        }

        /**
         * A wrapper putting together this Fragment, so the user of this Fragment doesn't have to get
         * into the complications of this Fragment's internals.
         */
        fun getDialog(title: String): OpenClubAppBottomSheetDialog {
            val bundle = Bundle()
            bundle.putString(getBundleTitle(), title)
            // With the flag false, onCreateView leaves the top and bottom texts as the layout
            // defines them, since no strings are stored for them.
            bundle.putBoolean(getBundleSetTextViews(), false)
            val bottomSheetDialog = OpenClubAppBottomSheetDialog()
            bottomSheetDialog.arguments = bundle
            return bottomSheetDialog
        }

        /**
         * A wrapper putting together this Fragment, so the user of this Fragment doesn't have to get
         * into the complications of this Fragment's internals.
         */
        fun getDialog(title: String, topText: String, bottomText: String) : OpenClubAppBottomSheetDialog {
            val bundle = Bundle()
            bundle.putString(getBundleTitle(), title)
            bundle.putString(getBundleTopText(), topText)
            bundle.putString(getBundleBottomText(), bottomText)
            // The flag true makes onCreateView copy both stored texts into their views.
            bundle.putBoolean(getBundleSetTextViews(), true)
            val bottomSheetDialog = OpenClubAppBottomSheetDialog()
            bottomSheetDialog.arguments = bundle
            return bottomSheetDialog
        }
    }

// OVERRIDES --------------------------------------------------------------------------------------

    /**
     * Render the [BottomSheetDialogFragment] for this Activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.bottomsheet_open_club_app,
                container, false)

        val title = v.findViewById<TextView>(R.id.title)
        val textTop = v.findViewById<TextView>(R.id.topText)
        val textBottom = v.findViewById<TextView>(R.id.bottomText)
        val btnOpen = v.findViewById<Button>(R.id.btn_open_club_app)
        val icon = v.findViewById<ImageView>(R.id.icon)

        // Without arguments the title is set to null, which leaves it empty.
        title.text = arguments?.getString(bundleTitle)

        // the top and bottom texts are only set when the dialog was created with them
        if(arguments != null && arguments!!.getBoolean(bundleSetTextViews)) {
            textTop.text = arguments?.getString(bundleTopText)
            textBottom.text = arguments?.getString(bundleBottomText)
        }

        // Clips the image to its view's outline, such as a rounded background shape.
        icon.clipToOutline = true

        btnOpen.setOnClickListener{
            // The listener is told first, and the sheet is dismissed after it returns.
            listener.onOpenClubAppButtonClicked()
            dismiss()
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        // No reference is kept from onCreateView, so the button is looked up again; view is null
        // when no view exists, and the safe calls then skip the update. The label is rechecked on
        // every resume, so it follows changes made while the user was away.
        val button = view?.findViewById<Button>(R.id.btn_open_club_app)
        button?.text = if(isClubAppOnDevice()) {
            getString(R.string._continue)
        } else {
            getString(R.string.download)
        }
    }

    private fun isClubAppOnDevice(): Boolean {
        // Returns false while the fragment has no context.
        return context?.packageManager?.getLaunchIntentForPackage("com.telmerio.ph") != null
    }

// INTERFACES -------------------------------------------------------------------------------------
    interface BottomSheetListener {
        fun onOpenClubAppButtonClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface is logged as a non-fatal exception
            // naming the context and then rethrown, so attaching fails.
            listener = context as BottomSheetListener
        } catch (e: ClassCastException) {
            val exception = ClassCastException(
                    context.toString() + " must implement BottomSheetListener")
            CrashlyticsHelper.nonFatalException(exception)
            throw exception
        }

    }
}
