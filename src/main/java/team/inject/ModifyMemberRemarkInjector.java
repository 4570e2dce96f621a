/*
 * Declares one method that receives a ModifyMemberRemarkActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.ModifyMemberRemarkActivity;

public interface ModifyMemberRemarkInjector {
  void injectModifyMemberRemarkActivity(ModifyMemberRemarkActivity activity);
}
