/*
 * Picks the explanation and agreement page addresses once, at creation, by the app channel: gongdi
 * and gcdkxj use their own pages under the configured domain, and other channels use the logout
 * paths.
 */
package com.daltato.loginnew.accountmanagement.viewmodel

import app.config2.AppConfigRepository
import appcore.ChannelChecker
import com.daltato.scafold.BaseViewModel

class LogoutAccountViewModel : BaseViewModel() {

    private val urlProvider = AppConfigRepository()
    private val explainUrl: String
    private val agreementUrl: String

    init {
        // Unlike the agreement fallback, the explain fallback has no domain prefix and stays a
        // relative path.
        explainUrl = if (ChannelChecker.isGongdiChannel()) {
            "${urlProvider.getDomain()}h5/index/gdjgagreement/"
        } else if (ChannelChecker.isGcdkxjChannel()) {
            "${urlProvider.getDomain()}h5/cameralogout/explain/"
        } else {
            "logout/index/"
        }
        agreementUrl = if (ChannelChecker.isGongdiChannel()) {
            "${urlProvider.getDomain()}h5/index/gdjgagreements/"
        } else if (ChannelChecker.isGcdkxjChannel()) {
            "${urlProvider.getDomain()}h5/cameralogout/agreement/"
        } else {
            "${urlProvider.getDomain()}logout/agreement/"
        }
    }

    fun getAgreementUrl() = agreementUrl

    fun getExplainUrl() = explainUrl
}
