/*
 * Declares a single injection method that receives a ShareFriendActivity instance.
 */
package ui.inject;

import com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity;

public interface ShareFriendInjector {
    void inject(ShareFriendActivity instance);
}
