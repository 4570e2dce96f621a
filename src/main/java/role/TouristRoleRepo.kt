package role

import com.daltato.data.role.datasource.TouristRoleLds

/**
 * The role a visitor picked before signing in.
 */
interface TouristRoleRepo {

    /** Makes the stored visitor role the current role. */
    fun syncTouristRole()

    /** Forgets the stored visitor role (after a sign-in). */
    fun clear() {
        TouristRoleLds.createLds().saveTouristRole("tourist", "")
    }
}
