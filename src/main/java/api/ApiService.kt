package api

import com.daltato.data.net.media.MediaEntity
import com.daltato.wm.business.brand.entity.BrandListEntity
import com.daltato.wm.business.share.entity.ShareMarkEntity
import com.daltato.wm.entity.NewWaterMarkServiceBean
import com.daltato.wm.entity.ShareInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Watermark calls made through ApiClient (WaterMarkModule.service): the template list, sharing a
 * template and reading a shared one, and the brand library.
 */
interface ApiService {

    @POST("/media/v1/watermark/list")
    suspend fun getWaterMarkList(): MediaEntity<NewWaterMarkServiceBean?>

    /**
     * Body keys: wmcInfo (the watermark) and wmUrl (its rendered picture).
     */
    @POST("/wmc/v1/share/shareWatermark")
    suspend fun getShareInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): MediaEntity<ShareInfo>

    /**
     * Body key: code, from the shared link.
     */
    @POST("/wmc/v1/share/getShareWatermark")
    suspend fun getShareMark(@Body params: Map<String, @JvmSuppressWildcards Any?>): MediaEntity<ShareMarkEntity>

    @POST("/media/v1/brand/list")
    suspend fun getBrandList(@Body params: Map<String, @JvmSuppressWildcards Any?>): MediaEntity<BrandListEntity>
}
