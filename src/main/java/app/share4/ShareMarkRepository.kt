/*
 * Builds request maps for share lookups and passes each API call to NetworkResource.get as a
 * lambda, returning its LiveData of Resource-wrapped results.
 */
package app.share4

import androidx.lifecycle.LiveData
import api.ApiService
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.wm.business.share.entity.ShareMarkEntity
import com.daltato.wm.di.WaterMarkModule
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.ShareInfo

class ShareMarkRepository {
    fun getShareInfo(markJson: NewWatermarkBean, markPicPath: String): LiveData<Resource<ShareInfo>> {
        val requestData = mapOf("wmcInfo" to markJson, "wmUrl" to markPicPath)
        // The lambda reads api, which is set from WaterMarkModule.service when the repository is
        // constructed, even though it is declared after these methods.
        return NetworkResource.get { api.getShareInfo(requestData) }
    }

    fun getShareMark(code: String): LiveData<Resource<ShareMarkEntity>> {
        val requestData = mapOf("code" to code)
        return NetworkResource.get { api.getShareMark(requestData) }
    }

    /* 获取apiService */
    private val api: ApiService = WaterMarkModule.service
}
