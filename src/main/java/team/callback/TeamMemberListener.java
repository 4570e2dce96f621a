/*
 * Single-method callback that hands a TeamMemberFragment instance to its implementer.
 */
package team.callback;

import com.daltato.water_camera.business.team.fragment.TeamMemberFragment;

public interface TeamMemberListener {

    void onTeamMember(TeamMemberFragment fragment);

}
