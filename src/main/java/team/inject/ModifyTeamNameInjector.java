/*
 * Declares one method that receives a ModifyTeamNameActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.ModifyTeamNameActivity;

public interface ModifyTeamNameInjector {
  void injectModifyTeamNameActivity(ModifyTeamNameActivity activity);
}
