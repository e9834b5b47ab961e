package com.talbevel.kiranexport.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talbevel.kiranexport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsPart2Test {
    @Test
    public void probe() {
        for (String q : new String[]{"ldpi", "140dpi", "mdpi", "hdpi", "xhdpi"}) {
            RuntimeEnvironment.setQualifiers(q);
            Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            for (int id : new int[]{R.layout.diamond_list_row, R.layout.row_item_cart, R.layout.track_diamond_list_row}) {
                ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(c), id, new FrameLayout(c), false);
                System.out.println("PROBE " + q + " " + b.getRoot().getTag() + " " + b.getClass().getSimpleName());
            }
        }
    }
}
