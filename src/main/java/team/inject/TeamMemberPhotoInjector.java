/*
 * Declares one method that receives a TeamMemberPhotoActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.TeamMemberPhotoActivity;

public interface TeamMemberPhotoInjector {
  void injectTeamMemberPhotoActivity(TeamMemberPhotoActivity activity);
}
