package app.cms.notice

import app.prefs.AppContextHolder
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The contact-us notice card: a close hides it for the rest of the day and is counted per page type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ContactUsNoticeRepositoryTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aCloseHidesTheNoticeForTheDayAndIsCounted() {
        val repo = ContactUsNoticeRepository()
        assertTrue(repo.shouldShowNotice("recruit_detail"))
        assertNull(repo.getCloseCountAndTime("main"))

        repo.addCloseCount("main")
        repo.addCloseCount("main")

        assertTrue(repo.isCloseDismissed("main"))
        assertEquals(2, repo.getCloseCountAndTime("main")!!.first)
        // Another page type keeps its own record.
        assertTrue(repo.shouldShowNotice("recruit_detail"))
        repo.addCloseCount(null)
        assertFalse(repo.isCloseDismissed("recruit_detail"))
    }

    @Test
    fun joiningTheGroupIsRemembered() {
        val repo = ContactUsNoticeRepository()
        assertFalse(repo.loadJoinGroupFlag() == true)

        repo.saveJoinGroupFlag()

        assertTrue(repo.loadJoinGroupFlag() == true)
    }
}
