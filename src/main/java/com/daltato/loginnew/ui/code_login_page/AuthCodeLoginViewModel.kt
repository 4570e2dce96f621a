/*
 * Backs the verification-code login screen by wrapping a login block created on the view model's
 * scope and exposing its inputs as LiveData. Two mediators combine several sources. The state
 * mediator rebuilds a full AuthCodePageUIState whenever the countdown, the phone, the code or
 * either enabled flag changes. The hint mediator recomputes one hint string from the login flag,
 * the code-limit signal and the phone. The enabled flags and loading state change only through
 * their setters, while validateInput and sendCode work on the block's current values and click
 * handler.
 */
package com.daltato.loginnew.ui.code_login_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.login.ui.AuthCodePageUIState
import app.resource.status.ResourceStatusTracker
import app.status.asResourceStatus
import app.text2.TextHelper
import app.text2.Validators

import com.daltato.loginnew.ui.LoginVMBlock

class AuthCodeLoginViewModel(
    authCodeLoginVMBlockFactory: LoginVMBlock.Factory,
    handleStatus: ResourceStatusTracker
) : ViewModel() {

    /**
     * Each argument defaults to the current value of its source, so a callback that passes only
     * the mediator still rebuilds the whole state from the latest values; any of them may be null
     * before its source has emitted.
     */
    private fun publishState(
        _loginUiState: MediatorLiveData<AuthCodePageUIState>,
        count: Int? = loginBlock.countdown.value,
        phone: String? = this.phone.value,
        code: String? = this.code.value,
        sendEnabled: Boolean? = this.codeSendEnabled.value,
        loginEnabled: Boolean? = this.loginEnabled.value
    ) {
        _loginUiState.value = AuthCodePageUIState(count, phone, code, sendEnabled, loginEnabled)
    }

    val statusHandler = handleStatus.asResourceStatus()

    val loginBlock = authCodeLoginVMBlockFactory.create(viewModelScope)

    val phone: MutableLiveData<String> = loginBlock.phoneInput

    val code: MutableLiveData<String> = loginBlock.codeInput

    val agreementChecked: MutableLiveData<Boolean> = loginBlock.agreementChecked

    private val codeSendEnabled = MutableLiveData<Boolean>()

    private val loginEnabled = MutableLiveData<Boolean>()

    /**
     * Every source passed here must be declared above this property, because addSource receives it
     * while the view model is being constructed.
     */
    val state = MediatorLiveData<AuthCodePageUIState>().apply {

        addSource(loginBlock.countdown) {
            publishState(this)
        }
        addSource(phone) {
            publishState(this)
        }

        addSource(code) {
            publishState(this)
        }
        addSource(codeSendEnabled) {
            publishState(this)
        }

        addSource(loginEnabled) {
            publishState(this)
        }

    }

    /**
     * Returns the message for the first failing check, phone before code, or null when both pass.
     */
    fun validateInput(): String? {
        if (!Validators.isChinaPhone(loginBlock.getPhone())) {
            return "请输入正确手机号"
        }
        if (!Validators.isValidCode(loginBlock.getCode())) {
            return "请填写正确的验证码"
        }
        return null
    }

    fun sendCode() {
        loginBlock.onSendCodeClick()
    }

    /**
     * Holds the daily-limit text only from a code-limit emission until the next phone change
     * clears it.
     */
    private var onceHint: String = ""

    // The phone error wins; the daily-limit warning is shown only for a valid number.
    private fun updateHint(
        _loginHint: MediatorLiveData<String>, loginEnabled: Boolean? = this.loginEnabled.value,
        codeLimit: Boolean? = loginBlock.codeLimitState.value
    ) {
        // Login enabled with an invalid phone keeps this text. Login disabled with no code limit
        // yields an empty hint. A code limit with a valid phone shows onceHint.
        var hint = "请填写正确的手机号"

        if (loginEnabled != true || TextHelper.isMobileNumber(loginBlock.getPhone())) {
            if (codeLimit == true) {
                if (TextHelper.isMobileNumber(loginBlock.getPhone())) {
                    hint = onceHint
                }
            } else {
                hint = ""
            }
        }
        _loginHint.value = hint
    }
    val hint = MediatorLiveData<String>().apply {

        addSource(loginEnabled) {

            updateHint(this)

        }

        addSource(loginBlock.codeLimitState) {
            onceHint = "今日获取验收码将达上限，请谨慎操作"
            updateHint(this)
        }
        addSource(phone) {
            onceHint = ""
            updateHint(this)
        }
    }

    /**
     * A null flag is stored as false, so after any call this source never feeds null into the
     * state.
     */
    fun setSendCodeEnabled(flag: Boolean?) {
        codeSendEnabled.value = flag ?: false
    }

    private val loadingState = MutableLiveData(false)

    val loading: LiveData<Boolean>
        get() = loadingState

    fun setLoadingState(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Same null-to-false rule as the send flag; this value also drives the hint.
     */
    fun setLoginEnabled(flag: Boolean?) {
        loginEnabled.value = flag ?: false
    }


}
