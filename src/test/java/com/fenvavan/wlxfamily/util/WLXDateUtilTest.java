package com.fenvavan.wlxfamily.util;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class WLXDateUtilTest {

    @Test
    public void serverTimesBecomeUnixSecondsAndEmptyOrBadTextZero() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2017, Calendar.MAY, 28, 9, 30, 15);
        assertEquals(c.getTimeInMillis() / 1000, WLXDateUtil.getStringToDate("2017-05-28 09:30:15"));
        c.set(2017, Calendar.MAY, 28, 0, 0, 0);
        assertEquals(c.getTimeInMillis() / 1000, WLXDateUtil.getStringToDate("2017-05-28"));

        assertEquals(0, WLXDateUtil.getStringToDate(null));
        assertEquals(0, WLXDateUtil.getStringToDate(""));
        assertEquals(0, WLXDateUtil.getStringToDate("yesterday"));
        assertEquals(0, WLXDateUtil.getStringToDate("28/05/2017"));
    }
}
