/*
 * The App's dependencies come in through the inject method.
 */
package di;

import selmerex.com.diablostoragemanager.App;

/**
 * BaseApplication.onCreate casts the application's component to this type to inject the App.
 */
public interface BaseApplication_GeneratedInjector {
    void inject(App app);
}
