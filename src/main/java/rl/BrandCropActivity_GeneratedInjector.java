package rl;

import com.daltato.wm.business.brand.ac.BrandCropActivity;

/** Hilt injector for BrandCropActivity: the Activity component implements it. */
public interface BrandCropActivity_GeneratedInjector {
  void injectBrandCropActivity(BrandCropActivity brandCropActivity);
}
