// Stand-in for com.github.dhaval2404.colorpicker.model.ColorShape of the ColorPicker library (not served by the Maven registry).
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE
}
