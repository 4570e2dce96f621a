package floatimageui;

import com.daltato.block.cms.resource_location.base.RLPageController;
import com.daltato.block.cms.resource_location.float_image.fragment.FloatImageNormalFragment;

/** Members injector of FloatImageNormalFragment: sets its injected fields (rlPageController). */
public final class FloatImageNormalFragmentInjector {
  public static void injectRlPageController(FloatImageNormalFragment instance, RLPageController rlPageController) {
    instance.setRlPageController(rlPageController);
  }
}
