/*
 * Wraps RxJava's timer to emit a single 0 after the given milliseconds, then complete.
 */
package app.qrcode

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object DelayHelper {
    /**
     * delayTime时间后激活
     *
     * @param delayTime 延迟时间单位毫秒
     */
    fun timer2(delayTime: Long): Observable<Long> {
        return Observable.timer(delayTime, TimeUnit.MILLISECONDS)
    }
}
