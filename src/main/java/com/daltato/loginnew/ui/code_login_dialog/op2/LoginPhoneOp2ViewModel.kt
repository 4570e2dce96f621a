/*
 * Builds the state for a phone-and-code login screen from a LoginVMBlock created on this
 * ViewModel's scope, so the block's coroutines end when the ViewModel is cleared. uiState merges
 * the block's countdown, inputs and code-limit flag with the local inputEnabled flag into one
 * LoginPhoneOp2UIState, which is rebuilt whole whenever any of them changes.
 */
package com.daltato.loginnew.ui.code_login_dialog.op2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login2.LoginPhoneOp2UIState
import app.resource.status.ResourceStatusSource
import app.resource.status.ResourceStatusTracker
import app.status.asResourceStatus
import com.daltato.loginnew.ui.LoginVMBlock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginPhoneOp2ViewModel @Inject constructor(
    authCodeLoginVMBlockFactory: LoginVMBlock.Factory,
    handleStatus: ResourceStatusTracker,
) : ViewModel() {

    val statusHandler: ResourceStatusSource = handleStatus.asResourceStatus()

    val vmBlock: LoginVMBlock = authCodeLoginVMBlockFactory.create(viewModelScope)

    val phoneNumber = vmBlock.phoneInput
    val tipText = vmBlock.codeInput

    val agreementChecked = vmBlock.agreementChecked
    val inputEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is the same object as progressVisible, not a copy, so a write through showProgress
     * appears under both names.
     */
    val progressState: MutableLiveData<Boolean> = progressVisible
    val uiState: LiveData<LoginPhoneOp2UIState> = MediatorLiveData<LoginPhoneOp2UIState>().apply {
        // Default arguments are read at each call, so every publish takes the current value of all
        // five sources, not only the one that fired. Sources that have not emitted yet contribute
        // null.
        fun publish(
            countdown: Int? = vmBlock.countdown.value,
            phone: String? = phoneNumber.value,
            tip: String? = tipText.value,
            enabled: Boolean? = vmBlock.codeLimitState.value,
            inputEnabled: Boolean? = this@LoginPhoneOp2ViewModel.inputEnabled.value,
        ) {
            value = LoginPhoneOp2UIState(
                countDown = countdown,
                _inputPhone = phone,
                inputVerifyCode = tip,
                verifyCodeLimit = enabled,
                phoneFocus = inputEnabled,
            )
        }

        addSource(vmBlock.countdown) { publish() }
        addSource(phoneNumber) { publish() }
        addSource(tipText) { publish() }
        addSource(vmBlock.codeLimitState) { publish() }
        // The local input flag is passed on as phoneFocus, so updateInputEnabled and uiState stay
        // linked through this source.
        addSource(inputEnabled) { publish() }
    }

    fun showProgress(visible: Boolean) {
        progressVisible.value = visible
    }

    fun updateInputEnabled(enabled: Boolean?) {
        // A null argument disables input rather than leaving the previous value.
        inputEnabled.value = enabled ?: false
    }
}
