/*
 * Builds a simple notice bar: a dark gray LinearLayout, laid out horizontally by default, that
 * collects text lines and buttons through chained calls. It attaches itself to the activity's
 * content frame when shown. A button press removes the bar before running its action, and
 * otherwise a timer removes it three seconds after show.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class Snackbar extends LinearLayout {

    private final ViewGroup content;

    private Snackbar(Activity activity) {
        super(activity);
        content = activity.findViewById(android.R.id.content);
        setBackgroundColor(Color.DKGRAY);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        // A title is only another message line with the same styling, added in call order.
        return message(title);
    }

    public Snackbar message(String message) {
        TextView view = new TextView(getContext());
        view.setText(message);
        view.setTextColor(Color.WHITE);
        addView(view);
        return this;
    }

    public Snackbar action(@StringRes int text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Detaching comes first, so the action runs with the bar already gone from the frame.
            content.removeView(this);
            action.run();
        });
        addView(button);
        return this;
    }

    public void show() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, pinned to the bottom of the
        // content frame.
        content.addView(this, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Posted on the bar itself after it is attached, so the removal runs on the UI thread 3000
        // ms later.
        postDelayed(() -> content.removeView(this), 3000);
    }
}
