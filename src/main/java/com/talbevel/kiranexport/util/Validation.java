/*
 * Checks user input for emptiness, email form, mobile number form and password length, and helps
 * form screens point the user at a bad field. showMessageAndSetCursor shows a long toast through
 * the injected AlertDialogAndIntents, then moves focus to the field with the caret at the end of
 * its text. Instances come through the @Inject constructor.
 */
package com.talbevel.kiranexport.util;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;

import javax.inject.Inject;

public class Validation {

    private AlertDialogAndIntents alertDialogIntent;

    @Inject
    public Validation(AlertDialogAndIntents alertDialogIntent) {
        this.alertDialogIntent = alertDialogIntent;
    }

    public boolean isStringEmpty(String value) {
        // Null and whitespace-only text both count as empty; "  " trims to length 0.
        return value == null || value.trim().length() == 0;
    }

    public void showMessageAndSetCursor(Context context, EditText editText, String message) {
        alertDialogIntent.showLongToast(context, message);
        editText.requestFocus();
        // Puts the caret after the existing text, so typing continues at the end instead of at
        // position 0.
        editText.setSelection(editText.getText().length());
    }

    public boolean isEmailValid(String email) {
        // The value is trimmed first, so leading or trailing spaces do not fail the pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public boolean checkEmail(String email) {
        return isEmailValid(email);
    }

    public boolean isMobileValid(String mobile) {
        // An optional leading plus, then 7 to 15 digits and nothing else; "+1234567" passes,
        // "123-4567" fails on the hyphen.
        return mobile.trim().matches("\\+?\\d{7,15}");
    }

    public boolean isPasswordValid(String password) {
        // The minimum comes from the password_length integer resource through the application
        // instance; the text is not trimmed, so spaces count toward the length.
        return password.length() >= BaseAppClass.getInstance().getResources().getInteger(R.integer.password_length);
    }

    public void setEditextCursorSelection(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }
}
