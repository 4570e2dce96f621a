// Test support: hands ARouter the route tables a device's ARouter.init finds by scanning the APK's dex files for
// the package com.alibaba.android.arouter.routes; a host JVM has no dex, so the package is listed on the class path.
package testsupport

import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.core.LogisticsCenter
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.JarURLConnection

object ARouterTables {

    private const val PACKAGE = "com.alibaba.android.arouter.routes"

    /** The Root, Providers and Interceptors tables of every module on the class path, ARouter's own included. */
    fun names(): List<String> {
        val dir = PACKAGE.replace('.', '/')
        return javaClass.classLoader.getResources(dir).toList().flatMap { url ->
            if (url.protocol == "jar") (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                .map { it.name }.filter { it.substringBeforeLast('/') == dir }.map { it.substringAfterLast('/') }
            else File(url.toURI()).list()!!.toList()
        }.filter { name -> listOf("Root", "Providers", "Interceptors").any { name.startsWith("ARouter\$\$$it\$\$") } }
            .map { "$PACKAGE.${it.removeSuffix(".class")}" }.distinct().sorted()
    }

    /**
     * Registers the tables with the started ARouter, then starts its interceptor service again for this test's
     * application: a service started without the interceptors (or by an earlier test) never loads them.
     */
    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        names().forEach { register.invoke(null, it) }
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).remove(InterceptorServiceImpl::class.java)
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }
}
