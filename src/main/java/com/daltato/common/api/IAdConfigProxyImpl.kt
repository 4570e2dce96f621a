package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.ypAd.dataSource.AdConfigLDS
import com.daltato.ypAd.entity.AdConfigEntity
import kotlinx.coroutines.flow.Flow

@Route(path = "/common/adconfig")
class IAdConfigProxyImpl : IAdConfigProxy {

    override fun getAdConfig(context: Context, position: String?): Flow<AdConfigEntity?> {
        return AdConfigLDS(context).get(position)
    }

    override suspend fun saveAdConfig(context: Context, allConfig: List<AdConfigEntity>?) {
        AdConfigLDS(context).save(allConfig)
    }

    override suspend fun clearAdConfig(context: Context) {
        AdConfigLDS(context).cleanAll()
    }

    override fun init(context: Context?) {

    }
}
