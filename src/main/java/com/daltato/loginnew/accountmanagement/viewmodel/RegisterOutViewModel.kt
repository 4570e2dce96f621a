/*
 * Runs a stepped account-closing form whose step value starts at 1, with 2 meaning verification
 * and 3 meaning confirmation. submit validates the reason and, in the verify step, the code, then
 * emits a request. registerOutFlow turns each request into a repository call on IO and keeps the
 * first confirm value from a response, which later verify-step submits send back as the token.
 * sendCode checks the phone and emits it to a separate send-code flow, and interceptResult reports
 * each result as true. Validation toasts and request status all go to the shared _status.
 */
package com.daltato.loginnew.accountmanagement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import check.InputValidator
import com.daltato.data.account.entity.request.RegisterOutParamsModel
import com.daltato.data.account.entity.request.SendCodeParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.RegisterOutEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import flowext.dataFlow
import flowext.eventFlow
import flowext.onResult
import flowext.resourceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.RegisterOutRepository
import repository.VerifyCodeRepository
import status.MutableUiStatus
import status.ToastStatus
import statusext.bindStatus
import statusext.toUiStatus
import javax.inject.Inject

@HiltViewModel
class RegisterOutViewModel @Inject constructor(
    private val _status: MutableUiStatus, private val registerOutRepo: RegisterOutRepository,
    private val verifyCodeRep: VerifyCodeRepository,
) : ViewModel() {
    val resultHolder = toUiStatus(_status)
    val reasonInput = MutableLiveData<String>()
    /**
     * This is true once any text is entered, so it does not apply submit's 15-character rule.
     */
    val reasonValid = reasonInput.map { !it.isNullOrEmpty() }
    /**
     * The counter shows "0" while the input is null.
     */
    val reasonText = reasonInput.map { (it?.length ?: 0).toString() }
    private val step = MutableLiveData(1)
    val currentStep: LiveData<Int> get() = step
    fun isVerifyStep() = step.value == 2
    fun isLogoutStep() = step.value == 3
    private val phoneInput = MutableLiveData<String>()
    val phone: LiveData<String> get() = phoneInput
    val verifyCodeInput = MutableLiveData<String>()
    private var token: String? = null
    private var confirmToken: String? = null
    val selectedReasons = mutableListOf<String>()
    private val logoutRequests = eventFlow<RegisterOutParamsModel>()
    fun submit() {
        // Reset on every submit, so submits outside the verify step send a null token.
        token = null
        // A null reason counts as length 0. A 14-character reason is rejected whatever it
        // contains, and a longer one must also pass containsChinese.
        if ((reasonInput.value?.length ?: 0) < 15 || !InputValidator.containsChinese(reasonInput.value)) {
            _status.post(ToastStatus("请填写注销原因，不少于15个字，且必须含有汉字"))
            return
        }
        // The verification step sends the code together with the confirm token
        if (isVerifyStep()) {
            if (verifyCodeInput.value.isNullOrEmpty()) {
                _status.post(ToastStatus("请输入验证码"))
                return
            }
            // confirmToken is null until a register-out response has supplied a confirm value.
            token = confirmToken
        }
        // reasonInput is non-null here, because a null value fails the length check above.
        // selectedReasons is passed as the live list, not as a copy.
        logoutRequests.tryEmit(
            RegisterOutParamsModel(
                reasonInput.value.toString(),
                verifyCodeInput.value,
                "1",
                token,
                selectedReasons,
                phoneInput.value
            )
        )

    }

    /**
     * flatMapLatest drops an in-flight call when a newer request arrives. interceptSubscribe marks
     * responses whose entity reports isIntercept().
     */
    val registerOutFlow: Flow<Resource<RegisterOutEntity>> = resourceFlow(
        logoutRequests.flatMapLatest { model ->
            registerOutRepo.registerOut(model).bindStatus(
                _status,
                interceptSubscribe = {
                    (it.data as? RegisterOutEntity)?.isIntercept() == true
                }
            )
        }.flowOn(Dispatchers.IO).onResult { entity, _ ->
            if (confirmToken == null) {
                // Only the first non-null confirm is kept. If the first response has confirm "a"
                // and a later one has "b", the token stays "a".
                confirmToken = entity?.confirm
            }
        })

    private val sendCodeRequests = eventFlow<String>()
    /**
     * Each phone becomes a send-code request of type "deregister", and its status is bound to the
     * shared _status.
     */
    private val sendCodeFlow = dataFlow(sendCodeRequests.flatMapLatest {
        verifyCodeRep.sendCode(SendCodeParamsModel("deregister", it)).bindStatus(_status)
    })
    fun sendCode() {
        // A missing phone becomes "" and fails isPhoneNumber.
        val phone = phoneInput.value ?: ""
        if (!InputValidator.isPhoneNumber(phone)) {
            _status.post(ToastStatus("请输入正确手机号"))
            return
        }
        // This exact number is refused before any request is made.
        if ("13800000000" == phone) {
            _status.post(ToastStatus("该手机号暂不支持发布好活信息，请重新输入。"))
            return
        }
        sendCodeRequests.tryEmit(phone)
    }

    fun setPhone(phone: String?) {
        phoneInput.value = phone
    }

    fun showVerifyStep() {
        step.value = 2
    }

    fun showPhoneStep() {
        step.value = 1
    }

    fun showConfirmStep() {
        step.value = 3
    }

    /**
     * Every send-code result maps to true, whatever it contains. The Long.MAX_VALUE timeout keeps
     * the upstream collection running after observers leave.
     */
    val interceptResult = sendCodeFlow.map {
        true
    }.asLiveData(viewModelScope.coroutineContext, Long.MAX_VALUE)

}
