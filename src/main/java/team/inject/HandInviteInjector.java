/*
 * Declares one method that receives a HandInviteActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.HandInviteActivity;

public interface HandInviteInjector {
  void injectHandInviteActivity(HandInviteActivity activity);
}
