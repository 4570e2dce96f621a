package com.daltato.common.share;

/** Hilt injector for CommonShareActivity: the Activity component implements it. */
public interface CommonShareActivity_GeneratedInjector {
  void injectCommonShareActivity(CommonShareActivity commonShareActivity);
}
