/*
 * Base for suspend operations that run their work on a chosen dispatcher and return a Result
 * instead of throwing.
 */
package com.tuya.smart.scene.core.domain

import com.tuya.smart.scene.model.result.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Executes the use case synchronously with the given [parameters].
     *
     * This is a function operator so you can use `useCase()` as shorthand for `useCase.invoke()`
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            // execute runs on the given dispatcher; any Exception it throws, including
            // cancellation, is returned as Result.Error.
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(parameters: P): R
}
