/*
 * Supplies the dialog with a shared account flow and resets the dialog's showing flag when
 * cleared. The factory looks up an AccountRepoProvider for the context and passes in its
 * repository, which may be null.
 */
package com.daltato.feature_block.status_ui.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import account.repo.AccountRepo
import account.repo.AccountRepoProvider
import app.flow2.shareIn
import provider.InstanceProvider

class TokenInvalidViewModel(
    private val accountRepo: AccountRepo?,
) : ViewModel() {
    companion object {
        // 使用 context 获取注册的 AccountRepo 实例
        fun provideFactory(context: Context?): ViewModelProvider.Factory {

            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val accountRepoProvider = context?.let {
                        InstanceProvider.getInstance(it, AccountRepoProvider::class.java)
                    }
                    return TokenInvalidViewModel(
                        accountRepoProvider?.accountRepo
                    ) as T
                }
            }
        }
    }

    /**
     * Null without a repository; sharing stops with viewModelScope.
     */
    val accountFlow = accountRepo?.observeAccount()?.shareIn(viewModelScope)

    override fun onCleared() {
        super.onCleared()
        // Clears the flag when the dialog's view model is cleared, so a new request is not
        // blocked.
        TokenInvalidDialog.clearShowing()
    }
}
