/*
 * Lists the two modes a calendar can show: a month or a week.
 */
package com.fenvavan.wlxfamily._enum;

public enum WLXCalendarMode {
    MONTH,
    WEEK,
}
