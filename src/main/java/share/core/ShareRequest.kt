/*
 * Fluent builder contract for one share: each setter returns the request so calls chain, and
 * share() runs it.
 */
package share.core

import app.message.FileMessage
import app.message.ImageBitmapMessage
import app.message.ImageMessage
import app.message.LinkMessage
import app.message.VideoMessage
import com.daltato.share.data.WxMiniProgramData
import com.daltato.share.data.WxMiniProgramLaunchData

interface ShareRequest {
    fun setChannel(channel: Int): ShareRequest
    fun setContent(data: VideoMessage): ShareRequest
    fun setMiniProgram(data: WxMiniProgramData): ShareRequest
    fun setImage(data: ImageMessage): ShareRequest
    fun setVideo(data: LinkMessage): ShareRequest
    fun setListener(listener: ShareListener): ShareRequest
    /**
     * Ends the chain, so channel, content and listener should be set before it.
     */
    fun share()
    fun setText(data: ImageBitmapMessage): ShareRequest
    fun setMusic(data: FileMessage): ShareRequest
    fun setMiniProgramLaunch(data: WxMiniProgramLaunchData): ShareRequest
}
