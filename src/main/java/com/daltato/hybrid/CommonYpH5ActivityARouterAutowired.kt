/*
 * Copies ARouter route extras into CommonYpH5Activity's autowired fields. For each key, the value
 * in the intent replaces the field, and a missing key leaves the field's current default in place.
 * String fields are read only when an extras bundle exists. Boolean fields use getBooleanExtra
 * with the current value as the fallback.
 */
package com.daltato.hybrid

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's AutowiredService finds a page's injector by the name "<page class>$$ARouter$$Autowired". */
class `CommonYpH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class throws ClassCastException here.
        val substitute = target as CommonYpH5Activity
        // getString with a default returns the field's own value when the key is absent, so a
        // route without "url" keeps null.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!
            .getString("url", substitute.url)
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
            .getString("title", substitute.title)
        // getBooleanExtra returns the current default, true, when the key is missing or holds a
        // non-boolean value.
        substitute.cooperateBack = substitute.intent.getBooleanExtra("cooperateBack", substitute.cooperateBack)
        substitute.useStateBar = substitute.intent.getBooleanExtra("useStateBar", substitute.useStateBar)
        substitute.stateBarColor = if (substitute.intent.extras == null) substitute.stateBarColor else substitute.intent.extras!!
            .getString("stateBarColor", substitute.stateBarColor)
        substitute.stateBarLightModel = substitute.intent.getBooleanExtra("stateBarLightModel", substitute.stateBarLightModel)
    }
}
