/*
 * Every helper builds activities with Robolectric and fully sets them up, so tests can chain
 * screens. home() starts the launcher activity, and open() and next() follow the latest intent
 * started. tapItem, toast and idleUntil drain the paused main looper, so work posted by taps and
 * loads gets to run.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Runs the app from the manifest's launcher, through the screens that taps open. */
public final class Launch {

    public static Activity home() {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // start then throws NullPointerException.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fxlfloat.yymhyy"));
    }

    public static Activity start(Intent intent) {
        try {
            // Only the component's class name is used; a class that is not an Activity makes
            // asSubclass throw ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // its views exist when it is returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view that shows this text and starts the screen that it opens. */
    public static Activity open(Activity from, String text) {
        ArrayList<View> found = new ArrayList<>();
        from.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match, and an empty result throws IndexOutOfBoundsException. TextView
        // matches text ignoring case and by containment, so a label only needs to contain the
        // given text.
        found.get(0).performClick();
        return next(from);
    }

    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once; when none was started it returns null and start throws.
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static void tapItem(Activity activity, int list, int position) {
        RecyclerView items = activity.findViewById(list);
        // The holder exists only after layout, which runs on the looper, so the helper waits for
        // it.
        idleUntil(() -> items.findViewHolderForAdapterPosition(position) != null);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted, such as starting an activity or showing a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast: utilcodex's ToastUtils shows it in a view of its own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds of wall time. Each round idles the looper and then sleeps 20
        // ms, so background threads can post their results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000);
        }
    }
}
