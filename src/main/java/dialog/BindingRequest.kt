package dialog

import android.util.SparseArray

/**
 * What a data-binding page binds: its layout, the view-model variable and its value, and further
 * variables (id to value) set on the binding after it.
 */
open class BindingRequest(val layoutId: Int, val variableId: Int, val variableValue: Any?) {

    val bindingParams = SparseArray<Any?>()

    fun getViewModel(): Any? = variableValue

    fun getViewModelVariableId(): Int = variableId

    fun addBindingParam(variableId: Int, value: Any?): BindingRequest {
        bindingParams.put(variableId, value)
        return this
    }

    fun addParam(variableId: Int, value: Any?): BindingRequest = addBindingParam(variableId, value)

    fun addVariable(variableId: Int, value: Any?): BindingRequest = addBindingParam(variableId, value)
}
