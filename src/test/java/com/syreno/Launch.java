/*
 * Launches the app's launcher activity under Robolectric with no seeded backend data. It prints
 * the class name of the activity that comes up and every visible non-empty text on its screen,
 * walking the view tree depth-first.
 */
package com.syreno;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a launcher would, on an empty backend, and prints the screen that shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        // The package manager resolves the launcher entry declared in the manifest, and the
        // intent's component names the activity class to build.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syreno");
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(loadClass(intent), intent).setup().get();
        // Work the activity posted to the main looper during startup runs now, so the printout
        // shows the screen after it has settled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so children inside a hidden or gone group are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and every line gets the same two-space indent whatever its
        // depth in the tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
