/*
 * Checks fine location permission and the device's GPS switch, then asks LocationFlow for a
 * position and hands it back as a JSON string. checkOnUiThread is the entry point. On the main
 * thread it requests the permission. If it is granted, it either starts requestLocation when GPS
 * is on or shows a dialog that leads to the system location settings. If it is denied, the caller
 * gets false with an empty string.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.log.Logger
import app.json.JsonUtils
import common.dialog.showCommonDialog
import permission.request.requestPermissionsFromActivity

object GpsPermissionHelper {

    // 获取GPS开启状态
    fun isGpsEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so a device with network location on but GPS off
        // counts as disabled.
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // 请求地理位置
    fun requestLocation(
        activity: FragmentActivity,
        scope: LifecycleCoroutineScope,
        callback: (Boolean, String) -> Unit
    ) {
        // A new LocationFlow is created per call with the cache flag off; the lambda runs on the
        // main thread for each result, and error results arrive as null.
        LocationFlow.create2(activity, scope, false) {
            val locationJson = JsonUtils.toJson(it?.toMapEntity())
            Logger.i("RecordWorkModule", "openPosition:  = $locationJson")
            // The flag is true even when no position was obtained, because a null location still
            // reaches here; the empty-string fallback covers a null from toJson.
            callback(true, locationJson ?: "") // 返回json字符串
        }
    }

    /**在主线程校验定位权限并请求定位*/
    fun checkOnUiThread(
        activity: AppCompatActivity,
        onCallback: (Boolean, String) -> Unit
    ) {
        activity.runOnUiThread {
            // Exceptions thrown synchronously while setting up the permission request are
            // swallowed, and then no callback is made.
            runCatching {
                activity.requestPermissionsFromActivity(
                    tipTitle = "地理位置使用说明",
                    tipContent = "用于附近任务获取，快速获取定位到当前地点，若您拒绝地理位置授权，" + "将影响上述功能的使用，但不会影响基本功能使用",
                    permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    result = { isSuccess, _, _ ->
                        if (isSuccess) {
                            if (isGpsEnabled(activity)) {
                                requestLocation(
                                    activity = activity,
                                    scope = activity.lifecycleScope,
                                    callback = onCallback
                                )
                            } else {
                                // With GPS off, onCallback is not called on this path, and this
                                // method starts no location request after the user returns from
                                // settings.
                                activity.showCommonDialog {
                                    setTitle("提示")
                                    setMessage("请开启手机的GPS定位服务")
                                    positiveText("去开启")
                                    negativeText("取消")
                                    onNegativeClick { }
                                    onPositiveClick {
                                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        // Request code 0 is passed, and nothing in this object
                                        // handles the result of the settings screen.
                                        activity.startActivityForResult(intent, 0)
                                    }
                                }
                            }
                        } else {
                            onCallback(false, "") // 返回空字符串
                        }
                    }
                )
            }
        }
    }

}
