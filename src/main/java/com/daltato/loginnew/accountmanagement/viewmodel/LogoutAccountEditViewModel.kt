/*
 * Holds the state of a multi-step account-closing form and sends the close request. The step value
 * starts at 1 and moves to 2 (code) or 3 (final) through the goTo methods. closeAccount checks the
 * reason and, in the code step, the verification code before calling the repository. A failed
 * reply with data stores its confirm value once in serverConfirm, which is sent back only by a
 * later call made in the code step. Replies needing confirmation go out through closeResult as
 * type, message and optional integral.
 */
package com.daltato.loginnew.accountmanagement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.text2.TextHelper
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.utils.system.toast.ToastUtils
import logout.LogoutAccountRepository

class LogoutAccountEditViewModel : BaseViewModel() {

    private val repository = LogoutAccountRepository()

    //存储注销原因
    val accountReason = MutableLiveData<String>()
    /**
     * True only for at least 15 characters that TextHelper.containsChinese accepts, so a
     * 20-character reason written only in Latin letters is invalid.
     */
    val reasonValid = accountReason.map {
        (it?.length ?: 0) >= 15 && TextHelper.containsChinese(accountReason.value)
    }
    /**
     * Maps every reason change to the same fixed hint text.
     */
    val reasonHint = accountReason.map {
        "不少于15个字，且必须含有汉字"
    }

    // Triple<类型，弹窗描述，当前积分>
    //1：普通弹窗，2：积分弹窗
    val closeResult = MutableLiveData<Triple<Int, String?, Int?>>()
    val closeResultData: LiveData<Triple<Int, String?, Int?>>
        get() = closeResult
    private val _step = MutableLiveData<Int>(1)
    val step: LiveData<Int>
        get() = _step
    private val _tel = MutableLiveData<String>()
    val tel: LiveData<String>
        get() = _tel
    /**
     * Confirm value from the first failed reply that carried data; it is kept across calls and
     * never reset here.
     */
    private var serverConfirm: Int? = null
    private var confirmValue: Int? = null
    private val _agreementChecked = MutableLiveData<Boolean>()
    val agreementChecked: LiveData<Boolean>
        get() = _agreementChecked
    val verifyCode = MutableLiveData<String>()
    val reasons = mutableListOf<String>()

    fun closeAccount() {
        // Cleared on each call so a confirm value is sent only from the code step.
        confirmValue = null
        // Repeats the reasonValid rule on the current value, since a mapped LiveData only updates
        // while it is observed.
        if ((accountReason.value?.length ?: 0) < 15 || TextHelper.containsChinese(accountReason.value).not()) {
            ToastUtils(MvvmBaseApplication.getAppContext()).showLong("请填写注销原因，不少于15个字，且必须含有汉字")
            return
        }
        if (isCodeStep()) {
            if (verifyCode.value.isNullOrEmpty()) {
                showError("请输入验证码")
                return
            }
            // Null if no earlier failed reply supplied a confirm value.
            confirmValue = serverConfirm
        }
        launch {
            val result = repository.closeAccount(
                accountReason.value.toString(),
                1,
                reasons,
                confirmValue,
                verifyCode.value, tel.value
            )
            handleResponse(result) {
                it?.let { info ->
                    if (info.isOK()) {
                        goToFinalStep()
                    } else {
                        info.data?.let { data ->
                            if (serverConfirm == null) {
                                serverConfirm = data.confirm
                            }
                            // integral_confirm gives type 2 with the integral, confirm gives type
                            // 1, and any other errcode is shown as an error. A failed reply
                            // without data does nothing.
                            when (data.errcode) {
                                "integral_confirm" -> closeResult.value = Triple(2, info.msg, data.integral)
                                "confirm" -> closeResult.value = Triple(1, info.msg, null)
                                else -> showError(info.msg)
                            }
                        }
                    }
                }
            }
        }

    }

    fun isCodeStep() = step.value == 2

    fun isIdentityStep() = step.value == 3

    fun updateAgreementChecked(checked: Boolean) {
        _agreementChecked.value = checked
    }

    fun updateTel(tel: String) {
        _tel.value = tel
    }

    fun goToCodeStep() {
        _step.value = 2
    }
    fun goToFirstStep() {
        _step.value = 1
    }

    fun goToFinalStep() {
        _step.value = 3
    }
}
