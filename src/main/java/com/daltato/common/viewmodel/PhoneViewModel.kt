/*
 * Holds the entered phone number and requests an SMS code for it after checking the format,
 * reporting rejections through showError and flagging authCodeTracker.loading once the request
 * succeeds.
 */
package com.daltato.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltato.scafold.BaseViewModel

import account.repo.VerifyCodeRepo

import app.text2.TextHelper

import state.LoadingHolder

class PhoneViewModel : BaseViewModel() {

    private val _phoneNumberLiveData = MutableLiveData<String>()

    val phoneNumberLiveData: LiveData<String>
        get() = _phoneNumberLiveData

    val authCodeTracker = LoadingHolder()

    val smsTracker = VerifyCodeRepo()

    fun sendAuthCode() {
        if (!TextHelper.isMobileNumber(phoneNumberLiveData.value ?: "")) {
            showError("请输入正确手机号")
            return
        }

        // 该号码不允许发送验证码
        if ("13000000000" == (phoneNumberLiveData.value ?: "")) {
            showError("该手机号暂不支持发布好活信息，请重新输入。")
            return
        }
        launch {
            handleResponse(smsTracker.fetchAuthCode(phoneNumberLiveData.value ?: "")) {
                if (it?.isOK() == true) {
                    // loading is set only on an OK response; failures leave it unchanged.
                    authCodeTracker.loading.value = true
                }
            }
        }
    }

    /**
     * Assigns LiveData.value directly, so this must be called on the main thread.
     */
    fun setPhoneNumber(phoneNumber: String) {
        _phoneNumberLiveData.value = phoneNumber
    }

}
