/*
 * Holds the login screen's state as LiveData and fetches the remote app config while also running
 * an upgrade check. The config request and the upgrade check run concurrently inside an inner job.
 * A successful upgrade result is cached and passed on, and then the config is published or an
 * error signal is raised. A 5000 ms timer cancels the inner job, and the appConfigHandled flag
 * lets only the first of the config callback, the timeout path and the error path publish a
 * result.
 */
package com.daltato.loginnew.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.daltato.data.config.upgrade.UpgradeCheckEntity
import com.daltato.data.config.upgrade.cache.IUpdateShowPopups
import com.daltato.data.protocol.Resource
import com.daltato.model.config.AppConfigNetModel
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.live.UnPeekLiveData
import app.config2.AppConfigRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.takeWhile
import app.push.PushStateHolder
import app.upgrade.UpgradeCheckRepository
import app.upgrade.UpgradeResultHandler

class LoginViewModel : BaseViewModel() {
    val toastMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()

    // 获取 Boolean 类型的 loadingState
    val loadingStateView: LiveData<Boolean> = loadingState

    var lastPhone: String = ""
    private var agreed = false

    fun setAgreed(v: Boolean) { agreed = v }

    val appConfigLiveData = UnPeekLiveData<AppConfigNetModel>()

    /**
     * This flag is read and written from the config callback, the timeout path and the error path,
     * so access goes through the volatile field and the synchronized accessors below.
     */
    @Volatile
    private var appConfigHandled = false

    @Synchronized
    fun getAppConfigHandled(): Boolean = appConfigHandled

    @Synchronized
    fun setAppConfigHandled(value: Boolean) { appConfigHandled = value }

    val errorSignal = MutableLiveData<Any>()


    /**
     * 拉取配置，顺带检查更新
     */
    fun fetchAppConfig(forceCheck: Boolean) {
        // The outer launch runs the timer, while the inner launch returns the job that the timer
        // cancels.
        launch(onRequest = {
            val job = launch(onRequest = {
                // 并发启动配置拉取和更新检查
                val configDeferred = async {
                    // runCatching turns a thrown failure into a null configResult through
                    // getOrNull, so config handling is skipped instead of the failure reaching the
                    // enclosing coroutine.
                    runCatching { configRepository.getAppConfig("*") }
                }
                val upgradeResultDeferred = async {
                    var result: Resource<UpgradeCheckEntity>? = null
                    // Loading items are filtered out, and takeWhile returns false on the first
                    // item, so collection stops after the first Success or Error. If neither
                    // arrives, result stays null.
                    UpgradeCheckRepository().checkUpgrade(forceCheck)
                        .asFlow()
                        .filter { it !is Resource.Loading }
                        .takeWhile {
                            if (it is Resource.Success) {
                                result = it
                            } else if (it is Resource.Error) {
                                result = it
                            }
                            // 取到第一个非加载结果后即结束收集
                            false
                        }
                        .collect()
                    result
                }

                val configResult = configDeferred.await().getOrNull()
                val upgradeResult = upgradeResultDeferred.await()

                // 处理更新结果
                if (upgradeResult is Resource.Success) {
                    // Only a Success result is cached and forwarded, so Error and null results
                    // cause no upgrade handling.
                    IUpdateShowPopups.cacheEntity(upgradeResult.data, MvvmBaseApplication.getAppContext())
                    UpgradeResultHandler.onUpgradeChecked(upgradeResult.data)
                }

                // 处理配置结果
                if (configResult != null) {
                    handleResponse(configResult) { result ->
                        if (result == null || getAppConfigHandled()) return@handleResponse
                        setAppConfigHandled(true)
                        if ((result.isOK()) ) {
                            result.data?.let {
                                appConfigLiveData.value = it
                            }
                        } else {
                            errorSignal.value = ""
                        }
                    }
                }
            })

            // 5秒超时后取消拉取任务
            delay(5000)
            job.cancel()
            abTest("", onResponse = {
                if (!getAppConfigHandled()) {
                    // If the config arrived at 2 s, the flag is already true at 5 s, so cancelling
                    // the job does nothing and this branch is skipped.
                    setAppConfigHandled(true)
                    errorSignal.value = ""
                }
            })
        }, onError = {
            abTest("", onResponse = {
                if (!getAppConfigHandled()) {
                    // On the error path, the error signal is raised only when no earlier path has
                    // handled the config.
                    setAppConfigHandled(true)
                    errorSignal.value = ""
                }
            })
        })
    }

    private val loginRepository = PushStateHolder()
    val configRepository = AppConfigRepository()

    var tipMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val noticeMessage = MutableLiveData<String>()
    val upgradeRequired = MutableLiveData<Boolean>()
}
