package com.renviza.common.base.repository.session

/**
 * Holds the session of the signed-in account (or of the device for a visitor). A new id closes the
 * old session, so the next account starts with fresh repositories; the same id keeps them.
 */
object AccountSessionManager {

    @Volatile
    var session = RepositorySession("")
        private set

    @JvmStatic
    @Synchronized
    fun createNewSession(id: String) {
        if (session.id == id) return
        session.close()
        session = RepositorySession(id)
    }
}
