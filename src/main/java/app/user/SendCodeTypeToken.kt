/*
 * Captures the generic type WaterMarkBaseEntity<Any> for parsing the send-code response.
 */
package app.user

import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.entity.WaterMarkBaseEntity

class SendCodeTypeToken : TypeToken<WaterMarkBaseEntity<Any>>() {
}
