package account.repo

import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import kotlinx.coroutines.flow.Flow

/**
 * 用户核心数据仓库接口
 *
 * 负责用户核心数据的管理，包括：
 * - 用户数据初始化、刷新、缓存、同步
 * - 用户信息观察、更新与状态管理
 * - 提供核心用户数据的 Flow 流式监听
 */
interface AccountRepo {

    /**
     * 获取账户基础拓展流
     *
     * @return 返回一个流，该流包含账户的基础拓展信息。
     */
    fun getAccountBasicExt(): Flow<AccountBasicExtEntity?>

    /**
     * 初始化账户
     *
     * @param params 账户初始化参数模型，包含账户初始化所需的信息。
     * @return 返回一个流，该流包含初始化后的账户信息。
     */
    fun initAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 刷新账户
     *
     * @param params 账户初始化参数模型，包含刷新账户所需的信息。
     * @return 返回一个流，该流包含刷新后的账户信息。
     */
    fun refreshAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 缓存账户
     *
     * @param entity 账户基础实体信息，包含要缓存的账户数据。
     */
    suspend fun cacheAccount(entity: AccountBasicEntity)

    /**
     * 观察账户的变化。
     *
     * @return Flow<AccountBasicEntity?> 返回一个流，该流可以转换为AccountBasicEntity类型或null，
     *         表示账户数据的变化情况。
     */
    fun observeAccount(): Flow<AccountBasicEntity?>

    /**
     * 从远程获取账户数据
     *
     * @param params 账户初始化参数模型，包含获取账户数据所需的信息。
     * @return 返回一个Flow对象，该对象包含一个Resource封装的AccountBasicEntity，表示账户的基本实体信息。
     */
    fun fetchAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>>

    /**
     * 清除账户信息
     */
    fun clearAccount()

    /**
     * 同步账户信息
     *
     * 此方法用于将账户信息与指定版本号进行同步。
     *
     * @param retryCount 同步失败后的重试次数（每次间隔1秒），默认为0，不重试。
     */
    fun syncAccount(retryCount: Long = 0)
}
