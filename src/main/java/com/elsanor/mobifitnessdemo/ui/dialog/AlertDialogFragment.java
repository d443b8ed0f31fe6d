/*
 * Shows a one-button alert whose message comes from the fragment arguments, and reports the OK
 * press to the hosting activity. That activity must implement AlertDialogListener, or the cast
 * throws ClassCastException. AlertDialogBuilder creates the fragment with an empty arguments
 * bundle and fills in the message.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    public interface AlertDialogListener {
        void onPositiveButtonClicked(int requestCode, Bundle arguments);

        void onNegativeButtonClicked(int requestCode, Bundle arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((AlertDialogListener) requireActivity())
                        .onPositiveButtonClicked(getTargetRequestCode(), getArguments()))
                .create();
    }

    public static class AlertDialogBuilder {

        /**
         * Each builder wraps a single fragment, and build returns that same instance on every
         * call.
         */
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public AlertDialogBuilder(Context context) {
            // The bundle is set here so that setMessage's requireArguments call finds one instead
            // of throwing.
            fragment.setArguments(new Bundle());
        }

        public AlertDialogBuilder setMessage(String message) {
            fragment.requireArguments().putString("message", message);
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}
