package rl;

import com.daltato.wm.business.brand.ac.BrandLibraryActivity;

/** Hilt injector for BrandLibraryActivity: the Activity component implements it. */
public interface BrandLibraryActivity_GeneratedInjector {
  void injectBrandLibraryActivity(BrandLibraryActivity brandLibraryActivity);
}
