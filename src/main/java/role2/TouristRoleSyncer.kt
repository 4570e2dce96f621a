/*
 * Passes the stored default tourist role to the role repository's selectRole, skipping null or
 * blank values.
 */
package role2

import com.daltato.data.role.datasource.TouristRoleLds
import role.RoleRepository
import role.TouristRoleRepo

class TouristRoleSyncer(private val roleRep: RoleRepository): TouristRoleRepo {

    private val touristRoleLds = TouristRoleLds.Companion

    override fun syncTouristRole() {
        val touristRole = touristRoleLds.getDefaultTouristRole() ?: return
        if(touristRole.isBlank()) {
            return
        }
        roleRep.selectRole(touristRole)
    }
}
