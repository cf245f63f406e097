package app.application.corebuildandroid.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.application.corebuildandroid.databinding.LayoutToastBinding;

public class Toasts {

    /**
     * Shows the message in the app's toast layout for about the given number of seconds (Android
     * offers only a short, about 2 s, and a long, about 3.5 s, toast).
     */
    public static void showToast(Context context, String message, int seconds) {
        try {
            LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
            binding.toastMessage.setText(message);
            Toast toast = new Toast(context);
            toast.setView(binding.getRoot());
            toast.setDuration(seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
