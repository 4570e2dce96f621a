/*
 * Declares an ARouter IProvider contract for uploading any ResourceTraceEvent subtype;
 * implementations decide what withExt changes.
 */
package com.daltato.worknew.resourceeventtracing.util.upload

import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.worknew.resourceeventtracing.event.ResourceTraceEvent

/**
 * 资源埋点-上传接口服务
 */
interface IResourceEventTraceUploadService : IProvider {

    fun <T: ResourceTraceEvent> uploadEvent(event: T, withExt: Boolean)

}
