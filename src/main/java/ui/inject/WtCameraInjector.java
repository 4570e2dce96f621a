/*
 * Declares a single injection method that receives a WtCameraActivity instance.
 */
package ui.inject;

import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity;

public interface WtCameraInjector {
    void inject(WtCameraActivity instance);
}
