/*
 * Drives the app in a Robolectric JVM from system properties. It builds the launcher activity, or
 * the class named by the activity property, and applies each action in order. It then prints the
 * visible view tree and renders the window into a PNG. run pumps the main looper in 20 ms slices
 * while real time passes, so answers from network threads can arrive and be dispatched.
 */
package com.rennoren.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the launcher activity under Robolectric, against the stub server (started
 * in-process by StubServerListener). Runs the actions, prints the view tree and writes a PNG.
 * Not a test (plain `mvn test` skips it). Actions, separated by ';':
 *   type:&lt;id&gt;:&lt;text&gt;  click:&lt;id&gt;  wait:&lt;ms&gt; (lets server answers arrive)  next (go on to the activity that was started)
 *   mvn -q test -Dtest=AppLauncher -Dactions='next;type:etUserAccount:ana@example.com;click:btLogin;wait:2000' [-Dscreenshot=x.png] [-Dactivity=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the system installs the manifest's providers before the first screen; Robolectric doesn't
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = System.getProperty("activity", intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out before any action runs.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        run(500);

        // With no actions property, the split yields one empty string. That string matches no
        // branch and only costs a 200 ms run.
        for (String action : System.getProperty("actions", "").split(";")) {
            // The limit of 3 keeps colons inside the typed text: "type:etNote:a:b" types "a:b".
            String[] a = action.trim().split(":", 3);
            if (a[0].equals("next")) {
                // Takes the next intent the current activity started; after this, only the new
                // activity is acted on.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (started == null) {
                    System.out.println("No activity was started by " + activity.getClass().getSimpleName());
                    continue;
                }
                // The new activity gets the started intent, so its extras reach it as they would
                // on a device.
                activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
            } else if (a[0].equals("wait")) {
                run(Long.parseLong(a[1]));
            } else if (a.length >= 2) {
                // An id name the app lacks resolves to 0, which finds no view, so the cast or
                // click that follows throws.
                View v = activity.findViewById(context.getResources().getIdentifier(a[1], "id", context.getPackageName()));
                if (a[0].equals("type")) {
                    ((TextView) v).setText(a[2]);
                } else if (a[0].equals("click")) {
                    v.performClick();
                }
            }
            // Every action, including a skipped next, is followed by 200 ms of looper time.
            run(200);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("Showing " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        print(root, "  ");
        // The bitmap takes the decor view's laid-out size, the size printed just above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
    }

    /** Runs the main looper (and its clock) for a while, so answers from the server are handled. */
    private static void run(long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1_000_000;
        do {
            // idleFor advances the looper's clock and runs the tasks that are due, while the sleep
            // gives network threads real time. The loop body runs at least once, even for 0 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.nanoTime() < end);
    }

    private static void print(View v, String indent) {
        // A view that is not visible is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // An id with no resource name, such as one assigned at runtime, prints as hex instead.
            return "0x" + Integer.toHexString(v.getId());
        }
    }
}
