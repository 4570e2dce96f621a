/*
 * Captures the full generic type WaterMarkBaseEntity<VersionsEntity> so Gson can parse into it
 * despite type erasure.
 */
package app.version

import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.gcdkxj_lib.entity.VersionsEntity

class VersionResultToken : TypeToken<WaterMarkBaseEntity<VersionsEntity>>()
