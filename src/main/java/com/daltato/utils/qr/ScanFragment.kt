/*
 * Shows a ZXingView inside ScanActivity's container, sizes its scan box from the screen, and asks
 * for the camera permission once the view exists, finishing the activity if it is refused. Scan
 * outcomes go to the optional ScanCallback: failures with codes 1 and 2, and successes together
 * with a RESULT_OK intent carrying the text. The activity drives the flash through turnOnFlash,
 * turnOffFlash and toggleFlash, which keep flashOn in step, and it reads that flag for its icon.
 */
package com.daltato.utils.qr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.daltato.utils.system.toast.ToastUtils
import app.log.Logger as LogUtils
import scancallback.ScanCallback
import app.screen.ScreenTool
import w1.a
import app.permission5.b

class ScanFragment : Fragment(), QRCodeView.f_2 {

    private var scanCallback: ScanCallback? = null

    private var rootView: View? = null
    private lateinit var zbarView: ZXingView
    /**
     * Only changed by turnOnFlash and turnOffFlash, so it reflects the last request made through
     * this fragment.
     */
    private var flashOn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = layoutInflater.inflate(R.layout.fragment_scan, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        turnOffFlash()
        zbarView.l()
    }

    override fun onStart() {
        super.onStart()
        zbarView.A()
    }

    override fun onStop() {
        super.onStop()
        zbarView.B()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zbarView = view.findViewById(R.id.zbarView)
        zbarView.setDelegate(this)
        // The scan box starts 14% down the full screen height and is 70% of the screen width, e.g.
        // 2400 px gives a 336 px offset and 1080 px gives a 756 px width.
        var topOffset = (ScreenTool.instance.getFullScreenHeight(activity) * 0.14).toInt()

        zbarView.getScanBoxView().setTopOffset(topOffset)
        zbarView.getScanBoxView().setRectWidth((ScreenTool.instance.getScreenWidth(requireContext()) * 0.7).toInt())

        b.b(this)
            .b(Manifest.permission.CAMERA)
            .h { isAllGranted, grantedList, deniedList ->
                if (isAllGranted) {
                    zbarView.A()
                } else {
                    activity?.finish()
                }
            }
    }

    /**
     * Reports failure code 1 to the callback and shows a toast.
     */
    override fun e() {
        scanCallback?.onFail(1, "打开相机失败")
        ToastUtils(requireActivity()).showShort("打开相机失败")
    }

    /**
     * A null or empty result reports failure code 2 and calls A on the view again, as onStart
     * does. Otherwise the callback gets the text, the device vibrates, and the activity result
     * carries "result" and code 0. The activity then finishes only when the SUCCESS_FINISH
     * argument is true; otherwise A is called again.
     */
    override fun f(result: String?) {
        LogUtils.log(this, "keykey", "scan result:" + result)


        if (result.isNullOrEmpty()) {
            scanCallback?.onFail(2, "识别结果为空")
            ToastUtils(requireActivity()).showShort("识别结果为空")
            zbarView.A()
        } else {
            scanCallback?.onSuccess(requireActivity(), result)
            vibrate2()
            val intent = Intent()
            intent.putExtra("result", result)
            intent.putExtra("code", 0)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            if (arguments?.getBoolean(ScanActivity.SUCCESS_FINISH, false) == true) {
                requireActivity().finish()
            } else {
                zbarView.A()
            }
        }

    }

    fun turnOffFlash() {
        zbarView.c()
        flashOn = false
    }

    /**
     * 从相册照片中解析出二维码数据
     */
    fun decodeFromPath(path: String) {
        zbarView.d(path)
    }

    fun isFlashOn(): Boolean {
        return flashOn
    }

    fun toggleFlash() {
        if (flashOn) {
            turnOffFlash()
        } else {
            turnOnFlash()
        }
    }

    fun turnOnFlash() {
        zbarView.p()
        flashOn = true
    }

    override fun b(isDark: Boolean) {

    }

    /**
     * Optional: with no callback set, results still set the activity result but nobody is notified
     * directly.
     */
    fun setScanCallback(callback: ScanCallback?) {
        scanCallback = callback
    }

    /**
     * Vibrates for 200 ms to confirm a successful scan.
     */
    private fun vibrate2() {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        a.k(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        a.p(this)
        super.onPause()
    }

    override fun onResume() {
        a.t(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        a.w(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
