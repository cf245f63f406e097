package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.application.corebuildandroid.applicationcorebuild;

/**
 * TextView of the app's layouts that shows its text in the app-wide font. When the config sets a
 * global font (applicationcorebuild.globalfontfamily), it replaces the layout's typeface; without
 * one the text keeps the typeface the layout gives it.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (applicationcorebuild.globalfontfamily != null) {
            setTypeface(applicationcorebuild.globalfontfamily);
        }
    }
}
