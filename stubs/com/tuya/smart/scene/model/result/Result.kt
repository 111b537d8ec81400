// Stand-in for the scene module's operation result (Tuya SDK, not served): a value or the error.
package com.tuya.smart.scene.model.result

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
