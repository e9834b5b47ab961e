package com.talbevel.kiranexport.util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DateUtilsTest {

    private TimeZone zone;

    @Before
    public void inIndia() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void convertsBetweenServerIsoAndLocalDates() {
        assertEquals("1970-01-01T00:00:00.000Z", DateUtils.getISOTime(0));
        assertEquals(1711915200123L, DateUtils.getTimeStampUtc(DateUtils.getISOTime(1711915200123L)));
        assertEquals(0, DateUtils.getTimeStampUtc("31/03/24"));
        String now = DateUtils.getCurrentIsoDate();
        assertTrue(Math.abs(DateUtils.getTimeStampUtc(now) - System.currentTimeMillis()) < 5000);

        assertEquals("01/04/24", DateUtils.getFormatedDate("2024-03-31T20:00:00.000Z", DateUtils.DF_DDMMYY));
        assertEquals("31/03/24", DateUtils.getDate("2024-03-31T18:00:00.000Z", DateUtils.DF_DDMMYY));
        assertEquals("", DateUtils.getFormatedDate("", DateUtils.DF_DDMMYY));
        assertEquals("", DateUtils.getFormatedDate("2024-03-31", DateUtils.DF_DDMMYY));

        assertEquals("2024-04-01T18:29:59.999Z", DateUtils.getEndOfTheDay("2024-03-31T20:00:00.000Z"));

        assertEquals("01-04-2024 06:30 PM", DateUtils.converDateFormate("2024-04-01T18:30:00", DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a));
        assertEquals("01/04/24", DateUtils.converDateFormate("2024-04-01T00:05:00", DateUtils.response_date_formate, DateUtils.DF_DDMMYY));
        assertEquals("", DateUtils.converDateFormate("", DateUtils.response_date_formate, DateUtils.DF_DDMMYY));
        assertEquals("", DateUtils.converDateFormate("01/04/2024", DateUtils.response_date_formate, DateUtils.DF_DDMMYY));

        assertEquals(29, DateUtils.getDaysInMonth(1, 2024));
        assertEquals(28, DateUtils.getDaysInMonth(1, 2023));
        assertEquals(31, DateUtils.getDaysInMonth(11, 2023));
    }
}
