package com.talbevel.kiranexport.apimodels.cart;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StoneDetailsItemTest {

    private String drawableOf(String shape) {
        StoneDetailsItem item = new StoneDetailsItem();
        item.setShp(shape);
        // If the suffix is not a number, parseInt throws and the test fails.
        int id = Integer.parseInt(item.getImage().substring("drawable://".length()));
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertNotNull(res.getDrawable(id, null));
        return res.getResourceEntryName(id);
    }

    @Test
    public void shapeCodesResolveToTheirPinnedDrawables() {
        String[][] expected = {{"RB", "round"}, {"PR", "princess"}, {"PE", "pear"}, {"MQ", "marquise"},
                {"EM", "emerald"}, {"CU", "cushion"}, {"OL", "oval"}, {"RD", "radiant"}, {"HT", "heart"}};
        for (String[] pair : expected) {
            // The shape code is the assertion message, so a failure names the code that mapped
            // wrongly.
            assertEquals(pair[0], pair[1], drawableOf(pair[0]));
        }
    }

    @Test
    public void unknownShapeFallsBackToRound() {
        assertEquals("round", drawableOf("XX"));
        // A null shape takes the same fallback as an unknown code.
        assertEquals("round", drawableOf(null));
    }
}
