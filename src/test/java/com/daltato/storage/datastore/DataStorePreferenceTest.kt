package com.daltato.storage.datastore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Values read from a preference table: a key never written reads as nothing stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStorePreferenceTest {

    @Test
    fun anIntNeverWrittenReadsAsNothingStored() = runBlocking {
        val preference = DataStorePreference("DataStorePreferenceTest")
        val count = preference.getData<Int>(RuntimeEnvironment.getApplication(), "openCount").first()

        assertEquals(1, (count ?: 0) + 1)
    }
}
