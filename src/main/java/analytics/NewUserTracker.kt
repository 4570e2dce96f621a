/*
 * Reads the flow path from IAbPolicyKV and sends it as the flow_path parameter of a newUserAB
 * event through the default engine.
 */
package analytics

import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import com.daltato.data.config.IAbPolicyKV

object NewUserTracker {

    fun trackNewUserFlow(){
        val flow = IAbPolicyKV.getFlowPath()
        EngineHub.instance.createDefaultEngine()
            .track(
                TrackingEvent("newUserAB")
                    .putParam("flow_path", flow.toString())
            )
    }
}
