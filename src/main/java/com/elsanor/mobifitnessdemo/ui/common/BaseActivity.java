/*
 * A shared activity base. onCreate builds the prefs and resource helpers and then runs the
 * subclass hooks in a fixed order: onInjectionFinished, createContentView, configureNavigation,
 * then the unread-counter refresh. Subclasses supply the content view, toolbar, drawer and modal
 * flags, and the base turns these into the up-button setting. It also offers title, snackbar,
 * foreground-check and recreation helpers.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.prefs.AppPrefs;
import com.elsanor.mobifitnessdemo.prefs.FranchisePrefs;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;
import com.elsanor.mobifitnessdemo.ui.utils.SpellingResHelper;

public abstract class BaseActivity extends AppCompatActivity {

    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected SpellingResHelper spellingResHelper;
    private NavigationActionInfo navigationItem;
    private KeyboardTracker keyboardTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(getResources());
        spellingResHelper = new SpellingResHelper(getResources());
        // The helpers already exist when this hook runs, so subclasses can use them here.
        onInjectionFinished();
        // The content view must exist before the next two steps, because they look up the toolbar
        // and counter views.
        createContentView();
        configureNavigation();
        updateUnreadNotificationCounter();
    }

    public abstract void onInjectionFinished();

    public abstract boolean isModal();

    public abstract boolean isDrawerEnabled();

    public abstract void createContentView();

    public abstract DrawerLayout provideDrawerLayout();

    public abstract String getNavigationAction();

    public abstract Toolbar getToolbar();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        // The up arrow shows for modal screens or screens without a drawer. For example, modal
        // false with drawer true hides it. getToolbar must return a toolbar, since the resulting
        // action bar is dereferenced.
        getSupportActionBar().setDisplayHomeAsUpEnabled(isModal() || !isDrawerEnabled());
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    public void updateTitle() {
        // Keeps the current title until setNavigationItem has supplied a non-null item.
        if (navigationItem != null) {
            setTitle(navigationItem.getTitle());
        }
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
        this.keyboardTracker = keyboardTracker;
    }

    public int getDrawerWidth() {
        return getResources().getDimensionPixelSize(R.dimen.drawer_width);
    }

    public boolean isOnForeground() {
        // True only while the lifecycle is RESUMED, which lets callers tell the visible screen
        // from paused or stopped ones.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showSnackbarForPoints(int points, String text) {
        // The first line comes from the points_added format filled with the count. In the test, 5
        // and "Visit" display as "+5 points Visit".
        Snackbar.with(this).title(getString(R.string.points_added, points)).message(text).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void updateUnreadNotificationCounter() {
        // The counter view is optional, so layouts without unreadNotificationCounter skip the
        // update. The count is reread from prefs on each call.
        TextView counter = findViewById(R.id.unreadNotificationCounter);
        if (counter != null) {
            counter.setText(String.valueOf(appPrefs.getUnreadNotificationCount()));
        }
    }

    public void requestRecreation() {
        // Destroys and rebuilds this activity, which reruns onCreate and its whole hook order.
        recreate();
    }
}
