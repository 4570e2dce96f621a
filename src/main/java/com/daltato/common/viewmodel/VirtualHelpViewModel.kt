/*
 * Drives a phone-number screen through LiveData chains. A value pushed into telInput triggers a
 * repository check, and a refreshTrigger pulse reloads the saved phone list. Each request's
 * resource is handed to commUI before ResourceEntityMapper unwraps its payload. The loaded list
 * feeds two formatted display values and index lookups. Deletions go through a one-slot shared
 * flow that fetches a dialog configuration and pairs it with the entity to delete.
 */
package com.daltato.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cms.DialogConfigRepository
import com.daltato.model.account.UserPhoneEntity
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.ktx.mapValue
import repository.VirtualPhoneRepository
import resource.ResourceEntityMapper

class VirtualHelpViewModel(private val resp: VirtualPhoneRepository, val commUI: ICombinationUIBinder) : ViewModel() {
    private val repository = DialogConfigRepository()

    /**
     * 输入手机号
     */
    val telInput = MutableLiveData<String>()

    /**
     * 检验结果
     */
    val dataLiveData = telInput.switchMap {

        // switchMap drops the previous source, so observers only get the check result for the
        // latest input.
        val data = resp.checkTel(it).asLiveData(viewModelScope.coroutineContext)
        commUI.bindResource(data)
        data
    }.mapValue {
        it?.let { ResourceEntityMapper.getData(it) }
    }

    val refreshTrigger = MutableLiveData<Unit>()
    val phoneListLiveData = refreshTrigger.switchMap {
        val data =
            resp.getPhoneList().asLiveData(viewModelScope.coroutineContext)
        commUI.bindResource(data)
        data
    }.mapValue {
        it?.let { ResourceEntityMapper.getData(it) as List<UserPhoneEntity>? }
    }
    val firstPhoneLiveData = phoneListLiveData.map { formatPhone(it?.firstOrNull()?.tel) }
    val secondPhoneLiveData = phoneListLiveData.map { formatPhone(it?.getOrNull(1)?.tel) }


    fun setTelInput(tel: String?) {
        telInput.value = tel ?: return
    }

    private fun formatPhone(phone: String?): String? {
        // Only numbers longer than eight characters get spaces: 12345678901 becomes 123 4567 8901.
        // The second insert index counts the space already added by the first.
        return if ((phone?.length ?: 0) > 8) StringBuilder(phone ?: "")
            .insert(3, " ")
            .insert(8, " ").toString() else phone
    }

    fun getPhoneAt(i: Int?): UserPhoneEntity? {
        // A null index falls back to the first entry, and an out-of-range index gives null.
        return phoneListLiveData.value?.getOrNull(i ?: 0)
    }

    fun refresh() {
        refreshTrigger.value = Unit
    }


    /**
     * tryEmit never suspends. Nothing is replayed, so a collector that starts late does not get an
     * earlier deletion, and the extra slot holds one more pending item.
     */
    private val deleteEvents =
        MutableSharedFlow<UserPhoneEntity>(replay = 0, extraBufferCapacity = 1)

    /**
     * flatMapLatest cancels an unfinished config lookup when a newer deletion arrives, so only the
     * latest pair is emitted.
     */
    val deleteData = deleteEvents.flatMapLatest {
        return@flatMapLatest flow {
            val callData = repository.getDialogConfig("delete_dial_out_number", true)
            emit(Pair(it, callData))
        }
    }


    fun deletePhone(data: UserPhoneEntity?) {
        data ?: return
        deleteEvents.tryEmit(data)
    }

    companion object
}
