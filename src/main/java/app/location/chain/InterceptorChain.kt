/*
 * Runs interceptors in insertion order, and each one either handles the location or calls proceed
 * to hand off. The index never resets, so a chain runs once, and proceed past the end does
 * nothing.
 */
package app.location.chain

/**
 * 拦截器链
 */
class InterceptorChain() {
    private val interceptors = mutableListOf<Interceptor2>()
    private var index = 0  // 当前拦截器的索引

    /**
     * 注入拦截器
     */
    fun addInterceptor(interceptor: Interceptor2): InterceptorChain {
        interceptors.add(interceptor)
        return this
    }

    /**
     * 继续处理链中的下一个拦截器
     */
    fun proceed() {
        if (interceptors.isEmpty()) {
            return
        } else {
            if (index in interceptors.indices) {
                val interceptor = interceptors[index]
                // The index is advanced before the call, so a nested proceed from that interceptor
                // reaches the next one.
                index++
                interceptor.intercept(this)
            }
        }
    }
}
