package privacy

import android.content.Context

/**
 * Decides whether a sign-in must first be confirmed in the agreement dialog (LoginDialogActivity).
 * The login pages ask it only while their agreement checkbox is unticked, so with the box ticked
 * the sign-in goes straight on.
 */
class AgreementGuard private constructor() {

    companion object {
        val instance: AgreementGuard by lazy { AgreementGuard() }
    }

    /**
     * Every sign-in (WeChat, one-key) needs the user's consent to the privacy policy and the
     * service agreement, so the confirmation is always asked for.
     */
    fun shouldShowAgreement(context: Context): Boolean = true
}
