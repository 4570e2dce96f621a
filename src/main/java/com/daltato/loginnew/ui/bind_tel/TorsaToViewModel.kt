/*
 * Wraps a LoginVMBlock for the phone-binding page and exposes its phone and code inputs plus a
 * countdown-based UI state. The activity sets the identity fields first, then calls submitBind or
 * requestAuthCode, both of which forward to the block.
 */
package com.daltato.loginnew.ui.bind_tel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltato.loginnew.ui.LoginVMBlock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.resource.status.ResourceStatusTracker
import app.status.asResourceStatus
import app.torsato.TorsaToUIState

@HiltViewModel
class TorsaToViewModel @Inject constructor(
    authCodeLoginVMBlockFactory: LoginVMBlock.Factory,
    handleStatus: ResourceStatusTracker,
) : ViewModel() {
    val statusDelegate = handleStatus.asResourceStatus()

    /**
     * Created with viewModelScope, so the block is tied to this view model's lifetime.
     */
    val loginBlock: LoginVMBlock = authCodeLoginVMBlockFactory.create(viewModelScope)

    val phoneLiveData = loginBlock.phoneInput
    val codeLiveData = loginBlock.codeInput
    /**
     * Each countdown emission produces a new TorsaToUIState. postStatus reads countdown.value by
     * default, which equals the value just emitted. As a MediatorLiveData, it only updates while
     * observed.
     */
    val statusLiveData: LiveData<TorsaToUIState> = MediatorLiveData<TorsaToUIState>().apply {
        fun postStatus(loginState: Int? = loginBlock.countdown.value) {
            value = TorsaToUIState(
                countDown = loginState,
            )
        }

        fun onLoginStateChanged(loginState: Int?) {
            postStatus()
        }

        addSource(loginBlock.countdown) {
            onLoginStateChanged(it)
        }
    }

    /**
     * These stay null until the activity copies the extras. submitBind passes them in the order
     * openId, headImageUrl, nickName, unionId.
     */
    var openId: String? = null
    var nickName: String? = null
    var headImageUrl: String? = null
    var unionId: String? = null

    fun submitBind() {
        loginBlock.bindWechat(openId, headImageUrl, nickName, unionId)
    }

    fun requestAuthCode() {
        loginBlock.onSendCodeClick()
    }
}
