/*
 * Callable step over a string collector whose invoke returns at once, emitting nothing.
 */
package com.daltato.data.recruitment.local

import kotlinx.coroutines.flow.FlowCollector

class DistinctDataLambda3 {

    suspend operator fun invoke(collector: FlowCollector<String>) {

    }
}
