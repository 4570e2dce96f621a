/*
 * Declares a single injection method that receives a JMLinkGetCodeFragment instance.
 */
package app.config;

import com.daltato.water_camera.base.JMLinkGetCodeFragment;

public interface JMLinkGetCodeInjector {
    void inject(JMLinkGetCodeFragment instance);
}
