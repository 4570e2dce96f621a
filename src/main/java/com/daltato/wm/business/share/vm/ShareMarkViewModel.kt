/*
 * Runs two repository requests on demand. share() stores a watermark and a path and then fires
 * shareInfo, and loadByCode() stores a code and then fires markEntity. Each request's LiveData is
 * also handed to commonUi.bindResource before it is exposed, and the mark result is reduced to its
 * data or null.
 */
package com.daltato.wm.business.share.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.wm.business.share.entity.ShareMarkEntity
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.ShareInfo
import app.ktx.mapSuccess
import sb.dataOrNull
import app.share4.ShareMarkRepository

class ShareMarkViewModel(rep: ShareMarkRepository, val commonUi: ICombinationUIBinder) :
    ViewModel() {

    /**
     * The shareInfo switchMap reads this field. share() assigns it before setting the trigger, so
     * it is initialised before that read.
     */
    private lateinit var markJson: NewWatermarkBean
    private var path: String = ""
    private val shareTrigger = MutableLiveData<Boolean>()
    val shareInfo: LiveData<Resource<ShareInfo>> = shareTrigger.switchMap {
        rep.getShareInfo(markJson, path).let {
            commonUi.bindResource(it, false)
            // This is an identity map, so each Resource passes through unchanged.
            it.map { resource -> resource }
        }
    }


    fun share(mkj: NewWatermarkBean, path: String) {
        markJson = mkj
        this.path = path
        shareTrigger.value = true
    }

    /**
     * The switchMap reads this field when the trigger fires, so the code comes from the latest
     * loadByCode().
     */
    private var code: String = ""
    private val codeTrigger = MutableLiveData<Boolean>()
    val markEntity: LiveData<ShareMarkEntity?> = codeTrigger.switchMap {
        rep.getShareMark(code).let {
            commonUi.bindResource(it, false)
            it.mapSuccess(ResourceMapper())
        }
    }


    fun loadByCode(code: String) {
        this.code = code
        this.codeTrigger.value = true
    }

    /**
     * Gives null for null input; otherwise it gives whatever dataOrNull yields for the resource.
     */
    private class ResourceMapper : Function<Resource<ShareMarkEntity>, ShareMarkEntity?> {
        override fun apply(input: Resource<ShareMarkEntity>?): ShareMarkEntity? {
            if (input == null) return null
            return input.dataOrNull
        }
    }


}
