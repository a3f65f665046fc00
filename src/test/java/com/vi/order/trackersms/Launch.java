/*
 * Walks the launcher activity's view tree depth first and prints one line for each visible view
 * that shows text or a drawable. Rows of adapter views are indented one step further. A view that
 * is not VISIBLE is skipped together with all its children.
 */
package com.vi.order.trackersms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start under Robolectric, its host here (the README's start command): builds the
 * launcher activity that the manifest names, sets it up and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Loaded by name from the launch intent; asSubclass throws ClassCastException if the class
        // is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ", its screen shows:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Robolectric's drawable shadow keeps the resource id the drawable was created from;
            // when it is 0 or less, only "image " is printed.
            int resId = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            line = "image " + (resId > 0 ? view.getResources().getResourceEntryName(resId) : "");
        }
        if (line != null) {
            System.out.println(indent + line);
        }
        if (view instanceof AdapterView) {
            // A list shows all its rows as it scrolls: print each of them.
            AdapterView<?> list = (AdapterView<?>) view;
            // Rows are built fresh through getView with no view to recycle, so rows scrolled out
            // of sight are printed too. The adapter view's own children are not walked, so no
            // shown row is printed twice.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
