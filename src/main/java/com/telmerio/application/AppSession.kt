/*
 * Holds the current user in a process-wide LiveData, so screens can observe it or read it
 * directly.
 */
package com.telmerio.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telmerio.network.response.models.User

object AppSession {

    private val userData = MutableLiveData<User>()

    fun getLiveUser(): LiveData<User> {
        return userData
    }

    fun getUser(): User? {
        return userData.value
    }

    /**
     * Null is ignored. postValue is asynchronous, so getUser can return the previous user until
     * the main thread applies the post.
     */
    fun setUser(currentUser: User?) {
        if (currentUser != null) {
            userData.postValue(currentUser)
        }
    }
}
