package com.renviza.common.base.request

/**
 * The answer of the app's coroutine APIs: errcode 0 means success and result holds the body;
 * any other errcode comes with errmsg.
 */
data class ResponseResult<T>(val errcode: Int = 0, val errmsg: String? = null, val result: T? = null)
