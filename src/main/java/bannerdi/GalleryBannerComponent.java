package bannerdi;

import com.daltato.block.cms.resource_location.banner.ui.GalleryBannerFragment;

/** Hilt injector for GalleryBannerFragment: the Fragment component implements it. */
public interface GalleryBannerComponent {
  void inject(GalleryBannerFragment galleryBannerFragment);
}
