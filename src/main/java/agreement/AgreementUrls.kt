/*
 * Picks the privacy-policy and user-agreement URLs for the current app variant. The variant comes
 * either from a vest name saved in preferences or from a channel check. Both getters recompute
 * their value on every access and build a new AppConfigRepository for each domain lookup, so they
 * follow later changes to preferences or configuration.
 */
package agreement

import app.config2.AppConfigRepository
import app.prefs.Prefs
import appcore.ChannelChecker

object AgreementUrls {
    val privacyUrl: String get() {
        // The branches are tested in order, so a channel that passes isMainVest but has vest name
        // "gdzh" gets the resume URL.
        return when {
            isResumeVest() -> {
//                简历：隐私：域名 + /index/otherprivacyagreementresume/
                AppConfigRepository().getDomain() + "index/otherprivacyagreementresume/"
            }
            isMainVest() -> {
                "http://privacy.example/sULxz"
            }
            isBookkeepingVest() -> {
                //记账：域名 + /index/otherprivacyagreementbookkeeping/
                AppConfigRepository().getDomain() + "index/otherprivacyagreementbookkeeping/"
            }
            isCameraVest() -> {
                //测量：域名 + /index/otherprivacyagreementcamera/
                AppConfigRepository().getDomain() + "index/otherprivacyagreementcamera/"
            }
            else -> {
                // Any unmatched variant falls back to a hybrid-domain article page instead of a
                // path on the main domain.
                AppConfigRepository().getHybridDomain() + "article-out?id=1601060983336411219"
            }
        }
    }

    val userAgreementUrl: String get() {
        return when {
            isResumeVest() -> {
//                简历：服务协议：域名 + /index/otheruseragreementresume/
                AppConfigRepository().getDomain() + "index/otheruseragreementresume/"
            }
            isMainVest() -> {
                //水印相机：域名 + /index/otheruseragreement/
                AppConfigRepository().getDomain() + "index/otheruseragreement/"
            }
            isBookkeepingVest() -> {
                //记账：域名 + /index/otheruseragreementbookkeeping/
                AppConfigRepository().getDomain() + "index/otheruseragreementbookkeeping/"
            }
            isCameraVest() -> {
                //测量：域名 + /index/otheruseragreementcamera/
                AppConfigRepository().getDomain() + "index/otheruseragreementcamera/"
            }
            else -> {
                // This is the same fallback as privacyUrl, pointing at a different article id.
                AppConfigRepository().getHybridDomain() + "article-out?id=1643075036946485318"
            }
        }
    }

    /**
     * 获取当前vest_name值
     */
    fun getVestName(): String {
        // A missing key reads as "", which matches no vest name, so only isMainVest or the
        // fallback can apply.
        return Prefs.getSharedPreferences().getString("KEY_APP_VEST_NAME", "") ?: ""
    }


    /**
     * 判断是否为测量vest
     */
    fun isCameraVest(): Boolean {
        return "gcdkxj" == getVestName()
    }

    /**
     * 判断是否为水印vest
     */
    fun isMainVest(): Boolean {
        // This check uses the channel, not the saved vest name.
        return ChannelChecker.isGongdiChannel()
    }

    /**
     * 判断是否为简历vest
     */
    fun isResumeVest(): Boolean {
        return "gdzh" == getVestName()
    }

    /**
     * 判断是否为记账vest
     */
    fun isBookkeepingVest(): Boolean {
        return "ypjgjz" == getVestName()
    }
}
