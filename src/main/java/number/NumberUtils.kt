package number

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    /**
     * [value] rounded half-up to [scale] decimals, e.g. format(12.345, 2) = "12.35"; NaN and
     * infinities (a download of unknown size) give "0".
     */
    @JvmStatic
    fun format(value: Double, scale: Int): String {
        if (value.isNaN() || value.isInfinite()) return "0"
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
}
