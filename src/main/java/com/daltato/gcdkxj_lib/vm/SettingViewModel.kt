/*
 * Fetches the version package through VersionRepository for two separate observers. checkVersions
 * publishes to versionsLive with loading shown, and checkVersionsTip publishes to versionsTipLive
 * without loading. Each call makes its own request, and the two LiveData never share a result.
 */
package com.daltato.gcdkxj_lib.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.version.VersionRepository
import com.daltato.gcdkxj_lib.entity.VersionsEntity
import com.daltato.water_camera.watermark.vm.BaseAppViewModel

class SettingViewModel: BaseAppViewModel() {
    val repository = VersionRepository()
    private val versions = MutableLiveData<VersionsEntity>()
    val versionsLive: LiveData<VersionsEntity> = versions

    private val versionsTip = MutableLiveData<VersionsEntity>()
    val versionsTipLive: LiveData<VersionsEntity> = versionsTip

    fun checkVersions() {
        launchRequest({
            // A null response or null data leaves versionsLive unchanged, so observers receive
            // nothing.
            repository.fetchVersionPackage().handleResult { it?.data?.let {
                versions.value = it
            } }
        }, isLoading = true)
    }

    fun checkVersionsTip() {
        launchRequest({
            repository.fetchVersionPackage().handleResult { it?.data?.let {
                versionsTip.value = it
            } }
        }, isLoading = false)
    }
}
