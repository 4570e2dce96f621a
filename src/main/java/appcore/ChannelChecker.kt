/*
 * Works out a channel code from the last dot-separated segment of the package name, mapped through
 * an alias table, and answers which channel the app belongs to. The code is computed once on first
 * use and then cached. Every predicate and getProjectName read it through getChannelCode.
 * getProjectName checks channels in a fixed order, so the first match wins. If reading the package
 * name throws, the code is an empty string, which isH576OrEmpty treats as the default channel.
 */
package appcore

import app.prefs.AppContextHolder as AppContext

object ChannelChecker {
    // 包名最后一段到渠道代码的映射
    private val channelAliases = mapOf(
        "H576E6CC7" to "H576E6CC7",
        "gcdkxj" to "gcdkxj",
        "gongdijigong" to "gdjg", // 工地
        "gdzh" to "gdzh",
        "ypjgjz" to "ypjgjz",
        "saas" to "saas",
        "cloud_project" to "daltato_cloud",
        "machine" to "jixie" // 机械
    )

    /**
     * Synchronized lazy, so concurrent first calls compute the code only once. Example: a package
     * ending in ".gongdijigong" gives "gdjg", ".machine" gives "jixie", and a segment not in
     * channelAliases, such as "foo", is returned unchanged.
     */
    private val channelCodeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            // 获取包名
            val packageName = AppContext.getPackageName()
            
            // 取包名的最后一段
            val currentChannelName = packageName.split(".").last()
            
            channelAliases[currentChannelName] ?: currentChannelName
        } catch (e: Exception) {
            ""
        }
    }
    fun getProjectName(): String {
        return when{
            // Checked first, so an empty code maps to "YPZP". Codes that match none of the
            // branches, including "ypjgjz" and "gdzh", fall through to "UNKOWN".
            isH576OrEmpty() -> "YPZP"
            isGongdiChannel()-> "JGJZ"
            isGcdkxjChannel()-> "SYXJ"
            isSaasChannel()->"GDXT"
            isCloudChannel()->"YPCLOUD"
            isJixieChannel()->"YPJX"
            else -> "UNKOWN"
        }
    }
    /**
     * 获取渠道的唯一代码。
     * 这个值在首次访问时会被计算并缓存。
     *
     * @return 渠道代码字符串，如果无法获取则为空字符串。
     */
    fun getChannelCode(): String {
        // Returns the same cached value as getChannelCodeValue; the channel predicates below all
        // read the code through this method.
        return getChannelCodeValue()
    }
    /**
     * 获取渠道的唯一代码。
     * 这个值在首次访问时会被计算并缓存。
     *
     * @return 渠道代码字符串，如果无法获取则为空字符串。
     */
    fun getChannelCodeValue(): String {
        return channelCodeLazy.value
    }

    /**
     * 判断是否是 gcdkxj 渠道。
     * @return 如果是 gcdkxj 渠道，则为 true，否则为 false。
     */
    fun isGcdkxjChannel(): Boolean {
        return "gcdkxj" == getChannelCode()
    }


    /**
     * 判断是否是工地渠道（GDJG）。
     * @return 如果是GDJG渠道，则为 true，否则为 false。
     */
    fun isGongdiChannel(): Boolean {
        return "gdjg" == getChannelCode()
    }

    /**
     * 判断是否是，saas渠道。
     * @return 如果是SAAS渠道，则为 true，否则为false。
     */
    fun isSaasChannel(): Boolean {
        return "saas" == getChannelCode()
    }
    /**
     * 判断是否是 ypjgjz 渠道。
     * @return 如果是 ypjgjz 渠道，则为 true，否则为false。
     */
    fun isYpjgjzChannel(): Boolean {
        return "ypjgjz" == getChannelCode()
    }
    /**
     * 判断是否是，机械渠道。
     * @return 如果为机械渠道，则为 true，否则为false。
     */
    fun isJixieChannel(): Boolean {
        return "jixie" == getChannelCode()
    }
    
    /**
     * 判断是否为 H576E6CC7 渠道或渠道为空
     */
    fun isH576OrEmpty(): Boolean {
        val channel = getChannelCode()
        // Also true when the package name could not be read, because the lazy initializer then
        // yields an empty string.
        return "H576E6CC7" == channel || channel.isEmpty()
    }


    /**
     * 判断是否是云渠道。
     * @return 如果是云渠道，则为 true，否则为false。
     */
    fun isCloudChannel(): Boolean {
        // The alias table maps the package segment "cloud_project" to this code, so an app with
        // that segment matches here.
        return "daltato_cloud" == getChannelCode()
    }

    /**
     * 返回键直接关闭当前页（而不是“再按一次退出程序”）的渠道：本应用（gcdkxj）与云渠道。
     */
    fun isDirectExitChannel(): Boolean {
        return isGcdkxjChannel() || isCloudChannel()
    }
}
