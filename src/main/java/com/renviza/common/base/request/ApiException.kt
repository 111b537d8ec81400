package com.renviza.common.base.request

import retrofit2.HttpException

/**
 * Any failure of a request, turned into a code and a message; toResponse gives the failed
 * ResponseResult, with a null result, that the repositories branch on.
 */
class ApiException(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause) {

    fun <T> toResponse(): ResponseResult<T> = ResponseResult(code, message, null)

    companion object {
        /** An HTTP error keeps its status code; anything else gets -1. */
        @JvmStatic
        fun build(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code(), e.message(), e)
            else -> ApiException(-1, e.message ?: e.toString(), e)
        }
    }
}
