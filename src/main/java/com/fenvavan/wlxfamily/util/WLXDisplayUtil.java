/*
 * Masks a phone number's middle digits for display.
 */
package com.fenvavan.wlxfamily.util;

/**
 * WLXDisplayUtil 显示工具类
 *
 */
public class WLXDisplayUtil {

    /**
     * 显示手机号
     * 用法:displayPhoneNumber("13800000000")
     *
     * @param phoneNumber
     * @return 138****0000
     */
    public static String displayPhoneNumber(String phoneNumber){
        StringBuilder sb = new StringBuilder(phoneNumber);
        // Swaps characters 3 to 6 for "****", so "13800000000" becomes "138****0000". A shorter
        // input like "1380" becomes "138****" because the end index is clamped. Fewer than three
        // characters throws.
        sb.replace(3, 7, "****");
        return sb.toString();
    }

}
