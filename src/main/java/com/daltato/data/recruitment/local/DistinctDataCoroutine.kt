/*
 * Its suspending invoke accepts a String FlowCollector and emits nothing to it.
 */
package com.daltato.data.recruitment.local

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空操作的收集块（实例方法）
 */
class DistinctDataCoroutine() {
    suspend operator fun invoke(collector: FlowCollector<String>) {

    }
}
