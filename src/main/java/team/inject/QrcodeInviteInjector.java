/*
 * Declares one method that receives a QrcodeInviteActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.QrcodeInviteActivity;

public interface QrcodeInviteInjector {
  void injectQrcodeInviteActivity(QrcodeInviteActivity activity);
}
