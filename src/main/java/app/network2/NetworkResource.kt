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

    /** The object itself, for callers that reach it as NetworkResource.shared. */
    val shared: NetworkResource get() = this

    fun <Result, Entity : ApiResponse2<out Result?>> get(
        fetchNetData: suspend () -> Entity?
    ): LiveData<Resource<Result>> = getMapped(fetchNetData) { it }

    /**
     * Runs on Dispatchers.IO, and Loading is always emitted before Success or Error. A null
     * response (the services declare an empty body as null) is an Error without code.
     */
    fun <R, T, Entity : ApiResponse2<out R?>> getMapped(
        requestApi: suspend () -> Entity?,
        transform: suspend (R) -> T?
    ): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        // Failures in requestApi or transform both become Resource.Error with only the
        // exception.
        try {
            emit(Resource.Loading)
            // 网络请求
            val response = requestApi()
            if (response?.isOK() == true) {
                // transform may return null, and Success then carries null data.
                val data = transform(response.data as R)
                emit(Resource.Success(data as T, response.msg))

            } else {
                // 数据异常
                Logger.error(response?.msg)
                // A non-OK response keeps the server code, msg and data.
                emit(Resource.Error(response?.code,response?.msg,data=response?.data))
            }
        } catch (e: Exception) {
            if (FeatureFlags.enabled) {
                e.printStackTrace()
            }
            Logger.error("发起请求时出错：${e.message}")
            emit(Resource.Error(exception = e))
        }
    }

    fun <R, E : ApiResponse2<out R?>> getByFlow(
        fetchNetData: suspend () -> E?
    ): Flow<Resource<R>> = getByFlowMapped(fetchNetData) { it }

    fun <R, T, E : ApiResponse2<out R?>> getByFlowMapped(
        fetchNetData: suspend () -> E?,
        mapSuccess: ((R) -> T?)
    ): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        val response = fetchNetData()
        if (response?.isOK() == true) {

            emit(Resource.Success(mapSuccess(response.data as R) as T, response.msg))

        } else {
            // 数据异常
            Logger.error(response?.msg)
            emit(Resource.Error(response?.code,response?.msg,data=response?.data))
        }
    }.catch { e->
        if (FeatureFlags.enabled) {
            e.printStackTrace()
        }
        Logger.error("发起请求时出错：${e.message}")
        emit(Resource.Error(exception = e))
    }

}
