/*
 * Declares one method that receives a MyTeamHomeActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity;

public interface MyTeamHomeInjector {
  void injectMyTeamHomeActivity(MyTeamHomeActivity activity);
}
