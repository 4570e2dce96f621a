package album.request

/**
 * 相册列表的请求参数
 *
 *@param albumId 相册ID
 *@param teamId 分享中的相册标识标志
 *
 */
data class AlbumListRequestParam(val albumId: Int, val teamId: String)
