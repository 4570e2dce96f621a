/*
 * Requests a WeChat invite link on the IO dispatcher and posts the returned share info to
 * shareInfo. A null or non-OK response, or a thrown exception, shows the same short toast on the
 * main thread instead.
 */
package com.daltato.gcdkxj_lib.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import com.daltato.scafold.BaseViewModel
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.wm.entity.ShareInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareFriendViewModel: BaseViewModel() {
    private val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)

    val shareInfo: MutableLiveData<ShareInfo> = MutableLiveData()

    fun getUrl(context: Context) {
        launchOnIO(
            tryBlock = {
                val data = api.getWechatInviteLink()
                if (data?.isOK() == true) {
                    // postValue is needed because this block runs off the main thread, where
                    // setValue would throw.
                    shareInfo.postValue(data.data)
                } else {
                    // Toasts must be shown from the main thread, so the call switches context away
                    // from IO.
                    withContext(Dispatchers.Main) {
                        ToastUtils(context).showShort("网络异常，请稍后再试")
                    }

                }
            },
            catchBlock = {
                withContext(Dispatchers.Main) {
                    ToastUtils(context).showShort("网络异常，请稍后再试")
                }
            }, showLoading = false)
    }
}
