/*
 * Extension functions that wrap a source LiveData in a MediatorLiveData and push transformed
 * values into it. mapWhenValid maps only the values its predicate accepts, and mapValue maps every
 * value. mapResult and mapSuccess react only to values that are Resource instances, passing update
 * callbacks to dispatch. All four are marked for main-thread use.
 */
package app.ktx

import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.daltato.data.protocol.Resource
import sb.dispatch

@MainThread
fun <X, Y> LiveData<X>.mapWhenValid(
    isCanMap: (value: X) -> Boolean,
    mapFunction: Function<X, Y>,
): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value -> dispatchIfValid(isCanMap, result, mapFunction, value) }
    return result
}

private fun <X, Y> dispatchIfValid(
    isCanMap: (value: X) -> Boolean,
    result: MediatorLiveData<Y>,
    mapFunction: Function<X, Y>,
    value: X,
) {
    // Values rejected by isCanMap leave result unchanged, so observers keep the last mapped value.
    if (isCanMap(value)) result.value = mapFunction.apply(value)
}

@MainThread
fun <X, Y> LiveData<X>.mapResult(mapFunction: Function<X, Y>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value: Any? ->
        if (value is Resource<*>) {
            // The whole Resource, not its data, is cast to X and mapped in both callbacks;
            // non-Resource values are ignored.
            value.dispatch(onSuccess = {result.value = mapFunction.apply(value as X)}, onError = { result.value = mapFunction.apply(value as X)})
        }
    }
    return result
}

/**
 * 仅仅转换成功的结果
 * @param mapFunction Function<X, Y>
 * @return LiveData<Y>
 */
@MainThread
fun <X, Y> LiveData<X>?.mapSuccess(mapFunction: Function<X, Y>): LiveData<Y> {
        return when (this) {
        // A null receiver gets an empty liveData builder, so callers still receive a non-null
        // LiveData that never emits.
        null -> liveData { }
        else -> {
            val result = MediatorLiveData<Y>()
            result.addSource(this) { value: Any? ->
                if (value is Resource<*>) {
                    // Only onSuccess is supplied, so other Resource states cause no update.
                    value.dispatch(
                        onSuccess = { result.value = mapFunction.apply(value as X) })
                }
            }
            result
        }
    }
}

/** Maps every value, like Transformations.map. */
@MainThread
fun <X, Y> LiveData<X>.mapValue(mapFunction: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value -> result.value = mapFunction(value) }
    return result
}
