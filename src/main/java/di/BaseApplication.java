package di;

import android.app.Application;

import selmerex.com.diablostoragemanager.App;

public abstract class BaseApplication extends Application implements c6.b_2 {

    /**
     * The component is built on demand through this supplier, wrapping this application as its
     * context.
     */
    public final a6.d_2 componentManager =
            new a6.d_2(
                    new a6.e_2() {
                        @Override
                        public Object get() {
                            return new AppComponent(new b6.a_2(BaseApplication.this));
                        }
                    }
            );

    @Override
    public final Object g() {
        return componentManager.g();
    }

    @Override
    public void onCreate() {

        ((BaseApplication_GeneratedInjector) componentManager.g()).inject((App) this);

        super.onCreate();
    }
}
