/*
 * Declares one method that receives a JoinTeamActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.JoinTeamActivity;

public interface JoinTeamInjector {
  void injectJoinTeamActivity(JoinTeamActivity activity);
}
