package com.renviza.common.base.repository

import com.renviza.common.base.repository.base.BaseRepository
import com.renviza.common.base.repository.session.AccountSessionManager
import com.renviza.common.base.repository.session.RepositorySession

/**
 * Hands out repositories: one per class for the whole app (app session) or one per class for the
 * current account (AccountSessionManager).
 */
object RepositoryFactory {

    private val appSession = RepositorySession("app")

    @JvmStatic
    fun <T : BaseRepository> createByAppSession(clazz: Class<T>): T = appSession.get(clazz)

    @JvmStatic
    fun <T : BaseRepository> createByAccountSession(clazz: Class<T>): T =
        AccountSessionManager.session.get(clazz)
}
