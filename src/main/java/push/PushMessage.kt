/*
 * Push payload. Only n_extras has no default and must always be supplied.
 */
package push

data class PushMessage(
    var _j_data_: String = "",
    var msg_id: Long = 0,
    var n_content: String = "",
    var n_extras: PushExtras,
    var n_title: String? = null,
    //厂商类型
    var rom_type: Int = 0,
    //消息显示类型
    var show_type: Int = 0
)
