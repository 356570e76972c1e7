// Stand-in for App Inventor's Notifier: progress and message dialogs and alerts. The closing button of a
// message dialog fires AfterChoosing with its text. The screen's calls pass a number more than their
// meaning tells: it is taken and not used.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

public class Notifier extends AndroidNonvisibleComponent {
    private ProgressDialog progressDialog;

    public Notifier(ComponentContainer container) {
        super(container.$form());
    }

    public void ShowProgressDialog(String message, String title, int unused) {
        DismissProgressDialog();
        progressDialog = ProgressDialog.show(form, title, message);
    }

    public void DismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void ShowMessageDialog(String message, String title, String buttonText, int unused) {
        new AlertDialog.Builder(form)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(buttonText, (dialog, which) -> AfterChoosing(buttonText))
                .show();
    }

    public void ShowAlert(String notice, boolean unusedFlag, int unused) {
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
