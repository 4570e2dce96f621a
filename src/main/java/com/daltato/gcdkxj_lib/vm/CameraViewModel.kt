/*
 * Fetches the version package through VersionRepository and publishes it to versionsTipLive,
 * paired with the flag the caller passed in.
 */
package com.daltato.gcdkxj_lib.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.version.VersionRepository
import com.daltato.gcdkxj_lib.entity.VersionsEntity
import com.daltato.water_camera.watermark.vm.BaseAppViewModel

class CameraViewModel: BaseAppViewModel() {
    private val repository = VersionRepository()
    private val versionsTip = MutableLiveData<Pair<VersionsEntity,Boolean>>()
    val versionsTipLive: LiveData<Pair<VersionsEntity,Boolean>> = versionsTip
    /**
     * isSp does two jobs: it sets whether launchRequest shows loading, and it travels with the
     * result. A null response or null data posts nothing.
     */
    fun checkVersionsTip(isSp: Boolean) {
        launchRequest({
            repository.fetchVersionPackage().handleResult { it?.data?.let {
                versionsTip.value = Pair(it,isSp)
            } }
        }, isLoading = isSp)
    }
}
