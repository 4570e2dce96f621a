package com.daltato.data.net.daltato

import com.daltato.model.net_business.DialogDataEntity
import java.io.Serializable

/** Base of the server's response entities. */
open class BaseData : Serializable {
    /** 业务数据中带的弹窗（按 dialogIdentify 查弹窗配置） */
    val dialogData: DialogDataEntity? = null
}
