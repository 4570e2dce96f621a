/*
 * Wraps a callback-based location client in a coroutine flow and delivers each position to a
 * main-thread callback. getLocation turns the client's callbacks into a Loading/Success/Error
 * stream. locationFlow turns error payloads into code and message fields. startLocation collects
 * the result on the IO dispatcher inside the given lifecycle scope. Each instance keeps its
 * running job, so a repeated startLocation call cancels the previous one and waits for it before
 * starting again.
 */
package app.location

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleCoroutineScope
import app.map.MapInfo
import com.daltato.data.protocol.Resource
import com.daltato.map.LocationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFlow {

    /**
     * Job of the collection started most recently by startLocation on this instance; null until
     * the first call.
     */
    private var locationJob: Job? = null

    /**位置定位*/
    private fun getLocation(context: Context, isGetCache: Boolean): Flow<Resource<MapInfo?>> {
        // Loading is sent first, before the client is started, so collectors see it ahead of any
        // result.
        return callbackFlow {
            send(Resource.Loading)
            // A result whose isSuccess is not true, including a null MapInfo, becomes Error
            // carrying that MapInfo; trySend is used because the client callback cannot suspend.
            val locationUtils = LocationUtils(context, isGetCache) { mapInfo ->
                if (mapInfo?.isSuccess() != true) {
                    trySend(Resource.Error(data = mapInfo))
                } else {
                    trySend(Resource.Success(mapInfo))
                }
            }
            locationUtils.startLocation()
            // Keeps the flow open so later callbacks still arrive. It ends only when the collector
            // is cancelled, which stops the location client.
            awaitClose { locationUtils.destroy() }
        }
    }

    private fun locationFlow(context: Context, isGetCache: Boolean): Flow<Resource<MapInfo?>> =
        flow {
            val mapInfoFlow = getLocation(context, isGetCache)
            // Error is rebuilt so its code and message come from the MapInfo carried in data; with
            // a null or non-MapInfo payload both become null.
            emitAll(mapInfoFlow.map {
                when (it) {
                    is Resource.Loading -> it
                    is Resource.Error -> Resource.Error(errorCode = (it.data as? MapInfo)?.getCode()?.toString(), errorMsg = (it.data as? MapInfo)?.getMessage())
                    is Resource.Success -> Resource.Success(data = it.data)
                    is Resource.Empty -> it
                }
            })
        }

    /**
     * Must run on the main thread because it reads and replaces locationJob without locking.
     * Collection stops only when the scope is cancelled or a later call on this instance replaces
     * the job.
     */
    @MainThread
    fun startLocation(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        isGetCache: Boolean,
        locResponse: (mapInfo: MapInfo?) -> Unit
    ) {
        val previous = locationJob
        locationJob = lifecycleScope.launch(Dispatchers.IO) {
            // previous is captured before reassignment, so the new job cancels the old one and not
            // itself. Waiting for it lets the old client's awaitClose destroy that client before a
            // new one starts.
            previous?.cancelAndJoin()//取消上一次定位并等待其结束
            locationFlow(context, isGetCache).collect {
                when (it) {
                    is Resource.Success -> withContext(Dispatchers.Main) {
                        locResponse(it.data)
                    }

                    is Resource.Error -> withContext(Dispatchers.Main) {
                        // The caller receives null here, the same value as a success with null
                        // data.
                        locResponse(null)
                    }

                    is Resource.Loading, is Resource.Empty -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Each call builds a fresh instance whose locationJob starts null, so requests started
         * through here never cancel one another; each runs until its lifecycle scope ends.
         */
        fun create2(
            context: Context,
            lifecycleScope: LifecycleCoroutineScope,
            isGetCache: Boolean,
            locResponse: (mapInfo: MapInfo?) -> Unit
        ) = LocationFlow().apply { startLocation(context, lifecycleScope, isGetCache, locResponse) }
    }
}
