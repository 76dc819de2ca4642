/*
 * Puts plain text on the system clipboard through the application instance, so callers need
 * neither a view nor a context.
 */
package com.telmerio.utils

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.telmerio.application.TeamManagerApplication

object ClipboardWrapper {
    fun copyText(label: String? = "Copied from Telmerio", textToCopy: String?) {
        // A null manager makes the copy a silent no-op.
        val clipboardManager =
            ContextCompat.getSystemService(TeamManagerApplication.getInstance(), ClipboardManager::class.java)
        // Creates clip to store copied text
        val clip = ClipData.newPlainText(label, textToCopy)
        // Set the clip to clipboard
        clipboardManager?.setPrimaryClip(clip)
    }
}
