/*
 * Wraps config network calls and exposes LiveData held in the companion, so every instance reads
 * and writes the same config, attention and switch values.
 */
package app.config2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ktx.mapResource
import app.network2.NetworkResource
import com.daltato.data.config.entity.AbTestRequestNetModel
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.data.protocol.Resource
import com.daltato.model.config.AbTestEntity
import com.daltato.model.config.AppConfigNetModel
import com.daltato.model.config.MyAttentionConfigNetModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class AppConfigRepository {
    /**
     * Points at the shared companion switchLiveData, so all repositories observe one loading flag.
     */
    val loadingState = switchLiveData

    suspend fun getAppConfig(action: String): NetRequestInfo<AppConfigNetModel>? {
        // Uses the client from getLocalApi, not getNetApi, and passes a null body through to the
        // caller.
        return AppConfigApi.getLocalApi().getAppConfig(action)
    }

    fun getAppConfigLiveData(): LiveData<AppConfigNetModel> = appConfigLiveData

    /**
     * Each repository creates its DomainConfig only on first use and reuses it afterwards.
     */
    private val lazyDomainConfig by lazy { DomainConfig() }

    fun getDomainConfig(): DomainConfig = lazyDomainConfig

    fun getHybridDomain(): String {
        return getDomainConfig().getHybridDomainUrl()
    }

    fun getDomain(): String {
        return getDomainConfig().getDomainUrl()
    }

    fun abTest(
        code: String,
        context: CoroutineContext? = null
    ): Flow<Resource<AbTestEntity?>> {
        // Wraps the A/B request as a resource flow and maps its data with asEntity, which may
        // yield null.
        return NetworkResource.getByFlow() {
            AppConfigApi.getNetApi().abTest(
                netModel = AbTestRequestNetModel(code)
            )
        }.mapResource { it?.asEntity() }
            .flowOn(context ?: Dispatchers.IO)
    }

    companion object {
        internal val appConfigLiveData = MutableLiveData<AppConfigNetModel>()
        internal val attentionConfigLiveData = MutableLiveData<MyAttentionConfigNetModel>()
        internal val switchLiveData = MutableLiveData<Boolean>()

        /**
         * Mutable shared default; any code can overwrite it for all readers.
         */
        var servicePhone: String = "400-000-0000"
    }
}
