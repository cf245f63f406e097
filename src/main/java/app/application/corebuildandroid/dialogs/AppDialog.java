package app.application.corebuildandroid.dialogs;

import android.app.Activity;

import app.application.corebuildandroid.utils.ProgressDialog;

/**
 * The "please wait" dialog as the video and table screens call it; it is the same single dialog
 * as utils.ProgressDialog.
 */
public class AppDialog {

    public static void showWaitingDialog(Activity activity) {
        ProgressDialog.showWaitingDialog(activity);
    }

    public static void dismissWaitingDIalog() {
        ProgressDialog.dismissWaitDIalog();
    }
}
