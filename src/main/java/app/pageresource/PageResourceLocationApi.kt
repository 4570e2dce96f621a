package app.pageresource

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.cms.resource_location.entity.response.PageResourceLocationNetModel
import com.daltato.data.net.daltato.JavaNetEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 页面资源位相关接口
 *
 */
interface PageResourceLocationApi {

    /**
     * 获取多版位配置信息
     *
     */
    @POST("/cms/v1/resource/page")
    suspend fun fetchPageResourceLocation(
        @Body
        params: FixedPageRLParamsModel
    ): JavaNetEntity<PageResourceLocationNetModel>
}
