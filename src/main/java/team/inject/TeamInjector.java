/*
 * Declares one method that receives a TeamActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.TeamActivity;

public interface TeamInjector {
  void injectTeamActivity(TeamActivity activity);
}
