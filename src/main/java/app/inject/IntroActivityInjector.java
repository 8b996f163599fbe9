package app.inject;

import selmerex.com.diablostoragemanager.ui.IntroActivity;

/**
 * ActivityInjectionCallback casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface IntroActivityInjector {

    void inject(IntroActivity injectable);

}
