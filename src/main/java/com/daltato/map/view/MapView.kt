/*
 * Extends the AMap MapView with constructors for creating it from code and for inflating it from
 * XML, and exposes mapDelegate, which wraps the view's map in a controller.
 */
package com.daltato.map.view

import android.content.Context
import android.util.AttributeSet
import app.map2.MapController

@Suppress("unused")
class MapView : com.amap.api.maps.MapView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    val mapDelegate: MapController
        get() = MapController(this.map)
}
