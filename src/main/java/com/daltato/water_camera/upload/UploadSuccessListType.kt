/*
 * Gives Gson the generic list type needed to decode stored success records.
 */
package com.daltato.water_camera.upload

import com.google.gson.reflect.TypeToken

class UploadSuccessListType : TypeToken<List<UploadSuccessMapEntity>>() {
}
