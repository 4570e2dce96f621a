/*
 * Declares a single injection method that receives a FeedBackH5Activity instance.
 */
package ui.inject;

import com.daltato.gcdkxj_lib.ui.activity.FeedBackH5Activity;

public interface FeedBackActivityInjector {
    void inject(FeedBackH5Activity instance);
}
