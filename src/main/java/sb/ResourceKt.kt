/*
 * Adds chainable callbacks and null-returning accessors to Resource. Each one checks the subtype
 * with is or as?, so a mismatched state either yields null or skips the block. onSuccess, onError,
 * doOnSuccess and doOnError return the receiver unchanged so calls can be chained. dispatch sends
 * one Resource to at most one of three optional handlers.
 */
package sb

import com.daltato.data.protocol.Resource

fun <T> Resource<T>.onError(block: ((Resource.Error) -> Unit)?): Resource<T> {
    if (this is Resource.Error && block != null) {
        block(this)
    }
    return this
}

fun <T> Resource<T>.onSuccess(block: ((Resource.Success<T>) -> Unit)?): Resource<T> {
    if (this is Resource.Success<T> && block != null) {
        block(this)
    }
    return this
}

val <T> Resource<T>.data: T?
    get() = (this as? Resource.Success<T>)?.data

val Resource<*>.errorMsg: String?
    get() = (this as? Resource.Error)?.errorMsg

/**
 * An exception that is not an Exception yields null, as does any state that is not Error.
 */
val Resource<*>.errorException: Exception?
    get() = ((this as? Resource.Error)?.exception as? Exception)

val Resource<*>.errorData: Any?
    get() = (this as? Resource.Error)?.data

val Resource<*>.errorCode: String?
    get() = (this as? Resource.Error)?.errorCode

/**
 * A Success whose data is null still counts as not succeeded.
 */
val Resource<*>.isSucceeded: Boolean
    get() = this is Resource.Success<*> && data != null

fun Resource<*>.dispatch(
    onLoading: ((Resource.Loading) -> Unit)? = null,
    onSuccess: ((Resource.Success<*>) -> Unit)? = null,
    onError: ((Resource.Error) -> Unit)? = null
) {
    // A state that is none of the three subtypes calls no handler.
    if (this is Resource.Loading) {
        onLoading?.invoke(this)
    } else if (this is Resource.Success<*>) {
        onSuccess?.invoke(this)
    } else if (this is Resource.Error) {
        onError?.invoke(this)
    }
}

/** The data of a Success, else null. */
fun <T> Resource<T>.dataOrNull(): T? = (this as? Resource.Success<T>)?.data

val <T> Resource<T>.dataOrNull: T?
    get() = (this as? Resource.Success<T>)?.data

fun <T> Resource<T>.toData(): T? = dataOrNull()

/**
 * Unlike onSuccess, this passes the block the unwrapped data rather than the Success wrapper, and
 * the block is not optional.
 */
fun <T> Resource<T>.doOnSuccess(block: (T) -> Unit): Resource<T> {
    if (this is Resource.Success<T>) {
        block(data)
    }
    return this
}

fun <T> Resource<T>.doOnError(block: (Resource.Error) -> Unit): Resource<T> {
    if (this is Resource.Error) {
        block(this)
    }
    return this
}
