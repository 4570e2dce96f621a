package appcore

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Builds the intent for one activity, extra by extra, and starts it.
 */
class ActivityRouter private constructor(private val context: Context, target: Class<out Activity>) {

    private val intent = Intent(context, target)

    fun putString(key: String, value: String?): ActivityRouter = apply { intent.putExtra(key, value) }

    fun putBoolean(key: String, value: Boolean): ActivityRouter = apply { intent.putExtra(key, value) }

    /** A null value puts no extra, so the reader gets its default. */
    fun putBooleanObject(key: String, value: Boolean?): ActivityRouter = apply {
        if (value != null) intent.putExtra(key, value)
    }

    fun startActivity() {
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun forActivity(context: Context, target: Class<out Activity>): ActivityRouter = ActivityRouter(context, target)
    }
}
