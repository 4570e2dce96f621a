/*
 * Declares a single injection method that receives a SettingActivity instance.
 */
package ui.inject;

import com.daltato.gcdkxj_lib.ui.activity.SettingActivity;

public interface SettingInjector {
    void inject(SettingActivity instance);
}
