/*
 * Suspend callable taking a string collector; its invoke body emits nothing and returns.
 */
package com.daltato.data.recruitment.local

import kotlinx.coroutines.flow.FlowCollector

class DistinctDataLambda2 {

    suspend operator fun invoke(collector: FlowCollector<String>) {

    }
}
