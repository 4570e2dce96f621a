/*
 * Sets a LiveData value from any thread, directly on the main thread and through postValue
 * elsewhere, ignoring null.
 */
package app.ktx

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueSafely(value: T?) {
    if (value == null) {
        return
    }
    if (Looper.getMainLooper().thread === Thread.currentThread()) {
        this.value = value
    } else {
        this.postValue(value)
    }
}
