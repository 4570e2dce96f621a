/*
 * Pairs an integer LiveData state with a PushService created from the shared network client.
 */
package app.push

import androidx.lifecycle.MutableLiveData
import app.api.DefaultNetClient

class PushStateHolder {
    val state = MutableLiveData<Int>()
    val repository = DefaultNetClient.instance.createService(PushService::class.java)
}
