/*
 * Immutable recording settings, made only through the nested Builder, whose defaults are a 720 by
 * 1080 output, a bit rate of 3500000 and a maximum duration of -1.
 */
package app.camera2

import android.util.Size

class RecordConfig private constructor(val maxSecond: Int, val outputSize: Size, val bitRate: Int) {

    class Builder {
        private var outputSize = Size(720, 1080)
        private var bitRate = 3500000
        private var maxDurationSeconds = -1

        fun setOutputSize(outputSize: Size): Builder {
            this.outputSize = outputSize
            return this
        }

        fun setBitRate(bitRate: Int): Builder {
            this.bitRate = bitRate
            return this
        }

        fun setMaxDurationSeconds(maxSecond: Int): Builder {
            this.maxDurationSeconds = maxSecond
            return this
        }

        /**
         * maxDurationSeconds goes first to match the constructor's maxSecond parameter.
         */
        fun build(): RecordConfig {
            return RecordConfig(maxDurationSeconds, outputSize, bitRate)
        }
    }
}
