/*
 * Marks the keyboard as shown whenever a layout pass leaves the frame shorter than three quarters
 * of the screen height.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

public class KeyboardTracker {

    private boolean keyboardShown;

    public KeyboardTracker(View frame, int screenHeight) {
        frame.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> keyboardShown = frame.getHeight() < screenHeight * 3 / 4);
    }
}
