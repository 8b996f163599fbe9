package selmerex.com.diablostoragemanager;

import android.app.Application;

public final class App extends Application {

    public static App instance;

    @Override
    public void onCreate(){
        super.onCreate();
        // Set after super.onCreate, so instance stays null until the application has been created.
        instance = this;
    }

}
