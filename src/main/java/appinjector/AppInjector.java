package appinjector;

import com.daltato.gcdkxj.app.App;

/** Hilt injector for App: the singleton component implements it. */
public interface AppInjector {
  void inject(App app);
}
