/*
 * Holds Gson request fields for calling a boss about a job. The init block turns the nullable
 * Boolean options into string flags. Some flags always get a value: a null or false factoryFree
 * becomes "0". Others are set only when the option is true and otherwise stay null, which Gson
 * leaves out under its default settings. The look source is resolved from type, and the inherited
 * vid, shareBusiness and copyTelTitle are filled for the job.
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.OccUpdateV2
import sources.LookSources

@Keep
class FindWorkerVirtualCallParams(
    type: Int,
    @SerializedName("id") val jobId: String,
    @SerializedName("source_page") val sourcePage: String? = null,
    @Transient val isImCall: Boolean = false,
    @SerializedName("special_type") val specialType: String? = null,
    @SerializedName("free_type") val freeType: String? = null,
    @SerializedName("memberLogisticsConsume") val memberLogisticsConsume: String? = "0",
    choosePay: Boolean? = null,
    isPrivacy: Boolean = false,
    isCallBack: Boolean = false,
    from: String? = null,
    val pushTokenId: String? = null,
    val labelId: String? = null,
    factoryFree: Boolean? = null,
    lookPrivileges: List<String>? = null,
    @Transient var isLooked: Boolean? = null,
    val callConsumeIntegral: Int? = null,
    val occV2: List<OccUpdateV2>? = null,
    val paymentTipsPop: Boolean? = null,
    lookIsEnded: String = "1"
) : VirtualCallParams(
    type,
    lookIsEnded = lookIsEnded
) {
    @SerializedName("look_type")
    internal var lookType: String = "1"

    @SerializedName("look_source")
    internal var lookSource: String? = null

    @SerializedName("after_refund")
    internal var afterRefund: String? = null

    @SerializedName("is_factory_free")
    private var isFactoryFree: String? = null

    @SerializedName("choose_pay")
    internal var choosePayStr: String? = null

    internal var from: String? = null

    internal var isPaymentTipsPop: String? = null

    @SerializedName("call_tel")
    internal var callTel: String? = null

    init {
        vid = jobId

        shareBusiness = "job"

        copyTelTitle = "老板电话"

        if (isImCall) {
            lookType = "2"
        }

        lookSource = LookSources.Resolver.resolve(type)

        if (choosePay == true) {
            this.choosePayStr = "1"
        }

        // Otherwise the inherited isPrivacy keeps the default it got from the base class.
        if (isPrivacy || isImCall) {
            this.isPrivacy = "0"
        }

        from?.let {
            // A null from leaves the field null, so the key is left out of the JSON.
            this.from = from
        }
        isFactoryFree = if (factoryFree == true) "1" else "0"

        // Only true sends "1". A null or false value stays null and is left out.
        isPaymentTipsPop = if (paymentTipsPop == true) "1" else null

        callTel = "0"

    }

    /**
     * Can only switch the flag on. Passing false keeps an earlier "1".
     */
    fun updateChoosePay(choosePay: Boolean) {
        if (choosePay) {
            this.choosePayStr = "1"
        }
    }
}
