/*
 * Maps navigation action strings to display titles using two parallel string-array resources.
 */
package com.elsanor.mobifitnessdemo.prefs;

import android.content.res.Resources;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

import java.util.Arrays;

public class FranchisePrefs {

    private final Resources resources;

    public FranchisePrefs(Resources resources) {
        this.resources = resources;
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        // The action's position in navigation_actions picks the title at the same position in
        // navigation_titles, so both arrays must stay aligned. An unknown action gives index -1
        // and returns null.
        int i = Arrays.asList(resources.getStringArray(R.array.navigation_actions)).indexOf(action);
        return i < 0 ? null : new NavigationActionInfo(resources.getStringArray(R.array.navigation_titles)[i]);
    }
}
