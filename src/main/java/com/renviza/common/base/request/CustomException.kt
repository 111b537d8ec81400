package com.renviza.common.base.request

/**
 * A failure the app reports itself, such as a nonzero errcode in an answer.
 */
class CustomException(message: String) : Exception(message)
