/*
 * Requests an upgrade check through NetworkResource, sending the current user id and a channel
 * code.
 */
package app.upgrade

import androidx.lifecycle.LiveData
import app.network2.NetworkResource
import app.session.UserSession as UserManager
import com.daltato.data.config.upgrade.UpgradeCheckEntity
import com.daltato.data.protocol.Resource
import network.apiServiceDefault

class UpgradeCheckRepository {

    fun checkUpgrade(adChannel: Boolean?): LiveData<Resource<UpgradeCheckEntity>> {
        val params = mutableMapOf<String, Any?>()
        // Only an explicit true selects channel "3"; false and null both send "2".
        params["channel"] = if (adChannel == true) "3" else "2"
        params["uid"] = UserManager.getInstance().getUserId()

        return NetworkResource.get { apiServiceDefault.checkUpgrade(params) }
    }
}
