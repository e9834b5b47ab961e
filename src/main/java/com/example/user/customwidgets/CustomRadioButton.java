/*
 * RadioButton that takes its typeface from the Custom font code attribute through TypefaceCache
 * when built from XML, and keeps the platform default otherwise.
 */
package com.example.user.customwidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.talbevel.customwidgets.R;

public class CustomRadioButton extends RadioButton {

    /**
     * Silences lint's newer-API warning for this constructor.
     */
    @SuppressLint("NewApi")
    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.Custom);
            int typefaceCode = a.getInt(R.styleable.Custom_fontStyleCustom, -1);
            a.recycle();

            // The editor preview skips the asset font load and keeps the default look.
            if (!this.isInEditMode()) {
                Typeface typeface = TypefaceCache.get(context.getAssets(), typefaceCode);
                this.setTypeface(typeface);

            }
        }

    }

    public CustomRadioButton(Context context) {
        super(context);
    }

}
