// Stand-in for com.github.dhaval2404.colorpicker.ColorPickerDialog of the ColorPicker library (not served by the Maven registry).
// An AlertDialog with a grid of colour swatches. A tap selects a swatch; OK reports the selected
// colour to the ColorListener as an int and as "#RRGGBB"; Cancel closes without reporting.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridLayout;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public class ColorPickerDialog {

    private static final String[] COLORS = {
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50",
            "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800",
            "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#000000",
            "#FFFFFF"
    };

    public static class Builder {
        private final Context context;
        private String title = "";
        private String defaultColor = "";
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        // CIRCLE is the only shape: every swatch is round.
        public Builder setColorShape(ColorShape colorShape) {
            return this;
        }

        // "#RRGGBB"; the matching swatch starts selected.
        public Builder setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public Builder setColorListener(ColorListener colorListener) {
            this.colorListener = colorListener;
            return this;
        }

        public void show() {
            final int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            final int margin = size / 5;
            final GridLayout grid = new GridLayout(context);
            grid.setColumnCount(5);
            grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            final View[] swatches = new View[COLORS.length];
            final int[] selected = {-1};
            for (int i = 0; i < COLORS.length; i++) {
                final int index = i;
                final View swatch = new View(context);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                swatch.setLayoutParams(params);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selected[0] = index;
                        for (int j = 0; j < swatches.length; j++) {
                            swatches[j].setBackground(swatchdrawable(COLORS[j], j == index, margin / 2));
                        }
                    }
                });
                swatches[i] = swatch;
                if (COLORS[i].equalsIgnoreCase(defaultColor.trim())) {
                    selected[0] = i;
                }
                grid.addView(swatch);
            }
            for (int j = 0; j < swatches.length; j++) {
                swatches[j].setBackground(swatchdrawable(COLORS[j], j == selected[0], margin / 2));
            }

            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(grid)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (selected[0] >= 0) {
                            int color = Color.parseColor(COLORS[selected[0]]);
                            colorListener.onColorSelected(color, String.format("#%06X", 0xFFFFFF & color));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        // A filled circle; the selected one gets a grey ring.
        private GradientDrawable swatchdrawable(String color, boolean isselected, int ringwidth) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor(color));
            drawable.setStroke(isselected ? ringwidth : 1, isselected ? Color.DKGRAY : Color.LTGRAY);
            return drawable;
        }
    }
}
