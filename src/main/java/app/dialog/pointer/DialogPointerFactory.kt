/*
 * Hands out a fresh builder per call, so events never share parameters.
 */
package app.dialog.pointer

class DialogPointerFactory {
    fun newExposurePoint(): ExposurePointBuilder = DialogExposurePoint()

    fun newClickPoint(): ClickPointBuilder = DialogClickPoint()

    fun newClosePoint(): ClosePointBuilder = DialogClosePoint()

}
