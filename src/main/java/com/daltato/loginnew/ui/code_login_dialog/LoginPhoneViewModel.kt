/*
 * Holds the state for the phone-login dialogs and combines it into one LoginPhoneUIState stream.
 * Phone, code, countdown, code-limit and agreement data come from a LoginVMBlock built on this
 * model's coroutine scope. A privacy flag that starts true is kept only in this model. Each of the
 * five sources feeds a MediatorLiveData that rebuilds the full state whenever any one of them
 * changes.
 */
package com.daltato.loginnew.ui.code_login_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.state.LoginPhoneUIState
import app.resource.status.ResourceStatusSource
import app.resource.status.ResourceStatusTracker
import app.status.asResourceStatus
import com.daltato.loginnew.ui.LoginVMBlock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginPhoneViewModel @Inject constructor(
    authCodeLoginVMBlockFactory: LoginVMBlock.Factory,
    handleStatus: ResourceStatusTracker,
) : ViewModel() {

    val statusFlow: ResourceStatusSource = handleStatus.asResourceStatus()

    /**
     * Built with viewModelScope, so the block's coroutines are cancelled when this model is
     * cleared.
     */
    val loginVMBlock = authCodeLoginVMBlockFactory.create(viewModelScope)

    private val phone = loginVMBlock.phoneInput
    private val authCode = loginVMBlock.codeInput
    /**
     * The enabled flag is the block's agreementChecked and is separate from privacyAgreed below.
     */
    private val enabled = loginVMBlock.agreementChecked
    private val privacyAgreed = MutableLiveData<Boolean>(true)
    val phoneLiveData: MutableLiveData<String>
        get() = phone
    val codeLiveData: MutableLiveData<String>
        get() = authCode
    val enabledLiveData: MutableLiveData<Boolean>
        get() = enabled

    // Any source change rebuilds the whole state from the current values
    val state: LiveData<LoginPhoneUIState> = MediatorLiveData<LoginPhoneUIState>().apply {
        // Default arguments read every source's current value at call time, and the value is
        // assigned directly, so this must run on the main thread, where addSource callbacks are
        // delivered.
        fun postState(
            countdown: Int? = loginVMBlock.countdown.value,
            phone: String? = this@LoginPhoneViewModel.phone.value,
            authCode: String? = this@LoginPhoneViewModel.authCode.value,
            codeLimitState: Boolean? = loginVMBlock.codeLimitState.value,
            privacyAgreed: Boolean? = this@LoginPhoneViewModel.privacyAgreed.value
        ) {
            value = LoginPhoneUIState(countdown, phone, authCode, codeLimitState, privacyAgreed)
        }
        // Sources are only observed while state has an active observer; on activation, each source
        // that already holds a value triggers a rebuild.
        addSource(loginVMBlock.countdown) {
            postState()
        }
        addSource(phone) {
            postState()
        }
        addSource(authCode) {
            postState()
        }
        addSource(loginVMBlock.codeLimitState) {
            postState()
        }
        addSource(privacyAgreed) {
            postState()
        }
    }

    fun setPrivacyAgreed(agreed: Boolean?) {
        // A null argument is stored as false.
        privacyAgreed.value = agreed ?: false
    }

}
