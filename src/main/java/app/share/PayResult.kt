package app.share

/**
 * Alipay's payV2 answer: resultStatus ("9000" paid, "6001" cancelled, ...), result and memo.
 */
class PayResult(rawResult: Map<String, String>?, val fromV2: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
