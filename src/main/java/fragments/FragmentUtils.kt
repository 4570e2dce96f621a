package fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts a fragment into an activity's container, replacing what the container showed before.
 */
object FragmentUtils {

    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }
}
