package com.daltato.common.eventlivedata.api

import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.common.eventlivedata.EventViewModel

/**
 * 取应用级的通知 ViewModel，用于在不便回调的界面间传递消息
 */
interface IEventViewModelService : IProvider {

    fun getEventViewModel(): EventViewModel
}
