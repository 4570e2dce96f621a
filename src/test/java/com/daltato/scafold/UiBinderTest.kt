package com.daltato.scafold

import androidx.lifecycle.MutableLiveData
import com.daltato.data.protocol.Resource
import com.daltato.scafold.error.BaseErrorBinderProxy
import com.daltato.scafold.live.UnPeekLiveData
import com.daltato.scafold.loading.BaseLoadBinderProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiBinderTest {

    @Test
    fun loadingStaysShownUntilEveryBoundLoadEnds() {
        val binder = BaseLoadBinderProxy()
        val states = mutableListOf<Boolean>()
        binder.loadState.observeForever { states.add(it) }
        val first = MutableLiveData<Resource<String>>()
        val second = MutableLiveData<Resource<String>>()
        binder.bindResource(first, false)
        binder.bindResource(second, false)

        first.value = Resource.Loading
        second.value = Resource.Loading
        first.value = Resource.Success("a")
        assertEquals(listOf(true), states)

        second.value = Resource.Error(errorMsg = "bad")
        assertEquals(listOf(true, false), states)
    }

    @Test
    fun oneTimeErrorSourceIsDroppedAfterItsFirstError() {
        val binder = BaseErrorBinderProxy()
        val errors = mutableListOf<String?>()
        binder.errorLiveData.observeForever { errors.add(it.errorMsg) }
        val source = MutableLiveData<Resource<String>>()
        binder.bindResource(source, true)

        source.value = Resource.Success("ok")
        source.value = Resource.Error(errorMsg = "first")
        source.value = Resource.Error(errorMsg = "second")
        binder.showError("shown by hand")

        assertEquals(listOf("first", "shown by hand"), errors)
    }

    @Test
    fun eventObserverGetsOnlyValuesSetAfterIt() {
        val events = UnPeekLiveData<String>()
        events.value = "old"
        val seen = mutableListOf<String?>()
        val owner = object : androidx.lifecycle.LifecycleOwner {
            val registry = androidx.lifecycle.LifecycleRegistry(this)
            override val lifecycle: androidx.lifecycle.Lifecycle get() = registry
        }
        owner.registry.currentState = androidx.lifecycle.Lifecycle.State.RESUMED
        events.observeEvent(owner) { seen.add(it) }

        events.value = "new"

        assertEquals(listOf("new"), seen)
    }
}
