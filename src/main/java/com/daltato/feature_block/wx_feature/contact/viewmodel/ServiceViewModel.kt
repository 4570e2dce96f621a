package com.daltato.feature_block.wx_feature.contact.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltato.feature_block.wx_feature.contact.entity.CopyWechatParamsModel
import com.daltato.feature_block.wx_feature.contact.entity.CopyWechatUiState
import customerservice.ServiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the contact-us / copy-WeChat dialogs: reports which WeChat number was copied on which page,
 * and drives the copy dialog (its texts, close and copy).
 */
@HiltViewModel
class ServiceViewModel @Inject constructor(private val repository: ServiceRepository) : ViewModel() {

    private val uiStateLiveData = MutableLiveData<CopyWechatUiState>()
    private val closeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val copyFlow = MutableSharedFlow<Pair<String?, String?>>(extraBufferCapacity = 1)

    fun uiState(): LiveData<CopyWechatUiState> = uiStateLiveData

    fun closeEvent(): Flow<Unit> = closeFlow

    /** (page code, WeChat number) of each copy. */
    fun copyEvent(): Flow<Pair<String?, String?>> = copyFlow

    /** Reports a copied WeChat number; a failed report is dropped. */
    fun submitQuery(sourcePage: String, wechatNumber: String) {
        viewModelScope.launch {
            runCatching { repository.reportWechatCopy(sourcePage, wechatNumber) }
        }
    }

    fun loadData(params: CopyWechatParamsModel?) {
        uiStateLiveData.value = CopyWechatUiState(
            title = params?.title,
            button = params?.buttonName,
            imageUrl = params?.imageUrl,
            desc = params?.content,
            closeBlock = { closeFlow.tryEmit(Unit) },
            copyBlock = {
                submitQuery(params?.pageCode.orEmpty(), params?.wechatNum.orEmpty())
                copyFlow.tryEmit(params?.pageCode to params?.wechatNum)
            }
        )
    }
}
