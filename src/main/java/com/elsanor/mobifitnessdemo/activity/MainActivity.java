/*
 * The main screen, set up from the activity_main layout under the "main" navigation action with
 * the flag set to true.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.R;

public class MainActivity extends MobifitnessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState, R.layout.activity_main, "main", true);
    }
}
