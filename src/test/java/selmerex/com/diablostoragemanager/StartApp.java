/*
 * Runs the app under Robolectric from its launcher intent. It resolves the launcher activity class
 * through the package manager, builds and sets up that activity, and advances the main looper past
 * the splash and the early background work. It then gathers the visible texts and saves a
 * screenshot through Screens. try-with-resources closes the ActivityController once the output is
 * written. main runs the same test through JUnitCore and turns its outcome into the exit status.
 */
package selmerex.com.diablostoragemanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app" as a user would: Robolectric builds the Application named in the manifest,
 * then the manifest's MAIN/LAUNCHER activity is launched; its visible texts are printed and a
 * screenshot is written (target/screenshots/app.png, or -Dapp.screenshot=...).
 * Not matched by surefire's default includes, so `mvn test` skips it; run it with
 *   mvn -q test-compile exec:exec@start-app   (README)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no MAIN/LAUNCHER activity, which the next line turns into a
        // test failure.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // asSubclass throws ClassCastException if the named class is not an Activity, so the run
        // fails before anything is built.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + cls.getName());
        // setup runs the activity through create, start and resume before any looper time passes.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup()) {
            Activity activity = controller.get();
            // Wait as a user would: the launcher's splash holds the first frame for 1.5 s, the next
            // frame (Robolectric draws one only on a layout request) lets the screen through, and
            // the first query comes back from Room's IO thread.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            // Without a layout request, Robolectric draws no further frame, and the screen behind
            // the splash would never show.
            activity.getWindow().getDecorView().requestLayout();
            // 20 rounds of 100 ms looper time plus 50 ms of real sleep give 2 s of simulated time
            // and about 1 s of wall time. Work on other threads gets that time to post its results
            // back.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
            List<String> texts = new ArrayList<>();
            Screens.visibleTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Visible texts:");
            for (String t : texts) System.out.println("  " + t);
            // The app.screenshot system property overrides the default output path.
            File png = new File(System.getProperty("app.screenshot", "target/screenshots/app.png"));
            Bitmap shot = Screens.capture(activity.getWindow().getDecorView(), png);
            System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
        }
    }

    /** Same thing without surefire: java -cp <test class path> selmerex...StartApp */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only when every test passed, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
