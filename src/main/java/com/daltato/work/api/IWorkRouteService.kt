/*
 * ARouter provider that declares two ways to open the find-work detail page for an info id, area
 * id and city id. The banner flag defaults to false.
 */
package com.daltato.work.api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IWorkRouteService : IProvider{

    /*
    * 打开找活详情
    * */
    fun openWorkInfo(
        activity:Activity,
        infoId:String,
        infoAreaId:String,
        infoCityId:String,
        isFromUserCenterBanner:Boolean?=false
    )

    fun openWorkInfoByRoute(
        activity:Activity,
        infoId:String,
        infoAreaId:String,
        infoCityId:String,
        isFromUserCenterBanner:Boolean?=false
    )
}
