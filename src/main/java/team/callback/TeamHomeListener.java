/*
 * Single-method callback that hands a TeamHomeFragment instance to its implementer.
 */
package team.callback;

import com.daltato.water_camera.business.team.fragment.TeamHomeFragment;

public interface TeamHomeListener {

    void onTeamHome(TeamHomeFragment fragment);

}
