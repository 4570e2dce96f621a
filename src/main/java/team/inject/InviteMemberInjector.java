/*
 * Declares one method that receives an InviteMemberActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.InviteMemberActivity;

public interface InviteMemberInjector {
  void injectInviteMemberActivity(InviteMemberActivity activity);
}
