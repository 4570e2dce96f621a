/*
 * Declares one method that receives an EditDataActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.EditDataActivity;

public interface EditDataInjector {
  void injectEditDataActivity(EditDataActivity activity);
}
