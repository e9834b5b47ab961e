/*
 * CheckedTextView that, when inflated with attributes, reads the Custom font code and applies the
 * cached asset typeface from TypefaceCache, except in the layout editor preview.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.talbevel.customwidgets.R;

public class CustomCheckedTextView extends CheckedTextView {

    public CustomCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.Custom);
            int typefaceCode = a.getInt(R.styleable.Custom_fontStyleCustom, -1);
            // The TypedArray is recycled right after its one read and before the typeface lookup,
            // since only the int is still needed.
            a.recycle();

            if (!this.isInEditMode()) {
                Typeface typeface = TypefaceCache.get(context.getAssets(), typefaceCode);
                this.setTypeface(typeface);
            }
        }
    }

    public CustomCheckedTextView(Context context) {
        super(context);
    }

}
