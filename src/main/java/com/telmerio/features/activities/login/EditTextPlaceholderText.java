package com.telmerio.features.activities.login;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field of the login forms (the forgot-password email), inside a TextInputLayout whose hint
 * serves as its placeholder.
 */
public class EditTextPlaceholderText extends TextInputEditText {

    public EditTextPlaceholderText(Context context) {
        super(context);
    }

    public EditTextPlaceholderText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPlaceholderText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
