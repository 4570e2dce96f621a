/*
 * Runs the privacy-number flows for binding and changing a phone. A value set into telInput sends
 * a verification code, and request objects pushed into addPhoneRequest or updatePhoneRequest call
 * the repository. Each resource is bound to commUI and then unwrapped. The add and update requests
 * take their token from the latest verification response, so the code step has to return before
 * either is sent. Separate helpers report popup record, close and remove events for a non-empty
 * source.
 */
package com.daltato.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cms.DialogConfigRepository
import com.daltato.common.entity.UpdatePhoneReqEntity
import com.daltato.common.entity.VerifyCodeReqEntity
import com.daltato.data.account.entity.request.AddPhoneReqEntity
import com.daltato.model.account.UserPhoneEntity
import com.daltato.model.account.VerifyCodeRespEntity
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ktx.mapValue
import popup.PopupRecorder
import repository.VirtualPhoneRepository
import resource.ResourceEntityMapper

/**
 * 隐号通话
 */
class VirtualPhoneViewModel(private val resp: VirtualPhoneRepository, val commUI: ICombinationUI2Binder) : ViewModel() {
    private val repository = DialogConfigRepository()

    /**
     * 输入手机号
     */
    private val telInput = MutableLiveData<String>()

    fun getTelInput()=telInput.value

    /**
     * 校验手机号
     */
    val verifyCodeLiveData = telInput.switchMap {

        // Each entered number sends a code of type privacyTelUserTel, and switchMap keeps only the
        // latest request's result.
        val data = resp.sendVerifyCode(VerifyCodeReqEntity("privacyTelUserTel", it))
            .asLiveData(viewModelScope.coroutineContext)
        commUI.bindResource(data)
        data
    }.mapValue {
        it?.let { ResourceEntityMapper.getData(it) as VerifyCodeRespEntity? }
    }

    fun setTelInput(tel: String?) {
        // A null number returns early and leaves the previous input in place, so no request is
        // sent.
        telInput.value = tel ?: return
    }

    val addPhoneRequest = MutableLiveData<AddPhoneReqEntity>()
    val addPhoneResult = addPhoneRequest.switchMap {
        val data = resp.addPhone(it)
            .asLiveData(viewModelScope.coroutineContext)
        commUI.bindResource(data)
        data
    }.mapValue {
        it?.let { ResourceEntityMapper.getData(it) }
    }

    val updatePhoneRequest = MutableLiveData<UpdatePhoneReqEntity>()
    val updatePhoneResult = updatePhoneRequest.switchMap {
        val data = resp.updatePhone(it)
            .asLiveData(viewModelScope.coroutineContext)
        commUI.bindResource(data)
        data
    }.mapValue {
        it?.let { ResourceEntityMapper.getData(it) }
    }


    /**
     * 发送请求绑定新号码
     */
    fun requestAddPhone(
        tel: String,
        pageName: String? = null,
        data: UserPhoneEntity? = null
    ) {
        var callDataStr: String? = null
        if (data != null) {
            val id = data.id
            // Only a passed entity with a null, empty or "0" id adds its number: tel 111 with
            // data.tel 222 gives "111,222". Otherwise just tel is sent.
            if (id.isNullOrEmpty() || id == "0") {
                callDataStr = "${tel},${data.tel}"
            }
        }

        addPhoneRequest.value =
            AddPhoneReqEntity(verifyCodeLiveData.value?.verifyToken, pageName, callDataStr ?: tel)
    }

    fun reportSecurityNumber(source: String?, pageName: String, tel: String? = null) {
        // A null or empty source returns without recording anything.
        source?.let {
            if (source.isEmpty()) return
        } ?: return

        PopupRecorder.record(source, "security_number", pageName, true)
    }

    fun reportClose(source: String?, pageName: String? = null) {
        source?.let {
            if (source.isEmpty()) return
        } ?: return

        // GlobalScope keeps this running on the IO dispatcher even after the ViewModel is cleared.
        // The config is fetched before the popup is closed.
        GlobalScope.launch(Dispatchers.IO) {
            val callData = repository.getDialogConfig(source, true)
            PopupRecorder.close(source, "security_number", true)
        }
    }

    fun removeSecurityNumber(source: String?, pageName: String?) {
        source?.let {
            if (source.isEmpty()) return
        } ?: return
        PopupRecorder.remove(source, "security_number", true)
    }


    /**
     * 修改手机号
     *
     * @param phoneNumber 手机号码
     * @param verifyCode 验证码
     */
    fun updatePhone(
        phoneNumber: String,
        openId: String,
        verifyCode: String,
        callData: String
    ) {
        // The token is null when no verification response has arrived yet.
        val token = verifyCodeLiveData.value?.verifyToken
        updatePhoneRequest.value =
            UpdatePhoneReqEntity(token, openId, phoneNumber, verifyCode, callData)
    }


}
