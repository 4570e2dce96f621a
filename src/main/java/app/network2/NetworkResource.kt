package app.network2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import sb.ApiResponse2
import appcore.FeatureFlags
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.log.Logger

@Suppress("UNCHECKED_CAST")
object NetworkResource {

    fun <Result, Entity : ApiResponse2<Result>> get(
        fetchNetData: suspend () -> Entity
    ): LiveData<Resource<Result>> = getMapped(fetchNetData) { it }

    /**
     * Runs on Dispatchers.IO, and Loading is always emitted before Success or Error.
     */
    fun <R, T, Entity : ApiResponse2<R>> getMapped(
        fetchNetData: suspend () -> Entity,
        mapSuccess: suspend (R) -> T?
    ): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        // Failures in fetchNetData or mapSuccess both become Resource.Error with only the
        // exception.
        try {
            emit(Resource.Loading)
            // 网络请求
            val response = fetchNetData()
            if (response.isOK()) {
                // mapSuccess may return null, and Success then carries null data.
                val data = mapSuccess(response.data as R)
                emit(Resource.Success(data as T, response.msg))

            } else {
                // 数据异常
                Logger.error(response.msg)
                // A non-OK response keeps the server code, msg and data.
                emit(Resource.Error(response.code,response.msg,data=response.data))
            }
        } catch (e: Exception) {
            if (FeatureFlags.enabled) {
                e.printStackTrace()
            }
            Logger.error("发起请求时出错：${e.message}")
            emit(Resource.Error(exception = e))
        }
    }

    fun <R, E : ApiResponse2<R>> getByFlow(
        fetchNetData: suspend () -> E
    ): Flow<Resource<R>> = getByFlowMapped(fetchNetData) { it }

    fun <R, T, E : ApiResponse2<R>> getByFlowMapped(
        fetchNetData: suspend () -> E,
        mapSuccess: ((R) -> T?)
    ): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        val response = fetchNetData()
        if (response.isOK()) {

            emit(Resource.Success(mapSuccess(response.data as R) as T, response.msg))

        } else {
            // 数据异常
            Logger.error(response.msg)
            emit(Resource.Error(response.code,response.msg,data=response.data))
        }
    }.catch { e->
        if (FeatureFlags.enabled) {
            e.printStackTrace()
        }
        Logger.error("发起请求时出错：${e.message}")
        emit(Resource.Error(exception = e))
    }

}
