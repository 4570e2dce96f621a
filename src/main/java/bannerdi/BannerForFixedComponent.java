package bannerdi;

import com.daltato.block.cms.resource_location.banner.ui.BannerFragmentForFixed;

/** Hilt injector for BannerFragmentForFixed: the Fragment component implements it. */
public interface BannerForFixedComponent {
  void inject(BannerFragmentForFixed bannerFragmentForFixed);
}
