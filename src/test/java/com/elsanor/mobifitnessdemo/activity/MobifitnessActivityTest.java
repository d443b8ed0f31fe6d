/*
 * Robolectric tests drive MobifitnessActivity subclasses and compare the visible text of the whole
 * decor view after each step. One test covers home navigation, snackbars and the alert dialog
 * path. The other posts events on the default EventBus to a resumed and a stopped screen and
 * checks which of them react.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.ViewGroup;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;
import de.greenrobot.event.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {

    public static class SimpleActivity extends MobifitnessActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Uses the "none" action and the false flag. Per the assertions, its decor text lacks
            // the "Home" title and the counter that MainActivity shows.
            onCreate(savedInstanceState, R.layout.activity_main, "none", false);
        }
    }

    private static String shown(MobifitnessActivity activity) {
        // innerText joins the text of the views in the tree, so the assertions depend on both
        // content and view order.
        return ShadowView.innerText(activity.getWindow().getDecorView());
    }

    @Test
    public void screensOpen() {
        SimpleActivity simple = Robolectric.setupActivity(SimpleActivity.class);
        simple.showSnackbar("Saved", "Booked");
        assertEquals("Fitness Fitness Saved Booked", shown(simple));
        // Pressing home on this screen returns true and finishes it.
        assertTrue(simple.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)) && simple.isFinishing());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(main.getDrawerWidth(), main.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
        main.showSnackbarWithDescription(R.string.new_status, R.string.details);
        assertEquals("Home Fitness 0 New status reached Details", shown(main));
        ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1)).getChildAt(1).performClick();
        // Runs pending main-thread work, such as the dialog fragment transaction, before the
        // dialog is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Details", ShadowView.innerText(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        // Gives the dialog fragment request code 50 before OK is pressed, and the activity is then
        // expected to finish.
        main.getSupportFragmentManager().getFragments().get(0).setTargetFragment(null, 50);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void busEventsReachTheRightScreens() {
        // Resumed, then paused and stopped, so this instance is not in the foreground when the
        // events arrive.
        MainActivity background = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().get();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        EventBus bus = EventBus.getDefault();
        bus.post(new PointsAddedRemotelyEvent(5, "Visit", true));
        // commit writes synchronously, so the count is stored before the event is posted.
        main.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        bus.post(new UnreadNotificationCountChangedEvent());
        // Only the resumed screen shows the points lines, but the counters on both screens read 3.
        assertEquals("Home Fitness 3 +5 points Visit New status reached", shown(main));
        assertEquals("Home Fitness 3", shown(background));
        // Calls the listener directly with request code 0 and null arguments. Unlike code 50
        // above, main must stay open afterwards.
        main.onPositiveButtonClicked(0, null);
        bus.post(new ClearTaskStackEvent());
        // The stack-clear event finishes the background screen and leaves main open.
        assertTrue(background.isFinishing() && !main.isFinishing());
        bus.post(new ThemeChangedEvent());
        // Runs pending main-thread work before checking that the theme change destroyed main.
        ShadowLooper.idleMainLooper();
        assertTrue(main.isDestroyed());
    }
}
