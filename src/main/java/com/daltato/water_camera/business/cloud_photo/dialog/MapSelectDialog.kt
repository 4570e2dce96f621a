/*
 * Offers a bottom sheet listing up to three external map apps that can open the place held in a
 * MapSelectBean. show stores the bean on a fresh instance, and setupDialog closes any instance
 * without one. setupDialog shows each app row and its divider only when the matching flag is set,
 * and routes a tap to openAmapRoute, openTencentMap or openBaiduMap. Each opener builds a URI for
 * that app's scheme and starts it with an ACTION_VIEW intent, showing a toast if startActivity
 * throws. Only the Baidu path first converts the coordinates through gcj02ToBd09.
 */
package com.daltato.water_camera.business.cloud_photo.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.widget.view.extend.onClick
import dialog.DialogAnimator
import ui.toast.ToastUtils2
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * @describe 地图选择
 */
class MapSelectDialog : BaseDialogFragment() {

    /**
     * The place to open: address, lat and lon go to every opener, while the show flags only set
     * row visibility.
     */
    private var selectedBean: EveryDayPhotoEntity.MapSelectBean? = null

    companion object {
        fun show(
            manager: FragmentManager,
            dt: EveryDayPhotoEntity.MapSelectBean
        ) {
            val dialog = MapSelectDialog()
            dialog.selectedBean = dt
            dialog.show(manager, "")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wt_map_select
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no place, so it is closed.
        if (selectedBean == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let { dialog ->
            val tvMapGd = dialog.findViewById<TextView>(R.id.tvMapGd)!!
            val tvMapTx = dialog.findViewById<TextView>(R.id.tvMapTx)!!
            val tvMapBd = dialog.findViewById<TextView>(R.id.tvMapBd)!!
            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            val viewLineGd = dialog.findViewById<View>(R.id.viewLineGd)!!
            val viewLineTx = dialog.findViewById<View>(R.id.viewLineTx)!!
            val viewLineBd = dialog.findViewById<View>(R.id.viewLineBd)!!
            // A row and its divider line share one flag, so a hidden app leaves no stray divider.
            selectedBean?.let {
                tvMapGd.visibility = if (it.showGd) View.VISIBLE else View.GONE
                viewLineGd.visibility = if (it.showGd) View.VISIBLE else View.GONE
                tvMapTx.visibility = if (it.showTx) View.VISIBLE else View.GONE
                viewLineTx.visibility = if (it.showTx) View.VISIBLE else View.GONE
                tvMapBd.visibility = if (it.showBd) View.VISIBLE else View.GONE
                viewLineBd.visibility = if (it.showBd) View.VISIBLE else View.GONE
            }
            // The dialog closes after the attempt whether or not the app opened, because each
            // opener catches its own failure.
            tvMapGd.onClick {
                selectedBean?.let {
                    openAmapRoute(it.address, it.lat, it.lon)
                    dismissAllowingStateLoss()
                }
            }
            tvMapTx.onClick {
                selectedBean?.let {
                    openTencentMap(it.address, it.lat, it.lon)
                    dismissAllowingStateLoss()
                }
            }
            tvMapBd.onClick {
                selectedBean?.let {
                    openBaiduMap(it.address, it.lat, it.lon)
                    dismissAllowingStateLoss()
                }
            }
            tvCancel.onClick {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 跳转百度地图
     */
    private fun openBaiduMap(poiName: String, lat: Double, lon: Double) {
        // 百度地图URI Scheme
        val uri = "baidumap://map/geocoder?location=${gcj02ToBd09(lat, lon)[0]},${gcj02ToBd09(lat, lon)[1]}"
        // startActivity throws ActivityNotFoundException when no installed app handles the scheme.
        // The catch turns that, or any other exception, into a toast.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils2.showToast(context, "跳转百度地图失败")
        }
    }
    /**
     * 百度地图坐标转化
     */
    fun gcj02ToBd09(lat: Double, lng: Double): List<Double> {
        // Works in polar form: x is longitude and y latitude, z is the distance from the origin
        // and theta the angle, each nudged by a small sine or cosine term before both are offset.
        // The result is latitude first, so index 0 is the Baidu latitude and index 1 the
        // longitude, the order the URI uses. Example: lat 0, lng 0 gives z 0 and theta 0.000003,
        // so the result is [0.006, 0.0065].
        val x = lng
        val y = lat
        // 52.35987755982988 = π * 3000 / 180
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) + 0.000003 * cos(x * 52.35987755982988)
        val bdLng = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return listOf(bdLat, bdLng)
    }

    /**
     * 跳转高德地图路线规划
     */
    private fun openAmapRoute(destName: String, destLat: Double, destLon: Double) {
        // The start coordinates are left empty with a fixed start name, so only the destination is
        // given. The name is URI-encoded because it is free text inside a query parameter, while
        // the coordinates go in unconverted.
        val uri = "androidamap://route?sourceApplication=appName" +
                "&slat=&slon=&sname=我的位置" +
                "&dlat=$destLat&dlon=$destLon&dname=${Uri.encode(destName)}" +
                "&dev=0&t=2"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils2.showToast(context, "跳转高德地图失败")
        }
    }

    /**
     * 腾讯地图
     */
    fun openTencentMap(poiName: String, lat: Double, lon: Double) {
        // 腾讯地图URI Scheme
        val uri = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=${Uri.encode(poiName)}&tocoord=$lat,$lon&policy=0&referer=appName"
        // The destination is its encoded name plus lat,lon in tocoord, with the start left empty
        // and the coordinates unconverted. Any exception from startActivity becomes a toast.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils2.showToast(context, "跳转腾讯地图失败")
        }
    }
}
