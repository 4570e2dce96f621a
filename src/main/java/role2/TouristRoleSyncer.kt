package role2

import com.daltato.data.role.datasource.TouristRoleLds
import role.RoleRepo
import role.TouristRoleRepo

class TouristRoleSyncer(private val roleRep: RoleRepo): TouristRoleRepo {

    private val touristRoleLds = TouristRoleLds.Companion

    override fun syncTouristRole() {
        // A null or blank stored tourist role selects nothing.
        val touristRole = touristRoleLds.getTouristRole() ?: return
        if(touristRole.isBlank()) {
            return
        }
        roleRep.selectRole(touristRole)
    }
}
