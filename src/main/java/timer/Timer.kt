package timer

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object Timer {

    /** Runs [block] on the main thread after [delay] ms; disposing cancels it. */
    @JvmStatic
    fun schedule(delay: Long, block: () -> Unit): Disposable =
        Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { block() }
}
