/*
 * Declares one method that receives a MemberPhotoDetailActivity for member injection.
 */
package team.inject;

import com.daltato.water_camera.business.team.ac.MemberPhotoDetailActivity;

public interface MemberPhotoDetailInjector {
  void injectMemberPhotoDetailActivity(MemberPhotoDetailActivity activity);
}
