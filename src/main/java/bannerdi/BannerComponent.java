package bannerdi;

import com.daltato.block.cms.resource_location.banner.ui.BannerFragment;

/** Hilt injector for BannerFragment: the Fragment component implements it. */
public interface BannerComponent {
  void inject(BannerFragment bannerFragment);
}
