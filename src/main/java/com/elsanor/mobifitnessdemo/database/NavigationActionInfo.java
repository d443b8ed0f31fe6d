/*
 * Holds the display title of one navigation entry, and the Action annotation names the action
 * strings lint accepts, "none" and "main".
 */
package com.elsanor.mobifitnessdemo.database;

import androidx.annotation.StringDef;

public class NavigationActionInfo {

    @StringDef({"none", "main"})
    public @interface Action {
    }

    private final String title;

    public NavigationActionInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
