/*
 * A thin lookup of string resources through the Resources object it was given.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.content.res.Resources;

import androidx.annotation.StringRes;

public class SpellingResHelper {

    private final Resources resources;

    public SpellingResHelper(Resources resources) {
        this.resources = resources;
    }

    public String getString(@StringRes int id) {
        // Throws Resources.NotFoundException for an id that does not exist.
        return resources.getString(id);
    }
}
