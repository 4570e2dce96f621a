package app.share

import rq.a0_2
import rq.c0_2
import rq.f_2

object HttpClient {
    /**
     * Built once on first use. SYNCHRONIZED makes concurrent first callers share one instance.
     */
    private val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { a0_2() }

    fun fetch(url: String, callback: f_2) {
        val req = c0_2.a().d().m(url).b()
        client.a(req).g(callback)
    }

    val client: a0_2
        get() = clientLazy.value
}
