/*
 * Declares one method that receives a PersonalDataActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.PersonalDataActivity;

public interface PersonalDataInjector {
  void injectPersonalDataActivity(PersonalDataActivity activity);
}
