/*
 * Keeps a completion flag for each tutorial id as a boolean in a private preferences file, and an
 * id never marked reads as not complete.
 */
package com.telmerio.features.tutorial.base

import android.content.Context
import android.content.SharedPreferences

class TutorialStateManager(private val context: Context) {

    /**
     * The getter fetches the preferences from the context on every access.
     */
    private val preferences: SharedPreferences get() = context.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE)

    fun isComplete(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun completed(tutorialId: String) {
        preferences.edit().putBoolean(tutorialId, true).apply()
    }

    fun reset(tutorialId: String) {
        preferences.edit().remove(tutorialId).apply()
    }

    fun resetAll() {
        // This removes every tutorial's flag, and apply writes asynchronously.
        preferences.edit().clear().apply()
    }

}
