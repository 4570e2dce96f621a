package app.watermark

/**
 * Codes run without gaps from 0 to 21 in declaration order. MARK_NO (0) means no special
 * watermark, and each later code names one use.
 */
enum class MarkType(val value: Int) {
    // 不使用特殊水印
    MARK_NO(0),
    // 查看项目水印
    MARK_PROJECTS(1),
    // 记录上下班使用水印
    MARK_RECORD_WORK(2),
    // 考勤打卡使用水印
    MARK_ATTENDANCE(3),
    // 装修使用水印
    MARK_DECORATE(4),
    // 疫情使用水印
    MARK_EPIDEMIC(5),
    // 记录时间地点使用水印
    MARK_TIME_LOCATION(6),
    // 项目拍照使用水印
    MARK_SCENE_TAKE(7),
    // 日历水印
    MARK_CALENDAR(8),
    // 巡检记录
    MARK_CHECK(9),
    // 公安
    MARK_PUBLIC_SECURITY(10),
    // 卫生
    MARK_SANITATION(11),
    // 打卡
    MARK_CLOCK(12),
    // 天气
    MARK_WEATHER(13),
    // 定位
    MARK_LOCATION(14),
    // 护卫
    MARK_GUARD(15),
    // 消杀记录
    MARK_DISINFECTION_RECORD(16),
    // 隔离记录
    MARK_ISOLATION_RECORD(17),
    // 工作汇报
    MARK_WORK_REPORT(18),
    // 酒店
    MARK_HOTEL(19),
    // 环境监测
    MARK_ENVIRONMENT(20),
    // 消费水印
    MARK_CONSUMER(21);
}
