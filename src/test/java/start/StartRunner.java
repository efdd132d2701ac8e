/*
 * Starts the app as far as it goes on its own and records what is left on screen. It starts the
 * backend server, points the API base URL at it, initialises the HTTP client and builds the
 * launcher activity from the manifest's launch intent. Then it repeatedly lets the main thread
 * settle and builds whichever activity the current one started, for up to 20 hops. Finally, write
 * saves the visible texts and a PNG of the last activity, with any showing dialog, under
 * target/start. The server is stopped in finally, even when a step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import agent.api.ApiConfig;
import app.common.EnvConfig;
import backend.BackendServer;
import app.network.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn test -Dtest=StartRunner): the host's part of a start. It runs
 * the backend stand-in, lets Robolectric create the App and the launcher activity from the
 * manifest, follows the screens the program opens, and writes what is on screen to
 * target/start/screen.txt and target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // Set before the client is initialised and before any activity is built, so both use
            // the local server's URL.
            EnvConfig.apiUrl = server.baseUrl();
            HttpManager.Companion.get().init(new ApiConfig());
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            // At most 20 screens are followed, so two activities that keep opening each other
            // cannot loop forever; the loop ends early once the current activity starts nothing
            // after settling.
            for (int step = 0; step < 20; step++) {
                settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // Only the newest activity is tracked, and the earlier ones stay built but are not
                // finished.
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
            settle();
            write(activity);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because getComponent is null otherwise and
        // this line throws.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main thread run what the background calls posted, for up to two seconds. */
    private static void settle() throws InterruptedException {
        // Each round runs what is queued and then sleeps 100 ms so background threads can post
        // more; the last idle after the loop runs whatever arrived during the final sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog becomes top and is listed and drawn over the activity; with no dialog,
        // or a dismissed one, top is the activity's own decor view.
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // The activity's texts always come first, then the dialog's after a marker line, so
        // screen.txt follows the stacking order.
        collect(activity.getWindow().getDecorView(), texts);
        if (top != activity.getWindow().getDecorView()) {
            texts.add("-- dialog --");
            collect(top, texts);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.println("activity: " + activity.getClass().getName());
            for (String text : texts) {
                out.println(text);
            }
        }
        System.out.println("on screen: " + activity.getClass().getName() + " " + texts);
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
        // height if the decor view was never laid out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != root) {
            // The dialog's view is drawn onto the same canvas at its own origin, over the
            // activity's view.
            top.draw(canvas);
        }
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so only text that actually shows is listed.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
