/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package com.daltato.water_camera.watermark.ui.fragment

val emptyUnitAction: () -> Unit = {}
