/*
 * Returns a new builder on every call, so parameters never carry over between events.
 */
package app.track

class PointFactory() {

    fun newClickPoint(): ClickPoint {
        return ResClickPoint()
    }

    fun newExposurePoint(): ExposurePoint {
        return ResExposurePoint()
    }

    fun newClosePoint(): ClosePoint {
        return ResClosePoint()
    }
}
