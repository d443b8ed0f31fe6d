/*
 * Reads device and stored app values through a Context: screen height in pixels and the unread
 * notification count.
 */
package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;

public class AppPrefs {

    private final Context context;

    public AppPrefs(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getUnreadNotificationCount() {
        // Reads the private "app" preferences file, so an absent key gives 0.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("unreadNotificationCount", 0);
    }
}
