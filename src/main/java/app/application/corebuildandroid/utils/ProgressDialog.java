package app.application.corebuildandroid.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import app.application.corebuildandroid.databinding.DialogProgressLoaderBinding;

/**
 * The app-wide "please wait" dialog. Only one is shown at a time.
 */
public class ProgressDialog {
    private static Dialog waitingdialog;

    public static void showWaitingDialog(Activity activity) {
        try {
            dismissWaitDIalog();
            waitingdialog = new Dialog(activity);
            waitingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogProgressLoaderBinding binding = DialogProgressLoaderBinding.inflate(LayoutInflater.from(activity));
            waitingdialog.setContentView(binding.getRoot());
            waitingdialog.setCancelable(false);
            waitingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            waitingdialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissWaitDIalog() {
        try {
            if (waitingdialog != null && waitingdialog.isShowing()) {
                waitingdialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        waitingdialog = null;
    }
}
