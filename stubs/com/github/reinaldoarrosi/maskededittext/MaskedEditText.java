// Stand-in for com.github.reinaldoarrosi.maskededittext.MaskedEditText of the MaskedEditText library (not served by the Maven registry).
// An EditText that formats its text with a mask as the user types: each '9' in the mask takes the
// next digit of the text, every other mask character is written as it is, and '9' positions not
// yet filled show the placeholder character. A field without digits stays empty, so its hint shows.
// Deleting a mask character (e.g. the '-') deletes the digit in front of it.
package com.github.reinaldoarrosi.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    private String mask = "";
    private char placeholder = ' ';
    private boolean formatting = false;
    private String digitsbefore = "";
    private int deletedat = -1;

    public MaskedEditText(Context context) {
        super(context);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting) {
                    digitsbefore = digits(s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting) {
                    deletedat = (count == 0 && before > 0) ? start : -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    applymask(s);
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        deletedat = -1;
        applymask(getText());
    }

    public void setPlaceholder(char placeholder) {
        this.placeholder = placeholder;
        deletedat = -1;
        applymask(getText());
    }

    private void applymask(Editable s) {
        if (mask.isEmpty()) {
            return;
        }
        StringBuilder digits = new StringBuilder(digits(s));
        if (deletedat >= 0 && digits.toString().equals(digitsbefore) && digits.length() > 0) {
            // Only a mask character was deleted: delete the digit in front of it instead.
            int digitsinfront = digits(s.subSequence(0, Math.min(deletedat, s.length()))).length();
            if (digitsinfront > 0) {
                digits.deleteCharAt(digitsinfront - 1);
            }
        }
        deletedat = -1;

        StringBuilder formatted = new StringBuilder();
        int used = 0;
        int cursor = 0;
        if (digits.length() > 0) {
            for (int i = 0; i < mask.length(); i++) {
                if (mask.charAt(i) == '9') {
                    if (used < digits.length()) {
                        formatted.append(digits.charAt(used++));
                        cursor = formatted.length();
                    } else {
                        formatted.append(placeholder);
                    }
                } else {
                    formatted.append(mask.charAt(i));
                }
            }
        }
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            // The field's own filters (a number input type's digits-only filter) would strip the
            // mask characters, so they are off while the formatted text goes in.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), formatted);
            s.setFilters(filters);
            formatting = false;
        }
        Selection.setSelection(s, cursor);
    }

    // The digits of text, at most as many as the mask has '9's.
    private String digits(CharSequence text) {
        int slots = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '9') {
                slots++;
            }
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < slots; i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
