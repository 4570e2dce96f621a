/*
 * Single-method callback that hands a TeamManageFragment instance to its implementer.
 */
package team.callback;

import com.daltato.water_camera.business.team.fragment.TeamManageFragment;

public interface TeamManageListener {

    void onTeamManage(TeamManageFragment fragment);

}
