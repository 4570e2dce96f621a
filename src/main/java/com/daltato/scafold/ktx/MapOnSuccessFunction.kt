/*
 * Maps only the payload of a successful Resource. Empty and Error values pass through unchanged.
 * mapper must be assigned before apply is called.
 */
package com.daltato.scafold.ktx

import androidx.arch.core.util.Function
import com.daltato.data.protocol.Resource

class MapOnSuccessFunction<I, O> : Function<I, O> {
    lateinit var mapper: Function<I ,O>
    override fun apply(input: I): O {
        val value = input
        return when {
            value is Resource.Success<*> -> {
                Resource.Success(mapper.apply(value.data as I))
            }
            value is Resource.Empty -> {
                value
            }
            value is Resource.Error -> {
                value
            }
            else -> throw NoWhenBranchMatchedException()
        } as O
    }
}
