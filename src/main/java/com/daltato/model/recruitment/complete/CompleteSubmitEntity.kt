package com.daltato.model.recruitment.complete

import androidx.annotation.Keep

import com.daltato.model.recruitment.InfoNetModel

@Keep
data class CompleteSubmitEntity(
    val item: List<InfoNetModel>?,
    /*自定义薪资*/
    val input: String? = null,
    /*最小薪资*/
    val minWage: String? = null,
    /*最大薪资*/
    val maxWage: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val occId: String? = null ) {
    /*最大、最小薪资与自定义输入是否均为空*/
    fun isInputValue() = Pair(maxWage.isNullOrBlank(), minWage.isNullOrBlank()).let {
        // True only when min, max and the custom input are all blank.
        it.first && it.second && input.isNullOrBlank()
    }

    /*是否选择的select*/
    fun isSelect() = item?.firstOrNull()?.input == false

    /**
     * In select mode a chosen itemId is required. Otherwise this returns !isInputValue(), which is
     * true when min, max or the custom input is filled in.
     */
    fun isHaveValue() = if (isSelect()) !itemId.isNullOrBlank() else !isInputValue()

    /*获取输入的薪资*/
    fun getInputString(): String? {
        val isInput = item?.firstOrNull()?.input == true
        val wage = when {
            !minWage.isNullOrBlank() && !maxWage.isNullOrBlank() ->
                if (maxWage == minWage) minWage else "$minWage-$maxWage"
            minWage.isNullOrBlank() && maxWage.isNullOrBlank() -> null
            minWage.isNullOrBlank() -> maxWage
            else -> minWage
        }
        // Custom input wins over the min/max range. The result is null unless the first item is an
        // input item.
        val inputString = if (!input.isNullOrBlank()) input else wage
        return if (isInput) inputString else null
    }

    fun isHasWage() = !(minWage.isNullOrBlank() && maxWage.isNullOrBlank() && item.isNullOrEmpty())
}
