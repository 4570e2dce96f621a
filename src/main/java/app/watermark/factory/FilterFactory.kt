/*
 * Maps a FilterType to a new GL filter instance, and returns null when the type is null or not
 * listed. LUT and grayscale have their own classes. The other types are plain Filter objects that
 * pair the shared base vertex shader with a per-type fragment shader resource.
 */
package app.watermark.factory

import android.content.Context
import glfilter.Filter
import app.filter.FilterType
import com.daltato.camera.R
import com.daltato.camera.filter.GaryFilter
import com.daltato.camera.filter.LutFilter

/**
 * 创建滤镜工厂
 *
 */
object FilterFactory {

    /**
     *  创建滤镜
     */
    fun createFilter(context: Context, filterType: FilterType?): Filter? {
        return when (filterType) {
            FilterType.LUT -> {
                LutFilter(context)
            }

            FilterType.GRAYSCALE -> {
                GaryFilter(context)
            }

            FilterType.SUNNY -> {
                // Each call creates a new instance, so callers own its lifecycle.
                Filter(context, R.raw.base_vertex, R.raw.sunny_fragment)
            }

            FilterType.HIGH -> {
                Filter(context, R.raw.base_vertex, R.raw.high_fragment)
            }

            FilterType.XIYOU -> {
                Filter(context, R.raw.base_vertex, R.raw.xiyou_fragment)
            }

            FilterType.XIYOU2 -> {
                Filter(context, R.raw.base_vertex, R.raw.xiyou2_fragment)
            }

            FilterType.XIYOU3 -> {
                Filter(context, R.raw.base_vertex, R.raw.xiyou3_fragment)
            }

            else -> null
        }
    }
}
