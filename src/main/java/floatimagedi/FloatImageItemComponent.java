package floatimagedi;

import com.daltato.block.cms.resource_location.float_image.fragment.FloatImageItemFragment;

/** Hilt injector for FloatImageItemFragment: the Fragment component implements it. */
public interface FloatImageItemComponent {
  void inject(FloatImageItemFragment floatImageItemFragment);
}
