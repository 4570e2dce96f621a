package account.repo

import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.account.entity.request.OneKeyLoginParamsModel
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.flow.Flow

/**
 * 登录仓库接口
 *
 * 负责登录相关操作的数据访问层约定，包括：
 * - 验证码登录、一键登录、微信登录
 * - 解冻账户
 */
interface LoginRepo {

    /**
     * 验证码登录
     *
     * @param params 验证码登录参数模型
     * @return 返回包含登录结果的Flow，包含用户账户信息或错误状态
     */
    fun loginByCode(params: CodeLoginParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 一键登录
     *
     * @param params 一键登录参数模型
     * @return 返回包含登录结果的Flow，包含用户账户信息或错误状态
     */
    fun loginByOneKey(params: OneKeyLoginParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 解冻账户
     *
     * @param params 账户解冻参数模型
     * @return 返回包含解冻结果的Flow，包含用户账户信息或错误状态
     */
    fun thawAccount(params: ThawAccountParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 微信登录
     *
     * @param params 微信登录参数模型
     * @return 返回包含登录结果的Flow，包含用户账户信息或错误状态
     */
    fun loginByWeChat(params: WeChatLoginParamsModel): Flow<Resource<AccountBasicEntity>>
}
