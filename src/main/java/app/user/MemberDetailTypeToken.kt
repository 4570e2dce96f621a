/*
 * Captures WaterMarkBaseEntity<MemberEntity> so the member-detail response parses into a typed
 * entity.
 */
package app.user

import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.entity.MemberEntity
import com.daltato.melvevia.entity.WaterMarkBaseEntity

class MemberDetailTypeToken : TypeToken<WaterMarkBaseEntity<MemberEntity>>() {
}
