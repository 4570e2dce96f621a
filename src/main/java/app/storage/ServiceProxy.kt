/*
 * Builds dynamic proxies for an interface and hands each method call, with its arguments, to
 * MmkvInvocation. If the call throws, the exception is printed and the proxy returns null instead
 * of passing the exception on.
 */
package app.storage

import app.kvstore.MmkvInvocation
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class ServiceProxy {
    companion object {
        private fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            return try {
                MmkvInvocation(method, args ?: emptyArray<Any?>()).invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun <T> create(service: Class<T>): T {
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf(service)
        ) { proxy, method, args -> invoke(proxy, method, args) } as T
    }
}
