/*
 * Runs under Robolectric, which gives the Android org.json classes working bodies in a JVM test,
 * and checks that DiamondConstant turns a saved search's comma-separated codes into the
 * comma-separated ids of its request.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import com.google.gson.Gson;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DiamondConstantTest {

    /** A recent search's plain codes map back to the ids of the form's items, grouped ones included. */
    @Test
    public void recentSearchCodesBecomeTheFormsIds() throws Exception {
        RecentlySearchRowModel recent = new Gson().fromJson(
                "{\"Shp\":\"RB,PE\",\"Clr\":\"IF,VS1,SI3\",\"Col\":\"D,M,N,O-Z\"}", RecentlySearchRowModel.class);
        JSONObject request = new DiamondConstant().createRecentlySavedSearchRequest(new JSONObject(), recent);
        assertEquals("2,4", request.getString("Shape"));
        // The request uses its own keys, so Shp is read back under Shape, Clr under Clarity and
        // Col under Color. Three clarity codes give eight ids, while the four colour codes give
        // four.
        assertEquals("2,3,6,10,11,12,13,14", request.getString("Clarity"));
        assertEquals("2,11,12,45", request.getString("Color"));
    }
}
