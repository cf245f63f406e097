package app.application.corebuildandroid.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.application.corebuildandroid.databinding.DialogInputboxBinding;
import app.application.corebuildandroid.interfaces.ItemChanged;

/**
 * Popups of App Management: the edit box for one setting, and the config action box.
 */
public class PopupView {

    // The config action box; one at a time.
    private static AlertDialog popupdialog;

    /**
     * Edits one setting. The box starts with the current value; Save stores the text under the
     * setting and reports it to the callback. In the App Details list the row "Xapi link" stands
     * for the server address setting (xData.KEY_BASE_URL). The callers pass "" as message, so
     * nothing reads it.
     */
    public void showPopupView(Activity activity, String title, String message, final String key, String value, final String source, final ItemChanged itemChanged) {
        try {
            final DialogInputboxBinding binding = DialogInputboxBinding.inflate(LayoutInflater.from(activity));
            binding.input.setText(value);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setView(binding.getRoot());
            builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String newvalue = binding.input.getText().toString().trim();
                    String settingkey = key;
                    if (source.equalsIgnoreCase("App Details") && key.equalsIgnoreCase("Xapi link")) {
                        settingkey = xData.KEY_BASE_URL;
                    }
                    xData.getInstance().saveSetting(settingkey, newvalue);
                    itemChanged.onItemChanged(newvalue);
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the config action box: type a config action (the ones kept in App Management are
     * offered as you type) and Run it.
     */
    public static void showHidePopupView(Activity activity) {
        try {
            if (popupdialog != null && popupdialog.isShowing()) {
                return;
            }
            final DialogInputboxBinding binding = DialogInputboxBinding.inflate(LayoutInflater.from(activity));
            String stored = xData.getInstance().getSetting("APPMGMT_CONFIGACTION").trim();
            ArrayList<String> actions = new ArrayList<>();
            if (!stored.isEmpty()) {
                actions.addAll(Arrays.asList(stored.split(",")));
            }
            binding.input.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, actions));
            binding.input.setThreshold(1);
            popupdialog = new AlertDialog.Builder(activity)
                    .setTitle("Config action")
                    .setView(binding.getRoot())
                    .setPositiveButton("Run", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String action = binding.input.getText().toString().trim();
                            if (!action.isEmpty()) {
                                configutil.configaction(common.updateconfigaction(action));
                            }
                        }
                    })
                    .setNegativeButton("Close", null)
                    .create();
            popupdialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideserverdowndialog() {
        try {
            if (popupdialog != null && popupdialog.isShowing()) {
                popupdialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupdialog = null;
    }
}
