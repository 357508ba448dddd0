/*
 * Lists the colour filters that can be picked, with NOCHANGE leaving colour untouched.
 */
package com.fenvavan.wlxfamily._enum;

public enum WLXFliterMode {

    POLAROIDCOLOR,
    NOSTALGICCOLOR,
    REDCOLOR,
    GREENCOLOR,
    BLUECOLOR,
    YELLOWCOLOR,
    REMOVECOLOR,
    HIGHSATURATION,
    GRAYCOLOR,
    NOCHANGE,

}
