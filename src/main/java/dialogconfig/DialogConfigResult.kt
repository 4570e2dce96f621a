package dialogconfig

/**
 * 弹窗配置相关事件点的结构体
 * @param popCode 弹窗id
 * @param popRank 弹窗rank
 * @param popType 弹窗类型
 * @param pageCode pageCode
 * @param resourceType 配置请求的type
 * @param resourceSubType 配置请求的resourceSubType
 * @param resourceCode 配置请求的resourceCode
 * @param locationCode 子位置code
 *
 */
data class DialogConfigResult(val popCode: String?,
                              val popRank: Int?,
                              val popType: Int?,
                              val pageCode: String?,
                              val resourceType: Int?,
                              val resourceSubType: Int?,
                              val resourceCode: String?,
                              val locationCode: String?
) {
   /**
    * Replaces the generated toString with the label DialogConfigPointEntity; null fields print as
    * "null". equals and hashCode still cover all eight fields.
    */
   override fun toString(): String {
      return ("DialogConfigPointEntity(popCode=" + popCode
         + ", popRank=" + popRank
         + ", popType=" + popType
         + ", pageCode=" + pageCode
         + ", resourceType=" + resourceType
         + ", resourceSubType=" + resourceSubType
         + ", resourceCode=" + resourceCode
         + ", locationCode=" + locationCode
         + ")")
   }
}
