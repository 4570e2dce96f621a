/*
 * Gson type token keeping the generic NavigateTransEntity<Params> type for navigate parsing.
 */
package com.daltato.water_camera.watermark.ui.activity

import com.google.gson.reflect.TypeToken
import com.daltato.hybrid.entity.NavigateTransEntity
import com.daltato.hybrid.entity.Params

class NavigateParamsType : TypeToken<NavigateTransEntity<Params>>()
