/*
 * TextView variant of the custom font widgets: an XML font code read from the Custom styleable
 * picks a TypefaceCache entry, which is applied at construction.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talbevel.customwidgets.R;

public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom);
            // -1 is the default when fontStyleCustom is unset; no font file matches it, so get
            // returns null for it.
            int typefaceCode = a.getInt(R.styleable.Custom_fontStyleCustom, -1);
            a.recycle();

            if (!this.isInEditMode()) {
                Typeface typeface = TypefaceCache.get(context.getAssets(), typefaceCode);
                this.setTypeface(typeface);
            }
        }

    }

    public CustomTextView(Context context) {
        super(context);
    }
}
