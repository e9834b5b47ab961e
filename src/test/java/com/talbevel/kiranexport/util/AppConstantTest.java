package com.talbevel.kiranexport.util;

import com.talbevel.kiranexport.BaseAppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppConstantTest {

    @Test
    public void roundsHalfUpAndGroupsThousands() {
        assertEquals("2.13", AppConstant.getRoundPercentage(2.125));
        assertEquals("-12.50", AppConstant.getRoundPercentage(-12.5));
        assertEquals("1,234,567.13", AppConstant.getRoundPrice(1234567.125));
        assertEquals("0.00", AppConstant.getRoundPrice(0));
        assertEquals("1", AppConstant.getRoundWithoutDecimal(0.5));
        assertEquals("3", AppConstant.getRoundWithoutDecimal(2.5));
        assertEquals("12,346", AppConstant.getRoundWithoutDecimal(12345.5));
        assertEquals("1.20", AppConstant.getFormattedCarat("1.2"));
        assertEquals("2.00", AppConstant.getFormattedCarat("2"));
        assertEquals(1.26, new AppConstant().getTwoDecimalDouble(1.256), 0);
        assertEquals(-3.5, new AppConstant().getTwoDecimalDouble(-3.5), 0);
    }

    @Test
    public void currencyTextAndBuyerFollowSavedUser() {
        AppPreference preferences = BaseAppClass.getPreferences();
        AppConstant appConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();

        assertEquals("$", AppConstant.getCurrencySymbol());
        assertEquals(" (USD)", AppConstant.getCountryCurrency());
        assertEquals(" ($/Cts)", AppConstant.getPricePerCts());
        preferences.saveCurrency("EUR");
        assertEquals("€", AppConstant.getCurrencySymbol());
        assertEquals(" (EUR)", AppConstant.getCountryCurrency());
        assertEquals(" (€/Cts)", AppConstant.getPricePerCts());
        preferences.saveCurrency("usd");
        assertEquals("$", AppConstant.getCurrencySymbol());
        preferences.saveCurrency("GOLD");
        assertEquals("GOLD", AppConstant.getCurrencySymbol());
        assertEquals(" (GOLD/Cts)", AppConstant.getPricePerCts());

        assertFalse(appConstant.isBuyer());
        preferences.savePriviledgeLevelId(1);
        assertTrue(appConstant.isBuyer());
        preferences.savePriviledgeLevelId(4);
        assertFalse(appConstant.isBuyer());
        preferences.savePriviledgeLevelId(1);
        appConstant.clearData();
        assertFalse(appConstant.isBuyer());
        assertEquals("$", AppConstant.getCurrencySymbol());
    }
}
