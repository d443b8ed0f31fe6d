/*
 * Base screen that puts a subclass's content layout either inside a navigation-drawer shell or
 * inside a simple frame, chosen from the drawer flag and navigation action given to its
 * four-argument onCreate. That onCreate stores its values before calling super.onCreate, so they
 * are already set for any of the overrides below that run during it. After creation the activity
 * registers on the default EventBus and stays registered until onDestroy. While registered it
 * reacts on the main thread to task clearing, remotely added points, unread-count changes and
 * theme changes. It also offers snackbar helpers, one of which opens a details dialog.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {

    public static final String EXTRA_ID = "EXTRA_ID";

    public Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private boolean drawerEnabled = false;
    private int contentViewId;
    private String navigationItemAction;

    public void onCreate(Bundle savedInstanceState, int contentViewId,
                            @NavigationActionInfo.Action String navigationItemAction,
                            boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(savedInstanceState);
        updateTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInjectionFinished() {

    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public boolean isDrawerEnabled() {
        // The drawer shell is used when the flag is set or the action is anything but "none",
        // including a null action. For example, flag false with action "none" gives the simple
        // layout, while flag false with any other action gives the drawer.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        final FrameLayout frame;
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);

            frame = findViewById(R.id.activityFrame);
            // The content is inflated with the frame as parent but not attached, then added
            // explicitly, so it gets the frame's layout params.
            frame.addView(getLayoutInflater().inflate(contentViewId, frame, false));
            final FrameLayout navigation = findViewById(com.elsanor.fifteengym597087.R.id.navigationFragmentContainer);
            final ViewGroup.LayoutParams params = navigation.getLayoutParams();
            // This overwrites the width on the navigation container's existing params object with
            // the value from getDrawerWidth.
            params.width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            frame = findViewById(R.id.activityFrame);
            frame.addView(getLayoutInflater().inflate(contentViewId, frame, false));
        }
        // The keyboard tracker watches the frame that holds the content, using the screen height
        // stored in preferences.
        setKeyboardTracker(new KeyboardTracker(frame, appPrefs.getScreenHeight()));
        toolbar = findViewById(R.id.toolbar);
        // Both branches run this lookup, and provideDrawerLayout returns whatever it finds.
        drawerLayout = findViewById(com.elsanor.fifteengym597087.R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // After the base setup, the highlighted navigation item is resolved from the stored action
        // string.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the back button and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle bundle) {
        // Only request code 50 reacts to a positive click, by closing the activity. Every other
        // code and every negative click is ignored.
        if (requestCode == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle bundle) {}

    public void showSnackbar(String title, String message) {
        Snackbar.with(this)
                .title(title)
                .message(message)
                .show();
    }

    public void showSnackbarWithDescription(@StringRes int title, @StringRes int description) {
        showSnackbarWithDescription(spellingResHelper.getString(title), spellingResHelper.getString(description));
    }

    public void showSnackbarWithDescription(final String message, final String description) {
        Snackbar.with(this)
                .message(message)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build()
                .show(getSupportFragmentManager(), null);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ClearTaskStackEvent event) {
        // Each activity that is in the background and not already finishing closes itself, so only
        // the foreground one survives the event.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Background activities ignore the event, so only the visible one shows the points
        // snackbar. A new status adds a second snackbar after it.
        if (!isOnForeground()) {
            return;
        }
        showSnackbarForPoints(event.getPointsAdded(), event.getText());
        if (event.getReachedNewStatus()) {
            showSnackbarForNewStatus();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ThemeChangedEvent event) {
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    /**
     * Subclasses can return false here to keep running through a theme change instead of being
     * recreated.
     */
    public boolean restartOnThemeChange() {
        return true;
    }
}
