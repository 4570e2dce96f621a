package agreement

import com.daltato.data.account.datasource.kv.WaterMemberKV

/**
 * The phone number of the signed-in account (from the member data saved at sign-in); empty when
 * nobody is signed in.
 */
class PhoneCache private constructor() {

    val phone: String
        get() = WaterMemberKV.getUserData()?.phone.orEmpty()

    companion object {
        private val shared = PhoneCache()

        fun instance(): PhoneCache = shared
    }
}
