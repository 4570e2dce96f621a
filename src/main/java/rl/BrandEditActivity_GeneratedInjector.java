package rl;

import com.daltato.wm.business.brand.ac.BrandEditActivity;

/** Hilt injector for BrandEditActivity: the Activity component implements it. */
public interface BrandEditActivity_GeneratedInjector {
  void injectBrandEditActivity(BrandEditActivity brandEditActivity);
}
