/*
 * Declares a single injection method that receives a QrCodeIntroduceH5Activity instance.
 */
package ui.inject;

import com.daltato.gcdkxj_lib.ui.activity.QrCodeIntroduceH5Activity;

public interface QrCodeIntroduceInjector {
    void inject(QrCodeIntroduceH5Activity instance);
}
