/*
 * Extensions that give an AndroidViewModel the current club through CommsEngine's club API and the
 * app context; getCurrentClubId is built on getCurrentClub.
 */
package com.telmerio.utils.extensions

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.response.models.Club

fun AndroidViewModel.getCurrentClubId(): Int {
    // Yields -1 when there is no current club.
    return this.getCurrentClub()?.clubId ?: -1
}

fun AndroidViewModel.getCurrentClub(): Club? {
    return CommsEngine.getInstance(this.getApplication<Application>() as Context).getClubAPI().getCurrentClub()
}

fun AndroidViewModel.getAppContext(): Context {
    return TeamManagerApplication.getInstance()
}
