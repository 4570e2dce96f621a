/*
 * Supplies fixed camera settings: picture resolution choices keyed by an aspect-ratio index, the
 * camera function buttons, and a launcher for the camera screen. getResolutionsForRatio reads
 * through buildResolutionMap, which builds a fresh map on every call, so nothing is cached or
 * shared between calls. indexOfCameraFunc searches a function list, such as the one from
 * getCameraFuncs, by its numeric code. startCameraActivity chooses its target screen from the
 * channel check at the moment it is called.
 */
package app.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import appcore.ChannelChecker
import com.daltato.water_camera.watermark.entity.CameraFuncEntity
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity

/**
 * Holds no state, so every method can be called from anywhere in any order.
 */
object CameraHelper {

    /**
     * 根据比例取出对应的清晰度列表，未配置的比例返回空列表。
     */
    @JvmStatic
    fun getResolutionsForRatio(ratio: Int): List<PictureResolutionEntity> {
        // Any ratio outside the keys 0 to 3, for example 5, falls through to an empty list rather
        // than null. Each call rebuilds the whole map before the lookup.
        return buildResolutionMap().getOrDefault(ratio, emptyList())
    }

    /**
     * 各拍摄比例对应的可选清晰度。
     */
    @JvmStatic
    fun buildResolutionMap(): Map<Int, List<PictureResolutionEntity>> {
        // Every ratio has the same four tiers, numbered 1 to 4, with widths 640, 1600, 2560 and
        // 4160; each height is the width scaled by the ratio. For example, 16:9 at 1600 wide gives
        // 1600 × 9 / 16 = 900, and 20:9 at 2560 wide gives 2560 × 9 / 20 = 1152. The text fields
        // are display labels and are not used in any calculation here.
        return mapOf(
            // 4:3
            0 to listOf(
                PictureResolutionEntity(
                    1,
                    "低清",
                    "100KB",
                    640,
                    480,
                ),
                PictureResolutionEntity(
                    2,
                    "普清",
                    "400KB",
                    1600,
                    1200,
                ),
                PictureResolutionEntity(
                    3,
                    "标清",
                    "1MB",
                    2560,
                    1920,
                ),
                PictureResolutionEntity(
                    4,
                    "高清",
                    "4MB",
                    4160,
                    3120,
                ),
            ),
            // 16:9
            1 to listOf(
                PictureResolutionEntity(
                    1,
                    "低清",
                    "100KB",
                    640,
                    360,
                ),
                PictureResolutionEntity(
                    2,
                    "普清",
                    "400KB",
                    1600,
                    900,
                ),
                PictureResolutionEntity(
                    3,
                    "标清",
                    "1MB",
                    2560,
                    1440,
                ),
                PictureResolutionEntity(
                    4,
                    "高清",
                    "4MB",
                    4160,
                    2340,
                ),
            ),
            // 1:1 正方形
            2 to listOf(
                PictureResolutionEntity(
                    1,
                    "低清",
                    "100KB",
                    640,
                    640,
                ),
                PictureResolutionEntity(
                    2,
                    "普清",
                    "400KB",
                    1600,
                    1600,
                ),
                PictureResolutionEntity(
                    3,
                    "标清",
                    "1MB",
                    2560,
                    2560,
                ),
                PictureResolutionEntity(
                    4,
                    "高清",
                    "4MB",
                    4160,
                    4160,
                ),
            ),
            // 20:9
            3 to listOf(
                PictureResolutionEntity(
                    1,
                    "低清",
                    "100KB",
                    640,
                    288,
                ),
                PictureResolutionEntity(
                    2,
                    "普清",
                    "400KB",
                    1600,
                    720,
                ),
                PictureResolutionEntity(
                    3,
                    "标清",
                    "1MB",
                    2560,
                    1152,
                ),
                PictureResolutionEntity(
                    4,
                    "高清",
                    "4MB",
                    4160,
                    1872,
                ),
            ),
        )
    }

    /**
     * 4 项摄像头功能按钮。
     */
    @JvmStatic
    fun getCameraFuncs(): List<CameraFuncEntity> = listOf(
        CameraFuncEntity(1, "编辑"),
        CameraFuncEntity(2, "视频"),
        CameraFuncEntity(3, "照片"),
        CameraFuncEntity(
            4,
            "边拍边拼"
        ),
    )

    /**
     * Returns -1 when no entry has the code, and the first match when codes repeat. For example,
     * code 3 in the list from getCameraFuncs gives index 2.
     */
    @JvmStatic
    fun indexOfCameraFunc(list: List<CameraFuncEntity>, func: Int): Int =
        list.indexOfFirst { it.cameraFunc == func }

    @JvmStatic
    fun startCameraActivity(context: Context) {
        val intent = Intent()
        // The activity is named only by a class-name string inside the caller's own package. A
        // wrong name is not caught at compile time; it fails only when startActivity runs.
        intent.component = ComponentName(
            context,
            if (ChannelChecker.isGcdkxjChannel())
                "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity"
            else
                "com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity",
        )
        // Starts the chosen screen with no extras or flags, so it opens in its default state.
        context.startActivity(intent)
    }
}
