package brand

import androidx.lifecycle.LiveData
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.wm.business.brand.entity.BrandListEntity
import com.daltato.wm.di.WaterMarkModule

/**
 * The server's brand library, a page at a time, filtered by keyword (name or first pinyin letter).
 */
class BrandRepository {

    private val api = WaterMarkModule.service

    fun getBrandList(keyword: String, page: Int): LiveData<Resource<BrandListEntity>> {
        val requestData = mapOf("keyword" to keyword, "page" to page, "pageSize" to PAGE_SIZE)
        return NetworkResource.get { api.getBrandList(requestData) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
