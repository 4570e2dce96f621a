/*
 * Builds parameter maps for deleting and for sharing an album item, and hands each service call to
 * NetworkResource.getMapped so callers observe the outcome as LiveData of Resource.
 */
package watermark.repository

import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import cameradata.PreviewPhotoRemoteSource
import com.daltato.data.protocol.Resource
import com.daltato.wm.business.share.entity.ShareInfoEntity

class PreviewPhotoRepository(private val remoteSource: PreviewPhotoRemoteSource) {

    private val api = ApiClient.createService(AlnoRelApi::class.java)
    private val backupApi = DefaultNetClient.createService(AlnoRelApi::class.java)

    /**
     * The photo id is sent under the key "id", beside albumType and busId.
     */
    fun deleteImg(photoId: String, busId: String, albumType: Int): LiveData<Resource<Any>> {
        val params = mapOf(
                "albumType" to albumType,
                "busId" to busId,
                "id" to photoId
        )
        // The second lambda maps the service result; returning it unchanged passes it straight
        // into the Resource.
        return NetworkResource.getMapped({
            api.deleteAlbum(params)
        }, {
            it
        })
    }

    fun getShareUrl(albumType: Int, busId: String, mediaId: String): LiveData<Resource<ShareInfoEntity>> {
        // Here the media id goes under "albumResourceId", not "id".
        val params = mapOf("albumType" to albumType, "busId" to busId, "albumResourceId" to mediaId)
        return NetworkResource.getMapped({
            api.shareVideo(params)
        }, {
            it
        })
    }
}
