/*
 * Opens FragmentParentActivity to host a given fragment class, with extras gathered by earlier
 * putExtra calls. Those calls must therefore come before launch.
 */
package parent.launch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.base.FragmentParentActivity
import app.log.Logger
import app.prefs.AppContextHolder as AppContext
import java.io.Serializable

class ParentActivityLauncher {

    /**
     * NEW_TASK lets launch start the activity from a non-activity context, such as the one
     * launchFragment passes.
     */
    private var flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
    /**
     * A repeated name overwrites the earlier value. launch never clears the map, so a reused
     * launcher sends the same extras again.
     */
    private val extras = mutableMapOf<String, Any?>()

    fun putExtra(name: String, value: Any?): ParentActivityLauncher {
        this.extras[name] = value
        return this
    }

    fun launch(context: Context?, clazz: Class<*>) {

        val path = FragmentParentActivity.PARENT_ACTIVITY_PATH

        val intent = Intent(context, FragmentParentActivity::class.java)
        intent.flags = flags
        // The fragment travels as its fully qualified class name string under KEY_FRAGMENT.
        intent.putExtra("KEY_FRAGMENT", clazz.name)

        // Entries with an empty name or a null value are dropped. Each remaining value goes
        // through the first matching typed overload, so a value that is both Parcelable and
        // Serializable is sent as Parcelable. Any other type is logged and skipped.
        extras.forEach { (key, value) ->
            if (key.isNotEmpty() && value != null) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    else -> {
                        Logger.log("不支持的value类型,自行添加支持")
                    }
                }
            }

        }

        // With a null context nothing is started.
        context?.startActivity(intent)
    }

    fun launchFragment(clz: Class<*>) = launch(AppContext.getContext(), clz)
}
