/*
 * Declares one method that receives a TeamMemberDetailActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity;

public interface TeamMemberDetailInjector {
  void injectTeamMemberDetailActivity(TeamMemberDetailActivity activity);
}
