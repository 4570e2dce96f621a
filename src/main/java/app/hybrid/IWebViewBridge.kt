package app.hybrid

import app.listener.WebEventListener

/**
 * 混合交互桥：页面宿主（CommonYpH5Activity、CameraBridgeWebActivity）按需注册 H5 可调用的原生方法。
 */
interface IWebViewBridge : NavigationRegistrar {

    /** 页面显隐（pageStatusChanged）的原生监听 */
    fun setWebEventListener(listener: WebEventListener?)

    /** 每个页面都有的方法：back、toLogin、openLink、openMarket、preview、hsTracker、sharePlatform */
    fun initHandlers()

    /** 图片下载（存入相册）：downloadImage */
    fun imageDownloadListener()

    /** 原生支付（微信/支付宝），支付、取消或失败都回给 H5：invokeNativePay */
    fun cancelPay()

    /** 购买会员成功后刷新账号：buyVipSuccess */
    fun resumePayListener()

    /** 邀请分享：share */
    fun shareInvite()

    /** 拍照和文件：选图片/视频并上传，uploadFile */
    fun selectFile()

    /** 跳转微信小程序：gotoMini */
    fun openMiniProgram()
}
