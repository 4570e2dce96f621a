/*
 * Adds a click-button setter to the shared dialog builder chain.
 */
package app.dialog.pointer

interface ClickPointBuilder : PointBuilder<ClickPointBuilder> {
    fun setClickButton(clickButton: String): ClickPointBuilder
}
