/*
 * Loads a list of feedback categories and submits one chosen entry, and each request is started by
 * setting a trigger LiveData. triggerLoadPuzzleMoreFunction fires loadTrigger, whose switchMap
 * asks the repository for config and exposes the categories through classifyList. The UI writes
 * selectedClassify, keyword and the select state; triggerSubmitFeedback then fires filterTrigger,
 * whose switchMap reads those values at that moment and sends a record. Each request is passed to
 * commonUi before its data is mapped.
 */
package com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.PuzzleMoreFunctionEntity
import app.ktx.mapSuccess
import watermark.puzzle.PuzzleMoreFunctionRepository
import sb.dataOrNull

class WtPuzzleMoreFunctionViewModel(
        private val rep: PuzzleMoreFunctionRepository,
        val commonUi: ICombinationUI2Binder,
) : ViewModel() {

    val keyword = MutableLiveData<String>()
    /**
     * Uses setValue, so it must run on the main thread; every call runs the switchMap again and
     * starts a new request.
     */
    fun triggerLoadPuzzleMoreFunction() {
        loadTrigger.value = true
    }

    //选择的关键字
    val selectedClassify = MutableLiveData<ClassifyEntity>()
    private val _selectState = MutableLiveData<Boolean>()
    val selectState: LiveData<Boolean>
        get() = _selectState

    fun setSelectState(status: Boolean) {
        _selectState.value = status
    }

    private val loadTrigger = MutableLiveData<Boolean>()
    /**
     * The switchMap body runs only while the chain has an active observer, so a trigger set with
     * nothing observing classifyList waits until an observer attaches.
     */
    private val puzzleEntity = loadTrigger.switchMap {
        val data = rep.feedbackConfig("101", "30")
        commonUi.addResource(data)
        data.mapSuccess(PuzzleMoreFunctionMapper)
    }

    /**
     * Null when the mapped resource holds no data.
     */
    val classifyList = puzzleEntity.map { it?.classify }

    object PuzzleMoreFunctionMapper :
            Function<Resource<PuzzleMoreFunctionEntity>, PuzzleMoreFunctionEntity?> {
        private fun toEntity(resource: Resource<PuzzleMoreFunctionEntity>?): PuzzleMoreFunctionEntity? {
            return resource?.dataOrNull()
        }

        override fun apply(it: Resource<PuzzleMoreFunctionEntity>?): PuzzleMoreFunctionEntity? {
            return toEntity(it)
        }
    }

    //---------------------------------------------------数据反馈提交----------------------------------------------------------
    private val filterTrigger = MutableLiveData<Boolean>()

    fun triggerSubmitFeedback() {
        filterTrigger.value = true
    }

    object ResourceDataMapper : Function<Resource<Any>, Any?> {
        private fun toData(resource: Resource<*>?): Any? {
            return resource?.dataOrNull()
        }

        override fun apply(it: Resource<Any>?): Any? {
            return toData(it)
        }
    }

    val result = filterTrigger.switchMap {
        val value = selectedClassify.value?.value
        // Example: with the select state true and keyword "blurry", content is "blurry"; otherwise
        // it is the selected category's label, and missing values become empty strings.
        val label =
                if (selectState.value == true) keyword.value else selectedClassify.value?.label

        val data = rep.feedbackRecord("101", "30",
                classificationId = value.orEmpty(),
                content = label.orEmpty(),
        )
        commonUi.addResource(data)
        data.mapSuccess(ResourceDataMapper)
    }
}
