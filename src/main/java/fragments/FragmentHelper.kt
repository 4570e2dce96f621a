package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts a screen's fragment into its container (replacing one the system restored there), at once,
 * so the fragment's views exist when the activity goes on.
 */
object FragmentHelper {
    fun addFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitNow()
    }
}

fun addFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) =
    FragmentHelper.addFragment(activity, fragment, containerId)

@JvmName("addFragmentTo")
fun FragmentActivity.addFragment(fragment: Fragment, containerId: Int) =
    FragmentHelper.addFragment(this, fragment, containerId)
