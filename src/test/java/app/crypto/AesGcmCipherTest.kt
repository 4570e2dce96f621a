package app.crypto

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AesGcmCipherTest {

    @Test
    fun anEmptyTextDecryptsToNull() {
        assertNull(AesGcmCipher().decrypt(""))
    }
}
