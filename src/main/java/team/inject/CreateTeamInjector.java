/*
 * Declares one method that receives a CreateTeamActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.CreateTeamActivity;

public interface CreateTeamInjector {
  void injectCreateTeamActivity(CreateTeamActivity activity);
}
