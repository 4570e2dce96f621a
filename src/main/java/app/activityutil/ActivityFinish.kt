/*
 * Finishes the receiver activity unless its class is the named main entry activity.
 */
package app.activityutil

import android.app.Activity

fun Activity.finishUnlessMain() {
    if (javaClass.name != "com.daltato.entry.MainActivity") finish()
}
