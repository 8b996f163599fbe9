/*
 * Base Application that owns the root object graph. A component manager builds an AppComponent
 * around this application through its supplier, and generatedComponent() hands that component out.
 * onCreate() fetches it and runs the App injection before the platform's own onCreate().
 */
package di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import selmerex.com.diablostoragemanager.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Wraps this application in a new ApplicationContextModule, which
                            // later supplies both the Context and the Application.
                            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                        }
                    }
            );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {

        ((BaseApplication_GeneratedInjector) componentManager.generatedComponent()).inject((App) this);

        // Runs after the injection above, so injected members are set before platform startup
        // continues.
        super.onCreate();
    }
}
