/*
 * Gives screens that cannot call each other directly a set of shared LiveData channels, grouped by
 * value type, for posting and observing messages. Most channels are UnPeekLiveData; the map status
 * channel and both exposure-config channels are plain MutableLiveData. There are no methods, so
 * senders and observers work on the fields directly and only reach each other through the same
 * ViewModel instance.
 */
package com.daltato.common.eventlivedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltato.common.entity.ExposureConfigEntity
import com.daltato.common.entity.VerifyAdChannelEntity
import com.daltato.map.MapStatus
import com.daltato.scafold.live.UnPeekLiveData

/**
 * 描述：通用类型的通知ViewModel，可以在有些不方便回调的界面传递消息
 */
class EventViewModel : ViewModel() {

    val intLiveData = UnPeekLiveData<Int>()

    val boolLiveData = UnPeekLiveData<Boolean>()

    /**
     * Declared var, so reassigning it leaves earlier observers attached to the old instance.
     */
    var flagLiveData = UnPeekLiveData<Boolean>()

    val firstStringLiveData = UnPeekLiveData<String>()
    val secondStringLiveData = UnPeekLiveData<String>()
    val thirdStringLiveData = UnPeekLiveData<String>()
    val mutableStringLiveData = MutableLiveData<String>()
    val fourthStringLiveData = UnPeekLiveData<String>()

    val objectLiveData = UnPeekLiveData<Any>()

    val secondObjectLiveData = UnPeekLiveData<Any>()

    val fifthStringLiveData = UnPeekLiveData<String>()

    val verifyAdChannelLiveData = UnPeekLiveData<VerifyAdChannelEntity>()

    /**
     * 获取定位的状态
     */
    val mapStatusLiveData = MutableLiveData<MapStatus>()

    /**
     * 获取用户曝光组件的配置
     */
    val exposureConfigLiveData = MutableLiveData<ExposureConfigEntity>()

    /**
     * 获取用户曝光组件的配置
     */
    val secondExposureConfigLiveData = MutableLiveData<ExposureConfigEntity>()

}
