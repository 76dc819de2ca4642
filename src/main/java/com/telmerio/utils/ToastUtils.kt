/*
 * Null-tolerant wrappers over the toast extensions.
 */
package com.telmerio.utils

import android.content.Context
import androidx.annotation.StringRes
import com.telmerio.utils.extensions.showLongToast
import com.telmerio.utils.extensions.showShortToast

object ToastUtils {

    /**
     * A toast is shown only when both context and message are non-null; otherwise the call does
     * nothing.
     */
    fun showLongToast(context: Context?, message: CharSequence?) {
        if (message != null) {
            context?.showLongToast(message)
        }
    }

    fun showShortToast(context: Context?, message: CharSequence?) {
        if (message != null) {
            context?.showShortToast(message)
        }
    }

    /**
     * The Int overloads take string resource ids.
     */
    fun showLongToast(context: Context?, @StringRes message: Int?) {
        if (message != null) {
            context?.showLongToast(message)
        }
    }

    fun showShortToast(context: Context?, @StringRes message: Int?) {
        if (message != null) {
            context?.showShortToast(message)
        }
    }
}
