/*
 * Reads the user JSON saved under one key of the "user_single" store and maps it to account
 * models; each getter re-reads and re-parses it on every call.
 */
package account

import app.account.mapper.toAccountBasicEntity
import app.json.JsonUtils
import app.storage.KvStoreProvider
import com.daltato.data.account.entity.response.AccountNetModel
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.WaterMemberEntity

/**
 *   @Description: 账号信息
 */
object AccountRepository {

    //user数据 存储库
    val storage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Synchronized lazy mode runs the initializer once, even under concurrent first access.
        KvStoreProvider.getStore("user_single")
    }

    /**
     * 用户信息
     */
    val userDataJson: String
        get() = storage.getString("user_data_key_json", "") ?: ""

    /**
     * 获取用户基础信息
     */
    fun getBasicInfo(): AccountBasicEntity? {
        return JsonUtils.fromJson(
            userDataJson,
            AccountNetModel::class.java
        ).toAccountBasicEntity()
    }

    /**
     * 获取水兵信息
     */
    fun getWaterMember(): WaterMemberEntity? {
        // A null parse result, or a null or empty wmctoken, yields null.
        val memberInfo = JsonUtils.fromJson(userDataJson, AccountNetModel::class.java)
        //判断条件，是否含有wmctoken
        return if (memberInfo == null || memberInfo.wmctoken.isNullOrEmpty()) {
            null
        } else {
            // The two flags become true only for the exact string "1"; anything else, null
            // included, gives false.
            WaterMemberEntity(
                daltatoId = memberInfo.userId,
                memberId = memberInfo.memberId,
                name = memberInfo.username,
                phone = memberInfo.tel,
                avatar = memberInfo.avatar,
                isNew = memberInfo.is_new == "1",
                hasPass = memberInfo.has_passwd == "1",
                wmcToken = memberInfo.wmctoken,
            )
        }
    }

}
