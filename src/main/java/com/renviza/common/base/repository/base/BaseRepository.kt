package com.renviza.common.base.repository.base

import androidx.lifecycle.MutableLiveData

/**
 * A repository lives as long as its session (RepositoryFactory); onClean runs when the session ends.
 */
abstract class BaseRepository {

    /** The message of a failed request, for screens that show it. */
    val commonErrorMessage = MutableLiveData<String?>()

    abstract fun onClean()
}
