/*
 * Button whose optional font code attribute picks a typeface from TypefaceCache when inflated from
 * XML; the code-only constructor keeps the platform default.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.talbevel.customwidgets.R;

public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom);
            // A missing attribute yields -1, which TypefaceCache maps to no typeface.
            int typefaceCode = a.getInt(R.styleable.Custom_fontStyleCustom, -1);
            a.recycle();

            // Skipped in the layout editor preview.
            if (!this.isInEditMode()) {
                Typeface typeface = TypefaceCache.get(context.getAssets(), typefaceCode);
                this.setTypeface(typeface);

            }
        }

    }

    public CustomButton(Context context) {
        super(context);
    }

}
