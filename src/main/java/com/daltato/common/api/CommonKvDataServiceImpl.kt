package com.daltato.common.api

import android.content.Context
import app.storage.KvStoreProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/kvdata")
class CommonKvDataServiceImpl : ICommonKvDataService {

    override fun <T> getKvData(clazz: Class<T>): T {
        return KvStoreProvider.create(clazz)
    }

    override fun init(context: Context?) {

    }
}
