package com.renviza.common.base.repository.session

import com.renviza.common.base.repository.base.BaseRepository

/**
 * The repositories of one session: each class is made once, on first use, and all are cleaned
 * when the session is closed.
 */
class RepositorySession(val id: String) {

    private val repositories = HashMap<Class<*>, BaseRepository>()

    @Synchronized
    fun <T : BaseRepository> get(clazz: Class<T>): T =
        clazz.cast(repositories.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })!!

    @Synchronized
    fun close() {
        repositories.values.forEach { it.onClean() }
        repositories.clear()
    }
}
