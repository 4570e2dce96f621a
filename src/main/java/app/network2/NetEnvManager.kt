/*
 * Keeps a string environment code from "0" to "4" behind caller-supplied save and get callbacks,
 * and notifies registered listeners on each change. setNetEnvHandlers must run before
 * notifyNetEnvChanged can persist a value. dispatchByNetEnv reads the code through the stored
 * getter to choose a single callback.
 */
package app.network2

import appcore.FeatureFlags

object NetEnvManager {

    /**
     * 备注：第一次赋值后，不在允许赋值
     */
    private var saveNetEnv: ((String) -> Unit)? = null

    private var getNetEnv: (() -> String)? = null

    private var listeners = mutableListOf<NetEnvChangeListener>()


    /**
     * 备注：第一次赋值后，不在允许赋值
     */
    fun setNetEnvHandlers(saveNetEnv: (String) -> Unit, getNetEnv: () -> String) {
        // Only the first registration takes effect, and later calls return without replacing
        // either handler.
        if (this.saveNetEnv != null) return
        this.saveNetEnv = saveNetEnv
        this.getNetEnv = getNetEnv
    }

    fun notifyNetEnvChanged(netEnv: String) {
        // Without registered handlers the value is not saved, but listeners are still notified.
        saveNetEnv?.invoke(netEnv)
        listeners.forEach { it.onNetEnvChanged() }
    }

    fun addNetEnvChangeListener(onNetEnvChangeListener: NetEnvChangeListener) {
        listeners.add(onNetEnvChangeListener)
    }

    fun removeNetEnvChangeListener(onNetEnvChangeListener: NetEnvChangeListener) {
        listeners.remove(onNetEnvChangeListener)
    }

    fun selectEnv0() = notifyNetEnvChanged("0")
    fun selectEnv1() = notifyNetEnvChanged("1")
    fun selectEnv2() = notifyNetEnvChanged("2")
    fun selectEnv3() = notifyNetEnvChanged("3")
    fun selectEnv4() = notifyNetEnvChanged("4")

    /**
     * 指定参数决定在哪个环境
     * onEnv0默认执行
     * 未开启时只执行onEnv2
     */
    fun dispatchByNetEnv(
        onEnv0: (() -> Unit)? = null,
        onEnv1: (() -> Unit)? = null,
        onEnv2: (() -> Unit)? = null,
        onEnv3: (() -> Unit)? = null,
        onEnv4: (() -> Unit)? = null
    ) {
        if (!FeatureFlags.enabled) {
            onEnv2?.invoke()
            return
        }
        // When no getter is set, null falls to else and runs onEnv0. For "0", onEnv3 runs only
        // when onEnv0 is null, because a called lambda yields Unit, which is not null.
        when (getNetEnv?.invoke()) {
            "0" -> onEnv0?.invoke() ?: onEnv3?.invoke()
            "1" -> onEnv1?.invoke()
            "2" -> onEnv2?.invoke()
            "3" -> onEnv3?.invoke()
            "4" -> onEnv4?.invoke()
            else -> onEnv0?.invoke()
        }

    }


}
