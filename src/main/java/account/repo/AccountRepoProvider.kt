/*
 * Exposes a single AccountRepo instance through a read-only property.
 */
package account.repo

/**
 * 账户仓库提供者接口，用于获取账户仓库实例。
 */
interface AccountRepoProvider {
    val accountRepo: AccountRepo
}
