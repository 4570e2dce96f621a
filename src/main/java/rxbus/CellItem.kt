package rxbus

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/** The bus the event bus posts through: each posted object goes to the subscribers of its type. */
class CellItem {

    private val processor: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(any: Any?) {
        if (any != null) processor.onNext(any)
    }

    fun <T> toFlowable(clazz: Class<T>): Flowable<T> = processor.ofType(clazz)

    companion object {
        private val shared by lazy { CellItem() }

        @JvmStatic
        fun getInstance(): CellItem = shared
    }
}
