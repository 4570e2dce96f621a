package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.ypAd.entity.AdConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * 广告配置代理：读写本地保存的广告位配置
 */
interface IAdConfigProxy : IProvider {

    /**
     * 广告位 [position] 的配置，没有保存时为 null
     */
    fun getAdConfig(context: Context, position: String?): Flow<AdConfigEntity?>

    /**
     * 保存全部广告位配置
     */
    suspend fun saveAdConfig(context: Context, allConfig: List<AdConfigEntity>?)

    /**
     * 清除保存的广告位配置
     */
    suspend fun clearAdConfig(context: Context)
}
