/*
 * Fetches a web session key for this device and exposes it read-only. getWebSessionKey reads the
 * device serial, asks SessionKeyRepository for a key and writes it into a private LiveData that
 * sessionKey publishes.
 */
package com.daltato.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltato.common.entity.PhoneInfoEntity
import com.daltato.data.net.daltato.BaseListData
import com.daltato.scafold.BaseViewModel
import device.DeviceManager
import repository.SessionKeyRepository

class VirtualHelperViewModel : BaseViewModel() {
    val sessionRepository = SessionKeyRepository()
    val booleanLiveData = MutableLiveData<Boolean>()
    val stringLiveData = MutableLiveData<String>()
    val secondStringLiveData = MutableLiveData<String>()
    val phoneInfoListLiveData = MutableLiveData<BaseListData<PhoneInfoEntity>>()
    private var sessionKeyLiveData = MutableLiveData<String>()

    fun getWebSessionKey() {
        launchRequest({
            val device_sn = DeviceManager.getInstance().getDeviceSn()
            val reqEntity = sessionRepository.getSessionKey(device_sn)
            reqEntity?.handleResult { it ->
                it?.data?.session_key?.let {
                    // Only a non-null session_key is written; otherwise the previous value stays.
                    sessionKeyLiveData.value=it
                }
            }
        })
    }

    /**
     * Observers get a read-only view, so only this class can change the key.
     */
    val sessionKey: LiveData<String>
        get() = sessionKeyLiveData

}
