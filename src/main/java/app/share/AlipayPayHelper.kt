/*
 * Runs an Alipay payment off the main thread and hands the caller one localized message describing
 * the outcome. pay wraps payAndEmitResult in an Observable that subscribes on the io scheduler,
 * because payV2 blocks until the payment flow returns. It observes on the main thread so the
 * consumer can touch views. The returned Disposable lets the caller stop delivery.
 */
package app.share

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.daltato.share.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object AlipayPayHelper {

    private fun payAndEmitResult(
        activity: Activity,
        orderInfo: String?,
        emitter: ObservableEmitter<String>
    ) {
        val result = PayTask(activity).payV2(orderInfo, true)
        val payResult = PayResult(result, true)
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        val resultInfo = when {
            "9000" == payResult.resultStatus -> {
                activity.getString(R.string.message_pay_success)
            }
            "8000" == payResult.resultStatus -> {
                activity.getString(R.string.resultcode_alipay_ERROR_8000)
            }
            "4000" == payResult.resultStatus -> {
                activity.getString(R.string.resultcode_alipay_ERROR_4000)
            }
            "6001" == payResult.resultStatus -> {
                activity.getString(R.string.resultcode_alipay_ERROR_6001)
            }
            "6002" == payResult.resultStatus -> {
                activity.getString(R.string.resultcode_alipay_ERROR_6002)
            }
            else -> {
                activity.getString(R.string.resultcode_alipay_ERROR_4000)
            }
        }
        // Exactly one message is emitted and the stream completes, so the consumer runs once per
        // pay call.
        emitter.onNext(resultInfo)
        emitter.onComplete()
    }

    fun pay(
        activity: Activity,
        orderInfo: String?,
        consumer: Consumer<String>
    ): Disposable {
        return Observable.create<String> { emitter ->
            payAndEmitResult(activity, orderInfo, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }
}
