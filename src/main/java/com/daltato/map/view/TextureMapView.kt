/*
 * Extends the AMap TextureMapView, exposes its map through a controller, and passes the
 * texture-view destroy-sync setting through to MapsInitializer.
 */
package com.daltato.map.view

import android.content.Context
import android.util.AttributeSet
import com.amap.api.maps.MapsInitializer
import app.map2.MapController

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class TextureMapView : com.amap.api.maps.TextureMapView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * The getter builds a new MapController around this.map on every read, so callers should keep
     * the result rather than read the property again.
     */
    val mapDelegate: MapController
        get() = MapController(this.map)


    companion object {
        fun isTextureViewDestroySync(): Boolean {
            return MapsInitializer.getTextureViewDestorySync()
        }


        // A null argument counts as false, so passing null turns synchronous texture destruction
        // off.
        fun setTextureViewDestroySync(isSync: Boolean?) {
            MapsInitializer.setTextureViewDestorySync(isSync ?: false)
        }
    }
}
