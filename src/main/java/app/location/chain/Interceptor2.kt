package app.location.chain

/**
 * An implementation either handles the location or calls chain.proceed() to pass it on.
 */
interface Interceptor2 {
    /**
     * 拦截方法
     * @param chain 拦截器链，拦截器通过 chain 控制下一步操作
     */
    fun intercept(chain: InterceptorChain)
}
