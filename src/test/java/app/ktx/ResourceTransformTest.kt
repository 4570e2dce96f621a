package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import sb.dataOrNull
import sb.errorCode

class ResourceTransformTest {

    @Test
    fun successIsMappedThroughTheInnerRequestAndLoadingDropped() = runBlocking {
        val result = flowOf<Resource<Int>>(Resource.Loading, Resource.Success(2))
            .transformFlowResource(Dispatchers.Unconfined) { value ->
                flowOf(Resource.Loading, Resource.Success("item$value"))
            }
            .toList()

        assertEquals(listOf(Resource.Loading, Resource.Success("item2")), result)
        assertEquals("item2", result.last().dataOrNull())
    }

    @Test
    fun serverErrorPassesThroughWithItsCode() = runBlocking {
        val error = Resource.Error("401", "login expired", data = "payload")
        val result = flowOf<Resource<Int>>(error)
            .transformFlowResource(Dispatchers.Unconfined) { flowOf(Resource.Success("never")) }
            .toList()

        assertEquals(listOf(Resource.Loading, error), result)
        assertEquals("401", result.last().errorCode)
    }

    @Test
    fun failureInTheInnerRequestBecomesAnErrorWithTheException() = runBlocking {
        val failure = IllegalStateException("boom")
        val result = flowOf<Resource<Int>>(Resource.Success(1))
            .transformFlowResource<Int, String>(Dispatchers.Unconfined) { flow { throw failure } }
            .toList()

        val last = result.last()
        assertTrue(last is Resource.Error)
        // coroutines may hand on a copy of the exception (stack-trace recovery), so compare its kind and text
        val exception = (last as Resource.Error).exception
        assertTrue(exception is IllegalStateException)
        assertEquals("boom", exception?.message)
    }
}
