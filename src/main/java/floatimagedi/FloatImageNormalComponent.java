package floatimagedi;

import com.daltato.block.cms.resource_location.float_image.fragment.FloatImageNormalFragment;

/** Hilt injector for FloatImageNormalFragment: the Fragment component implements it. */
public interface FloatImageNormalComponent {
  void inject(FloatImageNormalFragment floatImageNormalFragment);
}
