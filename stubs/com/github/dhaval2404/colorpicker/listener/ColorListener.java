// Stand-in for com.github.dhaval2404.colorpicker.listener.ColorListener of the ColorPicker library (not served by the Maven registry).
package com.github.dhaval2404.colorpicker.listener;

import androidx.annotation.ColorInt;

public interface ColorListener {

    // colorHex is "#RRGGBB".
    void onColorSelected(@ColorInt int color, String colorHex);
}
