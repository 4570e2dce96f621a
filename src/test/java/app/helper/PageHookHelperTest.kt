package app.helper

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.daltato.scafold.baseui.AbsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A page's content gets the tracking hook without breaking the layout it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PageHookHelperTest {

    class ScrollPage : AbsActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(ScrollView(this).apply { addView(TextView(context).apply { text = "说明" }) })
        }
    }

    @Test
    fun aScrollPageWhoseChildIsAPlainViewOpens() {
        val page = Robolectric.buildActivity(ScrollPage::class.java).setup().get()

        val scroll = page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView
        assertEquals(1, scroll.childCount)
        assertEquals("说明", (scroll.getChildAt(0) as TextView).text.toString())
    }
}
