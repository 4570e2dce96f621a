/*
 * Supplies a new single-thread executor on each call, and serves as a lazy initializer.
 */
package com.daltato.camera.control

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * @description   线程池
 */
object ExecutorSupplier : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
