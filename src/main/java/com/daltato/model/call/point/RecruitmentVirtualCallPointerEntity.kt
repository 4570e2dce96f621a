package com.daltato.model.call.point

import androidx.annotation.Keep
import entity.BaseEntity

/**
 *    desc   : 招聘虚拟外呼基本数据埋点（共用）
 */
@Keep
data class RecruitmentVirtualCallPointerEntity(

    //信息id
    val infoId: String? = null,

    //请求id
    val requestId: String? = null,

    //置顶
    val topping: String? = null,

    //内容位置
    val locationId: String? = null,

    //分页页码
    val pagination: String? = null,

    //分页位置
    val paginationLocation: String? = null,

    //渠道id
    val sourceId: String? = null,

    //渠道名称
    val source: String? = null,

    //校验结果
    val checkDegree: String? = null,

    //招聘方真实姓名
    val realName: String? =null,

    //标签ID
    val labelId: String? = null,

    //招聘方详细地址
    val detailedAddress: String? =null,

    //招聘方距离
    val postDistance: String? =null,

    //工作地点
    val jobLocation: String? =null,

    //发布时间排序
    val sortTime: String? =null,

    //搜索结果
    val searchResult: String? = null,

    //是否展示招聘方真实姓名
    val realNameView: String? =null,

    //入口/搜索结果页
    val clickEntry: String? = null,

    //是否-免费职位
    val freeInformation: String? = null,

    //拨号间隔时长，与下个工人拨打
    val dialingIntervalDuration: String? = null,

    //点击-获取状态,报名-获取状态
    var getStatus: String? = null,

    val serverPointerMap: Map<String, Any>? = null,

    val positionStatus: String? = null,

    //套餐ID
    var fixPriceId: String? = null,

    //服务分
    var consumptionProductScore: Int? =null
) : BaseEntity()
