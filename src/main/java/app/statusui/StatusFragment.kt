/*
 * Extension helpers that get a fragment manager or a host activity from a nullable lifecycle
 * owner.
 */
package app.statusui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * An activity gives its support manager and a fragment gives its child manager; any other owner,
 * or null, gives null.
 */
fun LifecycleOwner?.getFragmentManager(): FragmentManager? {
    return when (this) {
        is FragmentActivity -> this.supportFragmentManager
        is Fragment -> this.childFragmentManager
        is FragmentManager -> this
        else -> null
    }
}

fun LifecycleOwner?.getActivity(): FragmentActivity? {
    return when (this){
        is FragmentActivity -> this
        is Fragment -> this.activity
        else -> null
    }
}
