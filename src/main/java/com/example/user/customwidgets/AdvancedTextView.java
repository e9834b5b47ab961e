package com.example.user.customwidgets;

import android.content.Context;
import android.util.AttributeSet;

public class AdvancedTextView extends CustomTextView {

    public AdvancedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
