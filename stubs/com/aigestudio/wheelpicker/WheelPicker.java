// Stand-in for AigeStudio's WheelPicker view (com.aigestudio.wheelpicker), which no registry here serves; the app only places it in row_carat.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelPicker extends View {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
