/*
 * Application that stores itself in the static instance field once the base class's onCreate
 * finishes.
 */
package selmerex.com.diablostoragemanager;

import di.BaseApplication;

public final class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate(){
        super.onCreate();
        instance = this;
    }

}
