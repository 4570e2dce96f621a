package com.daltato.data.protocol

/**
 * Result of a load: Loading, then Success with the data or Error with the server code/message,
 * the failure and any data the server sent with it.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T, val msg: String? = null) : Resource<T>()

    data class Error(
        val errorCode: String? = null,
        val errorMsg: String? = null,
        val exception: Throwable? = null,
        val data: Any? = null
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object Empty : Resource<Nothing>()
}
