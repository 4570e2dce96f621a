package app.network3

import rq.a0_2
import rq.c0_2

class ClientState() {
    var builder: c0_2.a = c0_2.a()
    /**
     * Captured once at construction, so later buildClient calls don't update this field.
     */
    var client:a0_2?= HttpClientConfig.defaultConfig.client
}
