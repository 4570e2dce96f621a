// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (JitPack only): requests runtime permissions through
// the activity's ActivityResultRegistry and emits one Permission per name, then completes.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissions.forEach { emitter.onNext(Permission(it, true)) }
            emitter.onComplete()
            return@create
        }
        val key = "rx_permissions_" + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            permissions.forEach { name ->
                val granted = results[name] ?: (name !in missing)
                emitter.onNext(
                    Permission(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name))
                )
            }
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
