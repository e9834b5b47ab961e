package com.example.user.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.talbevel.customwidgets.R;

public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom);
            int typefaceCode = a.getInt(R.styleable.Custom_fontStyleCustom, -1);
            a.recycle();

            if (!this.isInEditMode()) {
                Typeface typeface = TypefaceCache.get(context.getAssets(), typefaceCode);
                this.setTypeface(typeface);
            }
        }
    }

    public CustomEditText(Context context) {
        super(context);
    }
}
